/*
 * Enumerates setting keys, each tied to the class of its value, which getType returns.
 */
package JalnoVel;

public enum SettingKey {
	APICallLimit(ApiCallLimit.class);

	private final Class<?> type;

	SettingKey(Class<?> type) {
		this.type = type;
	}

	public Class<?> getType() {
		return type;
	}
}
