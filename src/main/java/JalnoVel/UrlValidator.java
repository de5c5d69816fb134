/*
 * Compares an expected and an actual URL, appending a reason to the message on mismatch. The bases
 * before the first '?' are compared ignoring case. Then the query parameters are compared as
 * multisets of decoded "name=value" strings, leaving out any names listed by setSkipParameters.
 */
package JalnoVel;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Compares URLs: the part before '?' ignoring case, the query parameters in any order.
 */
public class UrlValidator
{
	private List<String> skipParameters = new ArrayList<String>();

	public void setSkipParameters(String[] names)
	{
		// Replaces any earlier list. Names are stored lowercased so that skipping ignores case.
		skipParameters = new ArrayList<String>();
		for (String name : names)
			skipParameters.add(name.toLowerCase());
	}

	public boolean matches(String expected, String actual, StringBuilder message)
	{
		String expectedBase = expected.contains("?") ? expected.substring(0, expected.indexOf('?')) : expected;
		String actualBase = actual.contains("?") ? actual.substring(0, actual.indexOf('?')) : actual;
		if (!expectedBase.equalsIgnoreCase(actualBase))
		{
			message.append("The URL does not match. Expected: ").append(expectedBase).append(" Actual: ").append(actualBase);
			return false;
		}
		List<String> missing = parameters(expected);
		List<String> unexpected = parameters(actual);
		// Iterates over a copy because missing shrinks inside the loop. Each match removes one
		// occurrence from each side, so duplicates count. Example: expected a=1&a=1&b=2 against
		// actual a=1&b=3 leaves missing [a=1, b=2] and unexpected [b=3].
		for (String parameter : new ArrayList<String>(missing))
		{
			if (unexpected.remove(parameter))
				missing.remove(parameter);
		}
		if (missing.isEmpty() && unexpected.isEmpty())
			return true;
		message.append("The URL parameters do not match. Missing: ").append(missing).append(" Unexpected: ").append(unexpected);
		return false;
	}

	private List<String> parameters(String url)
	{
		List<String> result = new ArrayList<String>();
		if (!url.contains("?"))
			return result;
		for (String pair : url.substring(url.indexOf('?') + 1).split("&"))
		{
			// Empty pairs from "&&" or a trailing "&" are ignored.
			if (pair.isEmpty())
				continue;
			int equals = pair.indexOf('=');
			// Names and values are URL-decoded as UTF-8, and the values compare case-sensitively.
			// A pair without '=' is kept as the bare name, so "a" and "a=" differ.
			String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
			if (!skipParameters.contains(name.toLowerCase()))
				result.add(equals < 0 ? name : name + "=" + URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
		}
		return result;
	}
}
