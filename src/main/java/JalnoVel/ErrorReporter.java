/*
 * A single shared reporter whose report methods never return normally.
 */
package JalnoVel;

/**
 * Reports validation errors: every report throws.
 */
public class ErrorReporter
{
	private static final ErrorReporter instance = new ErrorReporter();

	public static ErrorReporter getInstance()
	{
		return instance;
	}

	public void report(String message) throws ValidationException
	{
		throw new ValidationFailure(message);
	}

	public void report(String message, String expected, String actual) throws ValidationException
	{
		// The expected and actual values follow the message, each on its own CRLF-separated line.
		throw new ValidationFailure(message + "\r\nExpected: " + expected + "\r\nActual: " + actual);
	}

	public void report(Throwable e) throws ValidationException
	{
		// A ValidationException is rethrown unchanged; any other throwable is wrapped, with its
		// description as the message.
		if (e instanceof ValidationException)
			throw (ValidationException) e;
		throw new ValidationException(PlatformUtil.describe(e), e);
	}
}
