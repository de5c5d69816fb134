/*
 * Replays scripted HTTP exchanges from a line-based test file. Each validate call reads one
 * pipe-separated settings record and checks the outgoing request (URL, method, headers and body)
 * against line ranges named in that record. It then pushes the scripted status, headers and body
 * into a ResponseSink. The file lines and the index of the next record live in one static
 * TestFileState shared by all instances, so consecutive calls step through the file record by
 * record, and a ValidationException clears that state. Mismatches are reported through
 * ErrorReporter, and XML and JSON bodies are compared node by node by moving cursors recursively.
 */
package JalnoVel;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

public class HttpOfflineValidator
{
	/**
	 * When true, validate prints the method, URI and request body to standard output, and prints
	 * the description of any ValidationException it passes on.
	 */
	public static boolean debug = false;
	/**
	 * Static, so all validators in the process share one file position: validate records into it,
	 * checkConnection resets it when the test file changes, and resetState clears it.
	 */
	private static final TestFileState sharedState = new TestFileState();

	/**
	 * Index into the file lines of the record being processed; parseSettings adds it, plus one, to
	 * each relative line range.
	 */
	private int workingLine;
	/**
	 * Set by interrupt() and cleared at the start of each validate call, so only an interrupt
	 * arriving while that call runs satisfies the Interrupted setting.
	 */
	private boolean interrupted;

	private final RequestContext context;
	private final String testFile;
	/**
	 * Message used when a record aborts with FireDisconnect or FireTimeout; FireTimeout overwrites
	 * it with Timeout, and that change stays on this instance for later calls.
	 */
	private String errorMessage = "Disconnect error";

	public HttpOfflineValidator(RequestContext context)
	{
		this.context = context;
		// The test file path is taken from the context's getHttpMethod value; it keys the shared
		// state and is the base directory for StreamResponse paths.
		this.testFile = context.getHttpMethod();
	}

	public void checkConnection()
	{
		// State is reset only when a different test file is in use, so repeated calls against the
		// same file keep their record position.
		if (!testFile.equals(sharedState.lastTestFile))
		{
			sharedState.reset();
		}
	}

	public static void resetState()
	{
		sharedState.clear();
	}

	public void interrupt()
	{
		// validate acts on this flag only when the current record has the Interrupted setting; the
		// call then fails with Interrupted instead of reporting the missing interrupt.
		this.interrupted = true;
	}

	public void validate(ResponseSink sink, String expectedMethod, Object requestBody) throws ValidationException
	{
		// Byte bodies are echoed as Base64, and string bodies are indented after each newline so
		// they line up under the request line.
		if (debug)
		{
			System.out.println(expectedMethod.toUpperCase() + " " + this.context.getRequestUri());
			if (requestBody instanceof byte[])
			{
				String printString = PlatformUtil.encodeBase64((byte[])requestBody);
				System.out.println("  " + printString);
			}
			else if (requestBody instanceof String)
			{
				String printString = ((String) requestBody).replace("\n", "\n  ");
				System.out.println("  " + printString);
			}
			System.out.println();
		}
		ValidationRequest data;
		// Cleared before the record is read, so an interrupt() from an earlier call does not
		// satisfy this record's Interrupted expectation.
		this.interrupted = false;
		String encoding = this.context.getEncoding();
		// Registers this file and context with the shared state before its lines and record index
		// are read below.
		sharedState.record(this.testFile, this.context);
		data = new ValidationRequest();
		data.lines = sharedState.lines;
		try
		{
			// With no raw file data there is no record to parse, and the settings keep the
			// defaults of a new ValidationRequest.
			if (sharedState.rawData.length() > 0)
				parseSettings(data, readFileLines());
			String postData = "";
			String responseString = "";
			FileInputStream streamedResponse = null;
			if (!PlatformUtil.isEmpty(data.validateUrl))
				validateUrl(data);
			String validateHttpMethod = data.getMethod();
			// An empty ValidateHttpMethod skips the check; otherwise the names are compared
			// ignoring case, and the message gives the record's line range.
			if (!PlatformUtil.isEmpty(validateHttpMethod) && !validateHttpMethod.equalsIgnoreCase(expectedMethod))
				ErrorReporter.getInstance().report("The submitted method does not match the expected method.\r\nLines: " + data.requestLinesStart + "-" + data.responseLinesStart, validateHttpMethod, expectedMethod);
			if (data.hasRequestHeaders())
				validateRequestHeaders(data, sink);
			if (data.hasRequestLines())
				postData = collectRequestLines(data);
			// Stage 0 is the request side; the sink is told it has begun only when the record
			// scripts a status code.
			if (!PlatformUtil.isEmpty(data.statusCode))
				sink.setStage(0);
			// FireDisconnect and FireTimeout mark stage 1 (the response) as failed and abort
			// before any status, response header or body reaches the sink.
			if (data.fireDisconnect || data.fireTimeout)
			{
				sink.setStageError(1, this.errorMessage);
				throw new ValidationFailure(this.errorMessage);
			}
			if (data.resetConnection)
			{
				throw new ValidationFailure("Cannot conclude ssl handshake. Cause: Connection reset.");
			}
			if (!PlatformUtil.isEmpty(data.statusCode))
			{
				// The status code is cut to 200 characters and sent with HTTP version 1.1; a
				// missing StatusMessage becomes an empty string.
				String responseTruncated = PlatformUtil.truncate(data.statusCode, 200);
				sink.setStatus("1.1", responseTruncated, PlatformUtil.defaultIfNull(data.statusMessage, ""));
			}
			if (data.hasResponseHeaders())
				validateResponseHeaders(data, sink);
			if (!PlatformUtil.isEmpty(data.statusCode))
				sink.setStage(1);
			// Inline ResponseLines take precedence over a StreamResponse file; a file that cannot
			// be opened is reported with its path.
			if (data.hasResponseLines())
				responseString = collectResponseLines(data);
			else if (!PlatformUtil.isEmpty(data.streamFile))
			{
				try
				{
					streamedResponse = new FileInputStream(data.streamFile);
				}
				catch (Exception e)
				{
					ErrorReporter.getInstance().report(ErrorFormatter.format(e, new ErrorDetails.Builder().withMessage("Could not access " + data.streamFile + ": " + PlatformUtil.describe(e)).build()));
				}
			}
			// try-with-resources closes the streamed file even when a transfer fails; a null
			// resource is allowed and simply not closed.
			try (FileInputStream responseFile = streamedResponse)
			{
				// The expected body is checked against the submitted one and then sent to the sink
				// as stage 0 chunks (no target stream); EncodeRequest means the file holds it as
				// Base64.
				if (!PlatformUtil.isEmpty(postData))
				{
					validateRequestBody(postData, requestBody, data);
					writeBytesOrText(sink, data.encodeRequest ? PlatformUtil.decodeBase64(postData) : PlatformUtil.convertEncoding(postData, encoding), null, 0, this.context.getBufferSize());
				}
				// The response goes to the context's response stream as stage 1; scripted text is
				// Base64-decoded when EncodeResponse is set, otherwise converted with the context
				// encoding.
				if (streamedResponse == null)
					writeBytesOrText(sink, data.encodeResponse ? PlatformUtil.decodeBase64(responseString) : PlatformUtil.convertEncoding(responseString, encoding), this.context.getResponseStream(), 1, this.context.getBufferSize());
				else
					transferStream(sink, streamedResponse, this.context.getResponseStream(), 1, this.context.getBufferSize());
			}
			catch (Exception e)
			{
				// Any exception from the body check or the transfers, including one thrown by
				// validateRequestBody, is handed to ErrorReporter here rather than propagating
				// directly.
				ErrorReporter.getInstance().report(e);
			}
			// Checked only after the transfer, so the scripted partial response has already
			// reached the sink.
			if (data.incompleteResponse)
				throw new IncompleteResponseException("Http response data is incomplete.");
			if (data.interrupted)
			{
				if (this.interrupted)
					throw new ValidationFailure("Interrupted.");
				ErrorReporter.getInstance().report("Expected the connection to be interrupted, but interrupt() was not called");
			}
		}
		catch (IncompleteResponseException e)
		{
			// Passed on without touching the shared state, unlike the ValidationException handler
			// below, so the file position survives an incomplete response.
			throw e;
		}
		catch (ValidationException e)
		{
			// Clearing the shared state means the next validate call does not continue from this
			// record.
			resetState();
			if (debug)
			{
				System.out.println("Request failed validation: " + PlatformUtil.describe(e));
			}
			throw e;
		}
	}

