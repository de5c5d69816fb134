package JalnoVel;

/**
 * A small text builder for the descriptions of PGP packets.
 */
class TextOutput
{
	private final StringBuilder text = new StringBuilder();

	public void append(String value)
	{
		text.append(value);
	}

	public void append(int value)
	{
		text.append(value);
	}

	public String getText()
	{
		return text.toString();
	}
}
