/*
 * Immutable error details built through the nested Builder; build takes the builder's last
 * message, which may be null.
 */
package JalnoVel;

public class ErrorDetails
{
	private final String message;

	private ErrorDetails(String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

	public static class Builder
	{
		private String message;

		public Builder withMessage(String message)
		{
			this.message = message;
			return this;
		}

		public ErrorDetails build()
		{
			return new ErrorDetails(message);
		}
	}
}