	private String[] readFileLines() throws ValidationException
	{
		// Starts at the record index that the previous call stored in the shared state.
		this.workingLine = sharedState.lineIndex;
		String[] lines = sharedState.lines;
		if (this.workingLine >= lines.length)
			ErrorReporter.getInstance().report("The working line: " + this.workingLine + " is greater than file lines.");
		// A record is one line of settings separated by '|'. A literal pipe inside a value is
		// written %7C, and ' =' is tightened to '=' so 'StatusCode =200' still matches its key.
		// Example: 'StatusCode=200|NextData=12' gives two settings.
		String[] fileRecord = PlatformUtil.split(lines[this.workingLine], "|");
		for (int i = 0; i < fileRecord.length; i++)
		{
			fileRecord[i] = PlatformUtil.replace(fileRecord[i], "%7C", "|");
			fileRecord[i] = PlatformUtil.replace(fileRecord[i], " =", "=");
		}
		sharedState.lineIndex = 0;
		for (String settingsFileLine : fileRecord)
		{
			if (PlatformUtil.startsWithIgnoreCase(settingsFileLine, "nextdata=", true))
			{
				sharedState.lineIndex = this.workingLine + PlatformUtil.toInt(settingsFileLine.substring(9));
				break;
			}
		}
		return fileRecord;
	}

	/**
	 * Each trimmed setting is matched against lowercase keys, so keys are case-insensitive. Most
	 * values keep their original case, but the skip and disallowed lists are cut from the
	 * lowercased text. A repeated setting overwrites the earlier one.
	 */
	private void parseSettings(ValidationRequest data, String[] lines) throws ValidationException
	{
		for (String raw : lines)
		{
			String setting = raw.trim();
			String lowerSetting = setting.toLowerCase();
			if (lowerSetting.startsWith("requestheaders="))
			{
				String value = setting.substring(15);
				// The value must be 'start,end' with at least one character before the comma;
				// otherwise the range keeps its previous value.
				if (value.indexOf(",") > 0)
				{
					data.requestHeadersStart = PlatformUtil.toInt(value.substring(0, value.indexOf(",")).trim());
					// Offsets are relative to the record line: adding workingLine + 1 turns offset
					// 1 into the 1-based number of the line just below the record. Example: a
					// record at index 4 with RequestHeaders=1,3 gives 6 and 8, which the readers
					// use as 0-based indexes 5 to 7. A value of -1, or one that would not come out
					// positive, is kept as written.
					if (data.requestHeadersStart != -1 && data.requestHeadersStart + this.workingLine + 1 > 0)
						data.requestHeadersStart += this.workingLine + 1;
					data.requestHeadersEnd = PlatformUtil.toInt(value.substring(value.indexOf(",") + 1).trim());
					if (data.requestHeadersEnd != -1 && data.requestHeadersEnd + this.workingLine + 1 > 0)
						data.requestHeadersEnd += this.workingLine + 1;
				}
			}
			else if (lowerSetting.startsWith("requestlines="))
			{
				// Same start,end parsing and record-relative shift as RequestHeaders.
				String value = setting.substring(13);
				if (value.indexOf(",") > 0)
				{
					data.requestLinesStart = PlatformUtil.toInt(value.substring(0, value.indexOf(",")).trim());
					if (data.requestLinesStart != -1 && data.requestLinesStart + this.workingLine + 1 > 0)
						data.requestLinesStart += this.workingLine + 1;
					data.requestLinesEnd = PlatformUtil.toInt(value.substring(value.indexOf(",") + 1).trim());
					if (data.requestLinesEnd != -1 && data.requestLinesEnd + this.workingLine + 1 > 0)
						data.requestLinesEnd += this.workingLine + 1;
				}
			}
			else if (lowerSetting.startsWith("responselines="))
			{
				// Same start,end parsing and record-relative shift as RequestHeaders.
				String value = setting.substring(14);
				if (value.indexOf(",") > 0)
				{
					data.responseLinesStart = PlatformUtil.toInt(value.substring(0, value.indexOf(",")).trim());
					if (data.responseLinesStart != -1 && data.responseLinesStart + this.workingLine + 1 > 0)
						data.responseLinesStart += this.workingLine + 1;
					data.responseLinesEnd = PlatformUtil.toInt(value.substring(value.indexOf(",") + 1).trim());
					if (data.responseLinesEnd != -1 && data.responseLinesEnd + this.workingLine + 1 > 0)
						data.responseLinesEnd += this.workingLine + 1;
				}
			}
			else if (lowerSetting.startsWith("responseheaders="))
			{
				// Same start,end parsing and record-relative shift as RequestHeaders.
				String value = setting.substring(16);
				if (value.indexOf(",") > 0)
				{
					data.responseHeadersStart = PlatformUtil.toInt(value.substring(0, value.indexOf(",")).trim());
					if (data.responseHeadersStart != -1 && data.responseHeadersStart + this.workingLine + 1 > 0)
						data.responseHeadersStart += this.workingLine + 1;
					data.responseHeadersEnd = PlatformUtil.toInt(value.substring(value.indexOf(",") + 1).trim());
					if (data.responseHeadersEnd != -1 && data.responseHeadersEnd + this.workingLine + 1 > 0)
						data.responseHeadersEnd += this.workingLine + 1;
				}
			}
			else if (lowerSetting.startsWith("validaterequest="))
			{
				// Selects the body comparison in validateRequestBody: url, xml, json, ndjson,
				// ldjson, jsonlines, jsonl or text.
				data.validateType = setting.substring(16).trim();
			}
			else if (lowerSetting.equals("caseinsensitive"))
				data.caseSensitive = false;
			else if (lowerSetting.equals("ignoreorder"))
				data.ignoreOrder = true;
			else if (lowerSetting.equals("validaterequestheaders"))
			{
				data.validateRequestHeaders = true;
			}
			else if (lowerSetting.equals("encoderequest"))
			{
				data.encodeRequest = true;
			}
			else if (lowerSetting.equals("encoderesponse"))
			{
				data.encodeResponse = true;
			}
			else if (lowerSetting.startsWith("statuscode="))
			{
				data.statusCode = setting.substring(11).trim();
			}
			else if (lowerSetting.startsWith("statusmessage="))
			{
				data.statusMessage = setting.substring(14).trim();
			}
			else if (lowerSetting.startsWith("validateurl="))
			{
				data.validateUrl = setting.substring(12).trim();
			}
			else if (lowerSetting.startsWith("validatehttpmethod="))
			{
				data.setHttpMethod(setting.substring(19).trim());
			}
			else if (lowerSetting.equals("firedisconnect"))
			{
				data.fireDisconnect = true;
			}
			else if (lowerSetting.equals("firetimeout"))
			{
				data.fireTimeout = true;
				// FireTimeout also swaps the message used at the abort; FireDisconnect keeps the
				// field's current message.
				this.errorMessage = "Timeout";
			}
			else if (lowerSetting.equals("normalizenewlines"))
			{
				data.normalizeNewlines = true;
			}
			else if (lowerSetting.equals("resetconnection"))
			{
				data.resetConnection = true;
			}
			else if (lowerSetting.equals("interrupted"))
				data.interrupted = true;
			else if (lowerSetting.equals("incompleteresponse"))
				data.incompleteResponse = true;
			else if (lowerSetting.startsWith("skipheaders="))
			{
				// Header names to ignore in the request header check, all lowercase. ';' is the
				// separator when present, otherwise ','. Example: 'SkipHeaders=Date,Accept' gives
				// date and accept.
				String value = lowerSetting.substring(12);
				if (value.contains(";"))
					data.skipHeaders = PlatformUtil.split(value, ";");
				else
					data.skipHeaders = PlatformUtil.split(value, ",");
			}
			else if (lowerSetting.startsWith("disallowedheaders="))
			{
				// Lowercased, ';'-separated names checked only when no request header range is
				// usable.
				String value = lowerSetting.substring(18);
				data.disallowedHeaders = PlatformUtil.split(value, ";");
			}
			else if (lowerSetting.startsWith("skipurlparameters="))
			{
				// '+'-separated URL parameter names that UrlValidator is told to skip.
				String value = lowerSetting.substring(18);
				data.skipUrlParameters = PlatformUtil.split(value, "+");
			}
			else if (lowerSetting.startsWith("skiprequestelements="))
			{
				// '+'-separated element names whose values the XML and JSON comparisons ignore;
				// containsIgnoreCase matches them as name prefixes.
				String value = lowerSetting.substring(20);
				data.skipRequestElements = PlatformUtil.split(value, "+");
			}
			else if (lowerSetting.startsWith("streamresponse="))
			{
				// Resolved against the directory of the test file, with the original case of the
				// path kept.
				data.streamFile = PlatformUtil.resolvePath(PlatformUtil.getDirectory(this.testFile), setting.substring(15));
			}
		}
	}

