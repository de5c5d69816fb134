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
	public String lastTestFile;
	public String[] lines = new String[0];
	public String rawData = "";
	public int lineIndex;

	/**
	 * Loads the test file, unless it is the one already being played back.
	 */
	public void record(String testFile, RequestContext context)
	{
		if (testFile.equals(lastTestFile) && rawData.length() > 0)
			return;
		reset();
		lastTestFile = testFile;
		try
		{
			rawData = new String(Files.readAllBytes(Paths.get(testFile)), StandardCharsets.UTF_8);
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
		lastTestFile = null;
	}
}
