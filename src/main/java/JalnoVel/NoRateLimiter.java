/*
 * A rate limiter whose acquire returns at once and never waits.
 */
package JalnoVel;

public class NoRateLimiter implements RateLimiter {

	@Override
	public void acquire() {
	}
}
