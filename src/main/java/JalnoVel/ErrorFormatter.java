package JalnoVel;

public final class ErrorFormatter
{
	private ErrorFormatter()
	{
	}

	/**
	 * The message of the details, or the description of the exception when there is none.
	 */
	public static String format(Exception e, ErrorDetails details)
	{
		return details.getMessage() != null ? details.getMessage() : PlatformUtil.describe(e);
	}
}
