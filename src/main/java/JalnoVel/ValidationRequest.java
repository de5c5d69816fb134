/*
 * Holds the parsed settings of one test-file record: the record's lines, the line ranges of
 * request and response parts, validation flags and lists of names to skip or disallow. The has
 * methods report whether a part was specified. Any range bound differing from -1 counts as
 * specified.
 */
package JalnoVel;

/**
 * The settings of one record of a test file. Line ranges are -1 while unset.
 */
public class ValidationRequest
{
	public String[] lines = new String[0];
	public int requestHeadersStart = -1;
	public int requestHeadersEnd = -1;
	public int requestLinesStart = -1;
	public int requestLinesEnd = -1;
	public int responseHeadersStart = -1;
	public int responseHeadersEnd = -1;
	public int responseLinesStart = -1;
	public int responseLinesEnd = -1;
	/**
	 * Defaults to "text" until the record sets another type.
	 */
	public String validateType = "text";
	/** True compares case-sensitively; the CaseInsensitive keyword sets it to false. */
	public boolean caseSensitive = true;
	public boolean ignoreOrder;
	public boolean validateRequestHeaders;
	public boolean encodeRequest;
	public boolean encodeResponse;
	public boolean fireDisconnect;
	public boolean fireTimeout;
	public boolean normalizeNewlines;
	public boolean resetConnection;
	public boolean interrupted;
	public boolean incompleteResponse;
	public String statusCode;
	public String statusMessage;
	public String validateUrl;
	public String streamFile;
	public String[] skipHeaders = new String[0];
	public String[] disallowedHeaders = new String[0];
	public String[] skipUrlParameters = new String[0];
	public String[] skipRequestElements = new String[0];
	private String httpMethod;

	public String getMethod()
	{
		return httpMethod;
	}

	public void setHttpMethod(String httpMethod)
	{
		this.httpMethod = httpMethod;
	}

	public boolean hasRequestHeaders()
	{
		// Request headers also count as present when header validation is switched on or any
		// header is disallowed, even without a range.
		return validateRequestHeaders || requestHeadersStart != -1 || requestHeadersEnd != -1 || disallowedHeaders.length > 0;
	}

	public boolean hasRequestLines()
	{
		return requestLinesStart != -1 || requestLinesEnd != -1;
	}

	public boolean hasResponseHeaders()
	{
		return responseHeadersStart != -1 || responseHeadersEnd != -1;
	}

	public boolean hasResponseLines()
	{
		return responseLinesStart != -1 || responseLinesEnd != -1;
	}
}