	private void validateUrl(ValidationRequest data) throws ValidationException
	{
		// Compares the URI the component actually requested against the ValidateUrl setting,
		// honoring SkipUrlParameters.
		String requestedUrl = this.context.getRequestUri();
		checkRequestParameters(data, data.validateUrl, requestedUrl);
	}

	/**
	 * Accepts a ValidationRequest or null; with null no parameters are skipped and the message
	 * carries no line numbers. UrlValidator writes its reason into exceptionMessage when the URLs
	 * differ.
	 */
	public static void checkRequestParameters(Object data, String expected, String actual) throws ValidationException
	{
		String fileLineNumbers = "";
		ValidationRequest validationData = (ValidationRequest) data;
		if (validationData != null)
			fileLineNumbers = ".\r\nLines: " + validationData.requestLinesStart + "-" + validationData.responseLinesStart;
		UrlValidator urlValidator = new UrlValidator();
		if (validationData != null)
			urlValidator.setSkipParameters(validationData.skipUrlParameters);
		StringBuilder exceptionMessage = new StringBuilder();
		if (!urlValidator.matches(expected, actual, exceptionMessage))
			ErrorReporter.getInstance().report(exceptionMessage + fileLineNumbers);
	}

	/**
	 * Returns true when potentialMatch starts with any entry, ignoring case, so the entry 'addr'
	 * covers both 'addr' and 'address'. An empty array yields false.
	 */
	private static boolean containsIgnoreCase(String[] strings, String potentialMatch)
	{
		for (String string : strings)
		{
			if (PlatformUtil.startsWithIgnoreCase(potentialMatch, string, true))
				return true;
		}
		return false;
	}

