package JalnoVel;

public class RateLimiterFactory {

    public static RateLimiter createLimiter(DatabaseConnection db) throws SettingsException {
        ApiCallLimit l = (ApiCallLimit)db.getSetting(SettingKey.APICallLimit);

        if (l == null)
            return new NoRateLimiter();

        if (l.getLimit() > 0 && l.appliesTo(db)) {
            return new CallRateLimiter(db.getIdentifier(), l.getLimit(), l.getPeriod());
        }

        return new NoRateLimiter();
    }

}
