/*
 * A checked exception that carries only a message.
 */
package JalnoVel;

public class SettingsException extends Exception {
	private static final long serialVersionUID = 1L;

	public SettingsException(String message) {
		super(message);
	}
}