	private void validateRequestHeaders(ValidationRequest data, ResponseSink sink) throws ValidationException
	{
		int fileLine = 0;
		// The range is usable only when 1 <= start <= end <= number of file lines; otherwise the
		// method falls back to the DisallowedHeaders check or reports a badly set up test.
		if (data.requestHeadersEnd > data.requestHeadersStart - 1 && data.requestHeadersStart - 1 > -1 && data.requestHeadersEnd <= data.lines.length)
		{
			Hashtable foundHeaders = this.context.getRequestHeaders();
			String responseMessage;
			int matches = 0;
			// Expected matches are one fewer than the lines in the range, and a colon-free line
			// containing HTTP is passed over without counting, which fits that allowance. When
			// start equals end, the expected count is zero and the loop returns before checking
			// anything.
			int totalHeaders = data.requestHeadersEnd - data.requestHeadersStart;
			StringBuilder missingHeaders = new StringBuilder();
			for (int i = data.requestHeadersStart - 1; i < data.requestHeadersEnd; i++)
			{
				if (totalHeaders == 0)
					return;
				String value = data.lines[i];
				// Lines starting with ':' are neither checked nor counted.
				if (value.startsWith(":"))
					continue;
				if (value.indexOf(':') < 0)
				{
					if (!value.contains("HTTP"))
						ErrorReporter.getInstance().report("The request header (" + value + ") is not valid.");
				}
				else
				{
					String attribute = value.substring(0, value.indexOf(":"));
					String property = value.substring(value.indexOf(":") + 1).trim();
					// Each colon-separated expected header is also exposed to the sink under a
					// prefixed lowercase name, whether or not it matches.
					sink.addHeader("HttpOfflineTestRequestHeaders:" + attribute.toLowerCase(), property);
					// Skipped headers lower the expected count instead of adding a match. Host,
					// User-Agent and Content-Length count as matches without comparing values, and
					// so does Accept-Encoding when the file expects exactly 'gzip, deflate'. Any
					// other Accept-Encoding value falls through to the generic lookup.
					if (PlatformUtil.arrayContains(data.skipHeaders, attribute.toLowerCase()))
						totalHeaders--;
					else if (PlatformUtil.equalsIgnoreCase(attribute, "Host") || PlatformUtil.equalsIgnoreCase(attribute, "User-Agent") || PlatformUtil.equalsIgnoreCase(attribute, "Content-Length"))
						matches++;
					else if (PlatformUtil.equalsIgnoreCase(attribute, "Accept-Encoding") && PlatformUtil.equalsIgnoreCase(property, "gzip, deflate"))
						matches++;
					else if (PlatformUtil.equalsIgnoreCase(attribute, "Cookie"))
					{
						// Counts as a match in every case; a report is raised only when no cookie
						// key equals the header name and the context's cookie list is empty.
						boolean found = false;
						Enumeration fileCookies = this.context.getCookies().keys();
						while (fileCookies.hasMoreElements())
						{
							if (!PlatformUtil.equalsIgnoreCase((String) fileCookies.nextElement(), attribute))
								continue;
							found = true;
							break;
						}
						if (!found && this.context.getCookieList().size() == 0)
							ErrorReporter.getInstance().report("Cookie header is present in the test file but no cookies were found in the request.");
						matches++;
					}
					else if (PlatformUtil.equalsIgnoreCase(attribute, "Accept"))
					{
						// Accept is looked up case-insensitively among the submitted headers, and
						// a missing header compares as an empty string. The header counts as
						// matched after the comparison.
						String acceptTypes = "";
						Enumeration enumeration = foundHeaders.keys();
						while (enumeration.hasMoreElements())
						{
							String currentValue = (String) enumeration.nextElement();
							if (!PlatformUtil.equalsIgnoreCase(attribute, currentValue))
								continue;
							acceptTypes = (String) foundHeaders.get(currentValue);
							break;
						}
						if (!PlatformUtil.equalsIgnoreCase(acceptTypes, property))
							ErrorReporter.getInstance().report("Accept header value mismatch, expected: " + property + " but found: " + acceptTypes);
						matches++;
					}
					else if (foundHeaders.containsKey(attribute))
					{
						// Generic headers need an exact-case key in the submitted headers; a
						// missing one is added to missingHeaders.
						String requestHeader = (String) foundHeaders.get(attribute);
						// For an OAuth Authorization header, the timestamp, nonce and signature
						// are masked in both values before the exact comparison.
						if (attribute.equals("Authorization") && property.contains("OAuth"))
						{
							property = stripOAuthValues(property);
							requestHeader = stripOAuthValues(requestHeader);
						}
						else if (PlatformUtil.equalsIgnoreCase((String) foundHeaders.get("Authorization"), property))
						{
							// Reached when the submitted Authorization header equals this expected
							// value ignoring case; the header then counts as matched without the
							// exact comparison.
							matches++;
							continue;
						}
						if (!requestHeader.equals(property))
							ErrorReporter.getInstance().report("The request header (" + attribute + ") value does not match.", property, requestHeader);
						else
							matches++;
					}
					else
						missingHeaders.append(attribute).append(" ");
				}
			}
			// Example: a range of 5 lines gives 4 expected matches; one skipped header drops that
			// to 3, so three matches are enough.
			if (matches < totalHeaders)
			{
				responseMessage = "There were test file headers that did not validate against the submitted request: " + missingHeaders;
				ErrorReporter.getInstance().report(responseMessage);
			}
		}
		else if (data.disallowedHeaders.length > 0)
		{
			// Each submitted header name goes through normalizeHeaderName and is checked against
			// the lowercased DisallowedHeaders list; all hits are reported in one ';'-joined
			// message.
			ArrayList disallowedHeaders = new ArrayList();
			Enumeration enumeration = this.context.getRequestHeaders().keys();
			HashSet requestHeaders = new HashSet();
			while (enumeration.hasMoreElements())
			{
				String nextElement = (String) enumeration.nextElement();
				requestHeaders.add(PlatformUtil.normalizeHeaderName(nextElement));
			}
			for (String disallowedHeader : data.disallowedHeaders)
			{
				if (requestHeaders.contains(disallowedHeader))
					disallowedHeaders.add(disallowedHeader);
			}
			if (disallowedHeaders.size() > 0)
			{
				String result = PlatformUtil.join(disallowedHeaders, ";");
				ErrorReporter.getInstance().report("Disallowed headers were present in the submitted request: " + result);
			}
		}
		else
			ErrorReporter.getInstance().report("There is a problem with the test. Please make sure the RequestHeaders are set properly.");
	}

	/**
	 * Masks the per-request parts of an OAuth header so two headers for the same call compare
	 * equal. Example: oauth_nonce="a1b2" becomes oauth_nonce="NONCE". A timestamp is masked only
	 * when it is made of digits.
	 */
	private String stripOAuthValues(String inputString)
	{
		inputString = PlatformUtil.replaceRegex(inputString, "oauth_timestamp=\"\\d*?\"", "oauth_timestamp=\"TIMESTAMP\"");
		inputString = PlatformUtil.replaceRegex(inputString, "oauth_nonce=\".*?\"", "oauth_nonce=\"NONCE\"");
		inputString = PlatformUtil.replaceRegex(inputString, "oauth_signature=\".*?\"", "oauth_signature=\"CONSTANT_SIGNATURE\"");
		return inputString;
	}

	/**
	 * Joins the inclusive 1-based range and adds CRLF after each line, the last included, unless
	 * the context uses raw lines. Example: lines 'a=1' and 'b=2' give 'a=1\r\nb=2\r\n'.
	 */
	private String collectRequestLines(ValidationRequest data) throws ValidationException
	{
		StringBuilder lines = new StringBuilder();
		if (data.requestLinesEnd > data.requestLinesStart - 1 && data.requestLinesStart - 1 > -1 && data.requestLinesEnd <= data.lines.length)
		{
			for (int i = data.requestLinesStart - 1; i < data.requestLinesEnd; i++)
			{
				lines.append(data.lines[i]);
				if (!this.context.usesRawLines())
					lines.append("\r\n");
			}
		}
		else
			ErrorReporter.getInstance().report("There is a problem with the test. Please make sure the RequestLines are set properly.");
		return lines.toString();
	}

