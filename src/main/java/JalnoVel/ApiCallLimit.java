package JalnoVel;

import java.util.Arrays;

/**
 * At most 'limit' API calls within 'period' milliseconds, for the named connections (all when none is named).
 */
public class ApiCallLimit {
	private final int limit;
	private final long period;
	private final String[] identifiers;

	public ApiCallLimit(int limit, long period, String... identifiers) {
		this.limit = limit;
		this.period = period;
		this.identifiers = identifiers;
	}

	public int getLimit() {
		return limit;
	}

	public long getPeriod() {
		return period;
	}

	public boolean appliesTo(DatabaseConnection db) {
		return identifiers.length == 0 || Arrays.asList(identifiers).contains(db.getIdentifier());
	}
}
