/*
 * A sliding-window limiter. Each instance shares, through the static map, the deque of call times
 * for its identifier. acquire drops times older than the period and records a new call when fewer
 * than limit remain; otherwise it waits until the oldest time leaves the window.
 */
package JalnoVel;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets at most 'limit' calls go within any 'period' milliseconds. Limiters for the same identifier share one budget.
 */
public class CallRateLimiter implements RateLimiter {
	private static final Map<String, ArrayDeque<Long>> budgets = new HashMap<String, ArrayDeque<Long>>();

	private final ArrayDeque<Long> calls;
	private final int limit;
	private final long period;

	public CallRateLimiter(String identifier, int limit, long period) {
		// The map has its own lock, so two constructors for one identifier get the same deque.
		synchronized (budgets) {
			this.calls = budgets.computeIfAbsent(identifier, k -> new ArrayDeque<Long>());
		}
		this.limit = limit;
		this.period = period;
	}

	@Override
	public void acquire() throws InterruptedException {
		synchronized (calls) {
			while (true) {
				long now = System.currentTimeMillis();
				while (!calls.isEmpty() && calls.peekFirst() <= now - period)
					calls.removeFirst();
				if (calls.size() < limit) {
					calls.addLast(now);
					return;
				}
				// Waits until the oldest call expires, and at least 1 ms because wait(0) would
				// have no timeout. For example, oldest 1000, period 500 and now 1200 wait 300 ms;
				// the lock is released while waiting.
				calls.wait(Math.max(1, calls.peekFirst() + period - now));
			}
		}
	}
}