	/**
	 * Splits each line at the first ': '. A line beginning with ':' is not a header; it switches
	 * the separator to a bare ':' for the rest of the range. Example: 'Set-Cookie: id=7; Path=/'
	 * adds the header and a cookie named id with the value '7; Path=/'.
	 */
	private void validateResponseHeaders(ValidationRequest data, ResponseSink sink) throws ValidationException
	{
		String delimiter = ": ";
		if (data.responseHeadersEnd > data.responseHeadersStart - 1 && data.responseHeadersStart - 1 > -1 && data.responseHeadersEnd <= data.lines.length)
		{
			for (int i = data.responseHeadersStart - 1; i < data.responseHeadersEnd; i++)
			{
				String value = data.lines[i];
				if (value.startsWith(":"))
					delimiter = ":";
				else
				{
					try
					{
						int delimiterIndex = value.indexOf(delimiter);
						String header = value.substring(0, delimiterIndex);
						String responseHeaderValue = value.substring(delimiterIndex + delimiter.length());
						sink.addHeader("HttpOfflineTestResponseHeaders:" + header.toLowerCase(), responseHeaderValue);
						if (PlatformUtil.equalsIgnoreCase(header, "Set-Cookie"))
						{
							int equalsIndex = responseHeaderValue.indexOf("=");
							sink.addCookie(responseHeaderValue.substring(0, equalsIndex), responseHeaderValue.substring(equalsIndex + 1), null, null, null, false);
						}
					}
					catch (Exception e)
					{
						// A line without the current separator, or a Set-Cookie value without '=',
						// makes substring throw; the exception is reported as a badly specified
						// ResponseHeaders range.
						ErrorReporter.getInstance().report(ErrorFormatter.format(e, new ErrorDetails.Builder().withMessage("There is a problem with the test. Please make sure the ResponseHeaders are specified properly. " + PlatformUtil.describe(e)).build()));
					}
				}
			}
		}
		else
			ErrorReporter.getInstance().report("There is a problem with the test. Please make sure the ResponseHeaders are set properly.");
	}

	/**
	 * Builds the response text the same way collectRequestLines builds the request text, using the
	 * ResponseLines range.
	 */
	private String collectResponseLines(ValidationRequest data) throws ValidationException
	{
		StringBuilder response = new StringBuilder();
		if (data.responseLinesEnd > data.responseLinesStart - 1 && data.responseLinesStart - 1 > -1 && data.responseLinesEnd <= data.lines.length)
		{
			for (int i = data.responseLinesStart - 1; i < data.responseLinesEnd; i++)
			{
				response.append(data.lines[i]);
				if (!this.context.usesRawLines())
					response.append("\r\n");
			}
		}
		else
			ErrorReporter.getInstance().report("There is a problem with the test. Please make sure the ResponseLines are set properly.");
		return response.toString();
	}

	/**
	 * Dispatches on the lowercased ValidateRequest type. The submitted body may be a String or a
	 * byte array; bytes are turned into text for every type, and the text type also decodes the
	 * raw bytes with the context encoding.
	 */
	private void validateRequestBody(String fileRequestBody, Object byteBuffer, ValidationRequest data) throws ValidationException
	{
		if (byteBuffer == null)
			ErrorReporter.getInstance().report("Component failed to submit postdata when postdata was expected.");
		byte[] requestBuffer = byteBuffer instanceof byte[] ? (byte[]) byteBuffer : null;
		String requestBuffAsString = byteBuffer instanceof String ? (String) byteBuffer : PlatformUtil.bytesToText(requestBuffer);
		String validateType = data.validateType.toLowerCase();
		// Both sides get a 'URL?' prefix so UrlValidator compares the bodies as query strings; an
		// EncodeRequest body is Base64-decoded first.
		if (validateType.equals("url"))
			checkRequestParameters(data,
					"URL?" + (data.encodeRequest ? PlatformUtil.decodeBase64Text(fileRequestBody).trim() : fileRequestBody.trim()),
					"URL?" + requestBuffAsString.trim());
		else if (validateType.equals("xml"))
		{
			String addendum = " Lines: " + data.requestLinesStart + "-" + data.requestLinesEnd + ".";
			validateXml(requestBuffAsString, fileRequestBody, data.caseSensitive, data.ignoreOrder, data.skipRequestElements, addendum);
		}
		else if (validateType.equals("json"))
		{
			String addendum = " Lines: " + data.requestLinesStart + "-" + data.requestLinesEnd + ".";
			validateJson(requestBuffAsString, fileRequestBody, data.caseSensitive, data.ignoreOrder, data.skipRequestElements, addendum);
		}
		else if (validateType.equals("ndjson") || validateType.equals("ldjson") || validateType.equals("jsonlines") || validateType.equals("jsonl"))
		{
			// Line-delimited JSON is split on newlines and compared line by line, after a
			// line-count mismatch is reported. The loop runs over the submitted lines, and each
			// addendum names the line index.
			String[] requestBodyLines = PlatformUtil.split(requestBuffAsString, true, "\n");
			String[] fileBodyLines = PlatformUtil.split(fileRequestBody, true, "\n");
			if (requestBodyLines.length != fileBodyLines.length)
				ErrorReporter.getInstance().report("Unable to validate " + data.validateType + " request. The number of submitted lines does not match the number of lines in the file.", PlatformUtil.intToString(fileBodyLines.length), PlatformUtil.intToString(requestBodyLines.length));
			for (int jsonCounter = 0; jsonCounter < requestBodyLines.length; jsonCounter++)
			{
				String addendum = " Lines: " + data.requestLinesStart + "-" + data.requestLinesEnd + "; JSON line index: " + jsonCounter + ".";
				validateJson(requestBodyLines[jsonCounter], fileBodyLines[jsonCounter], data.caseSensitive, data.ignoreOrder, data.skipRequestElements, addendum);
			}
		}
		else if (validateType.equals("text"))
		{
			String requestBuff;
			// With EncodeRequest the expected text stays Base64, and the submitted body is encoded
			// to match rather than decoded: bytes are encoded as they are, and a string is trimmed
			// first.
			if (data.encodeRequest)
			{
				if (requestBuffer != null)
					requestBuff = PlatformUtil.encodeBase64(requestBuffer);
				else
					requestBuff = PlatformUtil.encodeBase64Text(requestBuffAsString.trim());
			}
			else
			{
				// When decoding the bytes with the context encoding yields nothing, the trimmed
				// string form is used instead.
				requestBuff = PlatformUtil.decode(requestBuffer, this.context.getEncoding());
				if (PlatformUtil.isEmpty(requestBuff) && requestBuffAsString != null)
					requestBuff = requestBuffAsString.trim();
			}
			String expectedText = fileRequestBody;
			// Trimming removes the trailing CRLF that collectRequestLines appended; with raw lines
			// none was added, so the text is kept as it is.
			if (!this.context.usesRawLines())
				expectedText = expectedText.trim();
			// NormalizeNewlines turns CRLF into LF on both sides; only the submitted text is
			// trimmed afterwards.
			if (data.normalizeNewlines)
			{
				expectedText = expectedText.replace("\r\n", "\n");
				requestBuff = requestBuff.replace("\r\n", "\n").trim();
			}
			boolean equivalent = (data.caseSensitive && expectedText.equals(requestBuff)) || (!data.caseSensitive && PlatformUtil.equalsIgnoreCase(expectedText, requestBuff));
			if (!equivalent)
				ErrorReporter.getInstance().report("The submitted request text does not match the expected request text. Lines: " + data.requestLinesStart + "-" + data.requestLinesEnd + ".", fileRequestBody.trim(), requestBuff);
		}
		else
			ErrorReporter.getInstance().report("Unable to validate a request of type " + data.validateType + ". Only XML, JSON, NDJSON, URL and TEXT are currently supported.");
	}

