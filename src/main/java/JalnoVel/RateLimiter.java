package JalnoVel;

public interface RateLimiter {
	/**
	 * Called before each API call: returns once the call may go.
	 */
	public void acquire() throws InterruptedException;
}
