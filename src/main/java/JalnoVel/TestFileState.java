package JalnoVel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The playback position in the current test file, shared by all validators.
 */
public class TestFileState
{
	public String lastMethod;
	public String[] lines = new String[0];
	public String rawData = "";
	public int lineIndex;

	/**
	 * Loads the test file named by the key, unless it is the one already being played back.
	 */
	public void record(String key, RequestContext context)
	{
		if (key.equals(lastMethod) && rawData.length() > 0)
			return;
		reset();
		lastMethod = key;
		try
		{
			rawData = new String(Files.readAllBytes(Paths.get(key)), StandardCharsets.UTF_8);
			lines = rawData.split("\r?\n", -1);
		}
		catch (IOException e)
		{
			rawData = "";
		}
	}

	public void reset()
	{
		lines = new String[0];
		rawData = "";
		lineIndex = 0;
	}

	public void clear()
	{
		reset();
		lastMethod = null;
	}
}