	/**
	 * Parses both bodies with XPath resolution on set switched off, moves each cursor to the first
	 * element and compares them. The first mismatch is reported once, with the addendum appended.
	 */
	public void validateXml(String requestBuffAsString, String fileRequestBody, boolean caseSensitive, boolean ignoreOrder, String[] skipElements, String addendum) throws ValidationException
	{
		XmlNode userRequestXml = new XmlNode();
		XmlNode fileBodyXml = new XmlNode();
		userRequestXml.setProperty("ResolveXPathOnSet=false");
		fileBodyXml.setProperty("ResolveXPathOnSet=false");
		userRequestXml.load(requestBuffAsString);
		fileBodyXml.load(fileRequestBody);
		userRequestXml.navigate("/[1]");
		fileBodyXml.navigate("/[1]");
		try
		{
			compareXmlNodes(userRequestXml, fileBodyXml, caseSensitive, ignoreOrder, skipElements);
		}
		catch (XmlMismatchException e)
		{
			ErrorReporter.getInstance().report(e.description + addendum, e.expected, e.actual);
		}
		catch (ValidationException e)
		{
			ErrorReporter.getInstance().report(e.getMessage() + addendum);
		}
	}

	/**
	 * Compares the nodes under the two cursors and recurses into children, throwing at the first
	 * difference. Checks run in this order: prefix, name, child count, attribute count,
	 * attributes, value, children. Both cursors move during recursion and are put back on the
	 * parent path after each child.
	 */
	private void compareXmlNodes(XmlNode userRequestXml, XmlNode fileBodyXml, boolean caseSensitive, boolean ignoreOrder, String[] skipElements) throws ValidationException, XmlMismatchException
	{
		String disclaimer = "";
		// The hint about IgnoreOrder is added only to messages raised in positional mode.
		if (!ignoreOrder)
			disclaimer = " Try using IgnoreOrder property instead.\r\n";
		String fileBodyXmlName = fileBodyXml.getName();
		String fileBodyPrefix = fileBodyXml.getPrefix();
		String userRequestPrefix = userRequestXml.getPrefix();
		// elements
		if ((!caseSensitive && !fileBodyPrefix.equalsIgnoreCase(userRequestPrefix)) || (caseSensitive && !fileBodyPrefix.equals(userRequestPrefix)))
			throw new XmlMismatchException("The prefix of element '" + fileBodyXmlName + "' does not match." + disclaimer, fileBodyPrefix, userRequestPrefix);
		String userRequestName = userRequestXml.getName();
		if ((!caseSensitive && !fileBodyXmlName.equalsIgnoreCase(userRequestName)) || (caseSensitive && !fileBodyXmlName.equals(userRequestName)))
		{
			throw new XmlMismatchException("Element name does not match. " + disclaimer, fileBodyXmlName, userRequestName);
		}
		
		int fileBodyXmlElementsCount = fileBodyXml.getChildCount();
		int userRequestElementsCount = userRequestXml.getChildCount();
		if (fileBodyXmlElementsCount != userRequestElementsCount)
			throw new XmlMismatchException("The child count of the element '" + fileBodyXmlName + "' does not match." + disclaimer, PlatformUtil.intToString(fileBodyXmlElementsCount), PlatformUtil.intToString(userRequestElementsCount));

		int fileBodyAttributeCount = fileBodyXml.getAttributeCount();
		int userRequestAttributeCount = userRequestXml.getAttributeCount();
		if (fileBodyAttributeCount != userRequestAttributeCount)
			throw new XmlMismatchException("The attribute count of the element '" + fileBodyXmlName + "' does not match." + disclaimer, PlatformUtil.intToString(fileBodyAttributeCount), PlatformUtil.intToString(userRequestAttributeCount));
		// attributes
		for (int i = 0; i < fileBodyAttributeCount; i++)
		{
			String fileBodyAttName = fileBodyXml.getAttributeName(i);
			String fileBodyAttPrefix = fileBodyXml.getAttributePrefix(i);
			String fileBodyAttValue = fileBodyXml.getAttributeValue(i);
			String reqAttributeName = null;
			String reqAttributePrefix = null;
			String reqAttributeValue = null;
			// Finds the submitted attribute by name ignoring case, preferring one whose prefix
			// also matches. If the name exists only with another prefix, that prefix is kept and
			// the value stays null, so the prefix check below reports it.
			for (int x = 0; x < userRequestAttributeCount; x++)
			{
				String name = userRequestXml.getAttributeName(x);
				if (PlatformUtil.equalsIgnoreCase(fileBodyAttName, name))
				{
					reqAttributeName = name;
					String prefix = userRequestXml.getAttributePrefix(x);
					if (PlatformUtil.equalsIgnoreCase(fileBodyAttPrefix, prefix))
					{
						reqAttributePrefix = prefix;
						reqAttributeValue = userRequestXml.getAttributeValue(x);
						break;
					}
					reqAttributePrefix = prefix;
				}
			}
			if (reqAttributeName == null)
				throw new ValidationFailure(
						PlatformUtil.format("Element attribute not found. Expected element '{0}' to have attribute '{1}' but no matching attribute was found.", new String[]{fileBodyXmlName, fileBodyAttName}));
			// Names were matched ignoring case; in case-sensitive mode their exact spelling must
			// also agree.
			if (caseSensitive && !fileBodyAttName.equals(reqAttributeName))
				throw new XmlMismatchException("The attribute of the element '" + fileBodyXmlName + "' does not match.", fileBodyAttName, reqAttributeName);
			// prefix
			if ((caseSensitive && !fileBodyAttPrefix.equals(reqAttributePrefix)) || (!caseSensitive && !PlatformUtil.equalsIgnoreCase(fileBodyAttPrefix, reqAttributePrefix)))
			{
				throw new XmlMismatchException("The prefix '" + fileBodyAttName + "' of the attribute in the element '" + fileBodyXmlName + "' does not match.", fileBodyAttPrefix, reqAttributePrefix);
			}
			// Attribute values are always compared exactly, whatever the CaseInsensitive setting.
			if (!fileBodyAttValue.equals(reqAttributeValue))
				throw new XmlMismatchException("The value of the attribute '" + fileBodyAttName + "' in the element '" + fileBodyXmlName + "' does not match.", fileBodyAttValue, reqAttributeValue);
		}
		
		String fileBodyValue = fileBodyXml.getValue();
		String userRequestValue = userRequestXml.getValue();
		// An element's value is not compared when its name starts with a SkipRequestElements
		// entry, or when the file's value is '*', which matches any submitted value.
		if (!containsIgnoreCase(skipElements, fileBodyXmlName) && (!fileBodyValue.equals("*")) && (!fileBodyValue.equals(userRequestValue)))
			throw new XmlMismatchException("The value of the element '" + fileBodyXmlName + "' does not match." + disclaimer, fileBodyValue, userRequestValue);

		// Names of repeated children already compared as a group, so each array is checked once,
		// at its first occurrence.
		HashSet compared = new HashSet();
		for (int i = 0; i < fileBodyXmlElementsCount; i++)
		{
			String currentXpath = fileBodyXml.getXPath();
			String requestCurrXpath = userRequestXml.getXPath();
			if (ignoreOrder)
			{
				String elemName = fileBodyXml.getChildName(i);
				String elemPrefix = fileBodyXml.getChildPrefix(i);
				// Child names are stripped of their prefix so the path addresses the child by
				// local name.
				String elemPrefixAddendum = elemPrefix + ":";
				if (!elemPrefix.equals(""))
				{
					elemName = elemName.replace(elemPrefixAddendum, "");
				}
				String fileBodyXpath = currentXpath + "/" + elemName;
				String reqBodyXpath = requestCurrXpath + "/" + elemName;
				// Each expected child must exist under the submitted parent, whatever its
				// position.
				if (!userRequestXml.hasXPath(reqBodyXpath))
					throw new ValidationFailure(PlatformUtil.format("Element XPath not found. Expected element '{0}' to have parent '{1}' but no matching XPath was found.", new String[]{elemName, fileBodyXml.getQualifiedName()}));
				if (!compared.contains(elemName))
				{
					// A second child of the same name in the file marks an array; its members are
					// paired with the submitted members of that name in any order.
					if (fileBodyXml.hasXPath(fileBodyXpath + "[2]"))
					{
						compared.add(elemName);
						// Counts same-named children on both sides by starting from the child
						// total and subtracting each other name. The child totals already matched,
						// so index j is valid for both. Example: file a,b,a and request a,a,b both
						// give 2 for 'a'.
						int similarFileElements = fileBodyXmlElementsCount;
						int similarRequestElements = userRequestElementsCount;
						for (int j = 0; j < fileBodyXmlElementsCount; j++)
						{
							String fileElement = fileBodyXml.getChildName(j);
							fileElement = fileElement.replace(elemPrefixAddendum, "");
							if (!PlatformUtil.equalsIgnoreCase(fileElement, elemName))
								similarFileElements--;
							String requestElement = userRequestXml.getChildName(j);
							requestElement = requestElement.replace(elemPrefixAddendum, "");
							if (!PlatformUtil.equalsIgnoreCase(requestElement, elemName))
								similarRequestElements--;
						}
						if (similarFileElements != similarRequestElements)
						{
							throw new XmlMismatchException("The size of the array '" + elemName + "' does not match.", PlatformUtil.intToString(similarFileElements), PlatformUtil.intToString(similarRequestElements));
						}
						// Holds the request positions already paired, so each submitted member
						// matches at most one file member. Pairing is greedy: each file member
						// takes the first unpaired submitted member that compares equal, and
						// failures during the search are discarded.
						HashSet matchedFileElements = new HashSet();
						for (int j = 1; j <= similarFileElements; j++)
						{
							Exception ex = null;
							String newFileXpath = fileBodyXpath + "[" + j + "]";
							for (int k = 1; k <= similarFileElements; k++)
							{
								String newRequestXpath = reqBodyXpath + "[" + k + "]";
								if (!matchedFileElements.contains(k))
								{
									fileBodyXml.navigate(newFileXpath);
									userRequestXml.navigate(newRequestXpath);
									try
									{
										compareXmlNodes(userRequestXml, fileBodyXml, caseSensitive, true, skipElements);
										ex = null;
										matchedFileElements.add(k);
										break;
									}
									catch (ValidationException e)
									{
										ex = e;
									}
									catch (XmlMismatchException e)
									{
										ex = e;
									}
								}
							}
							// No submitted member matched this file member; the cursor is moved to
							// it so the message can quote its XML.
							if (ex != null)
							{
								fileBodyXml.navigate(newFileXpath);
								throw new ValidationFailure(PlatformUtil.format("Array elements do not match. Expected array element '{0}' to have element '{1}', but no equal element was found.",
										new String[]{fileBodyXml.getQualifiedName(), fileBodyXml.getXml()}));
							}
						}
					}
					else
					{
						// A single child is found by local name and compared with order ignored
						// below it as well.
						fileBodyXml.navigate(fileBodyXpath);
						userRequestXml.navigate(reqBodyXpath);
						compareXmlNodes(userRequestXml, fileBodyXml, caseSensitive, true, skipElements);
					}
				}
			}
			else
			{
				// In positional mode children are paired by index, which is 1-based in the path.
				fileBodyXml.navigate(currentXpath + "/[" + (i + 1) + "]");
				userRequestXml.navigate(requestCurrXpath + "/[" + (i + 1) + "]");
				compareXmlNodes(userRequestXml, fileBodyXml, caseSensitive, false, skipElements);
			}
			// Restores both cursors to the parent, since the recursive call left them on the
			// child.
			userRequestXml.navigate(requestCurrXpath);
			fileBodyXml.navigate(currentXpath);
		}
	}

