/*
 * Holds a connection's identifier and its settings by key. getSetting checks a stored value
 * against the type its key declares.
 */
package JalnoVel;

import java.util.EnumMap;
import java.util.Map;

public class DatabaseConnection {
	private final String identifier;
	private final Map<SettingKey, Object> settings = new EnumMap<SettingKey, Object>(SettingKey.class);

	public DatabaseConnection(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setSetting(SettingKey key, Object value) {
		settings.put(key, value);
	}

	public Object getSetting(SettingKey key) throws SettingsException {
		Object value = settings.get(key);
		// An absent key gives null without error. A value of another type throws
		// SettingsException, so a wrongly typed setSetting only shows up when the value is read.
		if (value != null && !key.getType().isInstance(value))
			throw new SettingsException("The setting " + key + " is not of type " + key.getType().getSimpleName() + ".");
		return value;
	}
}
