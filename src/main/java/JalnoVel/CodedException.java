/*
 * An unchecked exception carrying a numeric code; the constructors without a code use 0.
 */
package JalnoVel;

/**
 * The project's coded exception: an error message with a numeric code.
 */
public class CodedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final int code;

	public CodedException(int code, String message) {
		super(message);
		this.code = code;
	}

	public CodedException(String message) {
		this(0, message);
	}

	public CodedException(Throwable cause) {
		// Wrapping a CodedException keeps its code and message; any other cause gets code 0 and
		// its own message.
		this(cause, cause instanceof CodedException ? ((CodedException) cause).getCode() : 0, cause.getMessage());
	}

	public CodedException(Throwable cause, int code, String message) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