	/**
	 * Loads both bodies, starts at the root path and reports the first mismatch with the addendum,
	 * as validateXml does.
	 */
	public void validateJson(String requestBuffAsString, String fileRequestBody, boolean caseSensitive, boolean ignoreOrder, String[] skipElements, String addendum) throws ValidationException
	{
		JsonNode userRequestJson = new JsonNode();
		JsonNode fileBodyJson = new JsonNode();
		userRequestJson.load(requestBuffAsString);
		fileBodyJson.load(fileRequestBody);
		userRequestJson.navigate("/");
		fileBodyJson.navigate("/");
		try
		{
			compareJsonNodes(userRequestJson, fileBodyJson, caseSensitive, ignoreOrder, skipElements);
		}
		catch (XmlMismatchException e)
		{
			ErrorReporter.getInstance().report(e.description + addendum, e.expected, e.actual);
		}
		catch (ValidationException e)
		{
			ErrorReporter.getInstance().report(e.getMessage() + addendum);
		}
	}

	/**
	 * Compares the name, child count and value of the two current nodes, then recurses by node
	 * type. JSON has no attributes or prefixes here, and '*' is not a wildcard.
	 */
	private void compareJsonNodes(JsonNode userRequestJson, JsonNode fileBodyJson, boolean caseSensitive, boolean ignoreOrder, String[] skipElements) throws ValidationException, XmlMismatchException
	{
		String disclaimer = "";
		if (!ignoreOrder)
			disclaimer = " Try using IgnoreOrder property instead.\r\n";
		String fileBodyJsonName = fileBodyJson.getName();
		String userRequestName = userRequestJson.getName();
		if ((!caseSensitive && !fileBodyJsonName.equalsIgnoreCase(userRequestName)) || (caseSensitive && !fileBodyJsonName.equals(userRequestName)))
			throw new XmlMismatchException("Element name does not match." + disclaimer, fileBodyJsonName, userRequestName);
		
		int fileBodyChildCount = fileBodyJson.getChildCount();
		int userRequestChildCount = userRequestJson.getChildCount();
		if (fileBodyChildCount != userRequestChildCount)
			throw new XmlMismatchException("The child count of the '" + fileBodyJsonName + "' element does not match." + disclaimer, PlatformUtil.numberToString(fileBodyChildCount), PlatformUtil.numberToString(userRequestChildCount));
		
		String fileBodyValue = fileBodyJson.getValue();
		String userRequestValue = userRequestJson.getValue();
		// The value check is skipped when the name starts with a SkipRequestElements entry.
		if (!containsIgnoreCase(skipElements, fileBodyJsonName) && (!fileBodyValue.equals(userRequestValue)))
			throw new XmlMismatchException("The value of the element '" + fileBodyJsonName + "' does not match." + disclaimer, fileBodyValue, userRequestValue);
		
		String fileBodyXpath = fileBodyJson.getXPath();
		String reqBodyXpath = userRequestJson.getXPath();
		// node type 1: array, node type 0: object
		if (fileBodyJson.getNodeType() == 1)
		{
			// With IgnoreOrder each file member is paired greedily with the first unpaired
			// submitted member that compares equal, as for XML arrays; matchedIndexes holds the
			// submitted positions already taken.
			HashSet matchedIndexes = new HashSet();
			for (int i = 1; i <= fileBodyChildCount; i++)
			{
				String newXpath = fileBodyXpath + "/[" + i + "]";
				if (ignoreOrder)
				{
					Exception ex = null;
					for (int j = 1; j <= fileBodyChildCount; j++)
					{
						if (!matchedIndexes.contains(j))
						{
							fileBodyJson.navigate(newXpath);
							userRequestJson.navigate(reqBodyXpath + "/[" + j + "]");
							try
							{
								compareJsonNodes(userRequestJson, fileBodyJson, caseSensitive, true, skipElements);
								ex = null;
								matchedIndexes.add(j);
								break;
							}
							catch (ValidationException e)
							{
								ex = e;
							}
							catch (XmlMismatchException e)
							{
								ex = e;
							}
						}
					}
					if (ex != null)
					{
						fileBodyJson.navigate(newXpath);
						throw new ValidationFailure(PlatformUtil.format("Array elements do not match. Expected array element '{0}' to have element '{1}', but no equal element was found.", new String[]{fileBodyJson.getQualifiedName(), fileBodyJson.getJson()}));
					}
				}
				else
				{
					fileBodyJson.navigate(newXpath);
					// Positional mode reuses the file's path for the submitted document, so both
					// arrays must sit at the same path.
					userRequestJson.navigate(newXpath);
					compareJsonNodes(userRequestJson, fileBodyJson, caseSensitive, false, skipElements);
				}
				// Restores both cursors to the array node before the next member.
				userRequestJson.navigate(reqBodyXpath);
				fileBodyJson.navigate(fileBodyXpath);
			}
		}
		else if (fileBodyJson.getNodeType() == 0)
		{
			for (int i = 0; i < fileBodyChildCount; i++)
			{
				// The file child's name is read before its cursor moves down, since getChildName
				// works on the current node.
				String currentFileBodyName = fileBodyJson.getChildName(i);
				fileBodyJson.navigate(fileBodyXpath + "/[" + (i + 1) + "]");
				String currentRequestChildName = userRequestJson.getChildName(i);
				String newXpath = reqBodyXpath + "/[" + (i + 1) + "]";
				// With IgnoreOrder, a differently named child at the same position starts a search
				// of the submitted members by exact name. Without it, the name check in the
				// recursion catches any difference.
				if (ignoreOrder && (!currentRequestChildName.equals(currentFileBodyName)))
				{
					newXpath = null;
					for (int j = 0; j < userRequestChildCount; j++)
					{
						currentRequestChildName = userRequestJson.getChildName(j);
						if (currentRequestChildName.equals(currentFileBodyName))
						{
							newXpath = reqBodyXpath + "/[" + (j + 1) + "]";
							break;
						}
					}
					if (newXpath == null)
					{
						throw new ValidationFailure(PlatformUtil.format("Element XPath not found. Expected element '{0}' to have parent '{1}' but no matching XPath was found.", new String[]{currentFileBodyName, fileBodyJson.getQualifiedName()}));
					}
				}
				userRequestJson.navigate(newXpath);
				// Object members pass the caller's IgnoreOrder setting on to their children.
				compareJsonNodes(userRequestJson, fileBodyJson, caseSensitive, ignoreOrder, skipElements);
				userRequestJson.navigate(reqBodyXpath);
				fileBodyJson.navigate(fileBodyXpath);
			}
		}
	}

