/*
 * Returns a call-rate limiter keyed by the connection identifier, or no limiter when no positive
 * applicable limit exists.
 */
package JalnoVel;

public class RateLimiterFactory {

    public static RateLimiter createLimiter(DatabaseConnection db) throws SettingsException {
        ApiCallLimit limit = (ApiCallLimit)db.getSetting(SettingKey.APICallLimit);

        if (limit == null)
            return new NoRateLimiter();

        if (limit.getLimit() > 0 && limit.appliesTo(db)) {
            return new CallRateLimiter(db.getIdentifier(), limit.getLimit(), limit.getPeriod());
        }

        return new NoRateLimiter();
    }

}
