package JalnoVel;

/**
 * A difference between an expected and a submitted XML or JSON element.
 */
public class XmlMismatchException extends Exception
{
	private static final long serialVersionUID = 1L;

	final String description;
	final String expected;
	final String actual;

	public XmlMismatchException(String description, String expected, String actual)
	{
		super(description);
		this.description = description;
		this.expected = expected;
		this.actual = actual;
	}
}