	/**
	 * A null array still goes through transferStream, so the stage is finished and the target
	 * stream handled even with no data.
	 */
	private void writeBytesOrText(ResponseSink sink, byte[] textBytes, OutputStream responseStream, int stage, int bufferSize) throws Exception
	{
		if (textBytes == null)
		{
			transferStream(sink, null, responseStream, stage, bufferSize);
		}
		else
		{
			InputStream is = new ByteArrayInputStream(textBytes);
			transferStream(sink, is, responseStream, stage, bufferSize);
		}
	}

	/**
	 * Copies the source to the target stream when one is given; otherwise each read goes to the
	 * sink as a chunk of the given stage. finishStage runs only after a complete copy. The finally
	 * block closes the source, and closes the target unless the context settings contain
	 * 'CloseStreamAfterTransfer=False'.
	 */
	private void transferStream(ResponseSink sink, InputStream source, OutputStream target, int stage, int bufferSize) throws Exception
	{
		try
		{
			if (source != null)
			{
				// A buffer size below 1 falls back to 100 KiB (102400 bytes).
				if (bufferSize < 1)
					bufferSize = 100 * 1024;
				byte[] buffer = new byte[bufferSize];
				int bytesRead;
				while ((bytesRead = source.read(buffer)) != -1)
				{
					if (target != null)
					{
						target.write(buffer, 0, bytesRead);
					}
					else
					{
						byte[] finalBuffer = buffer;
						// A short read is copied into an exact-length array so the sink never
						// receives stale bytes left over from an earlier, larger read.
						if (bytesRead < buffer.length)
						{
							finalBuffer = new byte[bytesRead];
							System.arraycopy(buffer, 0, finalBuffer, 0, bytesRead);
						}
						sink.writeChunk(stage, bytesRead, 10, finalBuffer);
					}
				}
			}
			sink.finishStage(stage);
		}
		finally
		{
			if (source != null)
				source.close();
			if (target != null)
			{
				List settings = this.context.getSettings();
				// An absent or empty settings list always closes the target.
				if ((settings == null || settings.size() == 0) || !PlatformUtil.listContains(settings, "CloseStreamAfterTransfer=False", true))
					target.close();
			}
		}
	}
}
