/*
 * Checks how RateLimiterFactory picks a limiter from a DatabaseConnection's APICallLimit setting.
 * No setting, a zero call count, or a limit whose third argument differs from the connection's
 * constructor string each give NoRateLimiter, and a matching limit gives CallRateLimiter. A value
 * that is not an ApiCallLimit makes creation throw SettingsException.
 */
package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RateLimiterTest {

	@Test
	void noLimitGivesNoRateLimiter() throws Exception {
		DatabaseConnection db = new DatabaseConnection("none");
		assertTrue(RateLimiterFactory.createLimiter(db) instanceof NoRateLimiter);
		db.setSetting(SettingKey.APICallLimit, new ApiCallLimit(0, 1000));
		assertTrue(RateLimiterFactory.createLimiter(db) instanceof NoRateLimiter);
		db.setSetting(SettingKey.APICallLimit, new ApiCallLimit(2, 1000, "other"));
		assertTrue(RateLimiterFactory.createLimiter(db) instanceof NoRateLimiter);
	}

	@Test
	void thirdCallWaitsForAPeriod() throws Exception {
		long period = 400;
		DatabaseConnection db = new DatabaseConnection("limited");
		db.setSetting(SettingKey.APICallLimit, new ApiCallLimit(2, period, "limited"));
		RateLimiter limiter = RateLimiterFactory.createLimiter(db);
		assertTrue(limiter instanceof CallRateLimiter);
		long start = System.nanoTime();
		limiter.acquire();
		RateLimiterFactory.createLimiter(db).acquire(); // a second limiter shares the budget
		// Elapsed milliseconds as a fraction of the period, so 120 ms against 400 ms gives 0.3.
		double firstTwo = (System.nanoTime() - start) / 1e6 / period;
		limiter.acquire();
		double all = (System.nanoTime() - start) / 1e6 / period;
		assertTrue(firstTwo < 0.5, "first two calls waited " + firstTwo);
		// Two calls fit in one period, so the third blocks until about a full period has passed;
		// 0.9 allows for timer slack.
		assertTrue(all >= 0.9, "third call waited only " + all);
	}

	@Test
	void wronglyTypedSettingIsRefused() {
		DatabaseConnection db = new DatabaseConnection("bad");
		db.setSetting(SettingKey.APICallLimit, "10 per second");
		assertThrows(SettingsException.class, () -> RateLimiterFactory.createLimiter(db));
	}
}
