package JalnoVel;

/**
 * The scripted response is incomplete; the playback position of the test file is kept.
 */
public class IncompleteResponseException extends ValidationException
{
	private static final long serialVersionUID = 1L;

	public IncompleteResponseException(String message)
	{
		super(message);
	}
}
