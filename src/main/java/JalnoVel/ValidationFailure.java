package JalnoVel;

/**
 * The request does not match the test file.
 */
public class ValidationFailure extends ValidationException
{
	private static final long serialVersionUID = 1L;

	public ValidationFailure(String message)
	{
		super(message);
	}
}
