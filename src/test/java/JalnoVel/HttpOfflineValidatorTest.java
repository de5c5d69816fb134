package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpOfflineValidatorTest {

	@TempDir
	Path folder;

	private String testFile;
	private int files;
	private String uri = "http://example.com/";
	private final Hashtable<String, String> headers = new Hashtable<String, String>();
	private final Sink sink = new Sink();
	private HttpOfflineValidator validator;

	/** The component under test, as the validator's caller. */
	private class Context implements RequestContext {
		public String getHttpMethod() { return testFile; }
		public String getRequestUri() { return uri; }
		public String getEncoding() { return ""; }
		public int getBufferSize() { return 0; }
		public OutputStream getResponseStream() { return null; }
		public Hashtable<String, String> getRequestHeaders() { return headers; }
		public Hashtable<String, ?> getCookies() { return new Hashtable<String, String>(); }
		public List<?> getCookieList() { return Collections.emptyList(); }
		public boolean usesRawLines() { return false; }
		public List<String> getSettings() { return Collections.emptyList(); }
	}

	/** Records what the validator delivers; may interrupt the transfer. */
	private class Sink implements ResponseSink {
		final List<String> events = new ArrayList<String>();
		final StringBuilder[] bodies = { new StringBuilder(), new StringBuilder() };
		boolean interruptOnChunk;

		public void setStage(int stage) { events.add("stage " + stage); }
		public void setStageError(int stage, String message) { events.add("error " + stage + " " + message); }
		public void setStatus(String version, String code, String message) { events.add("status " + version + " " + code + " " + message); }
		public void addHeader(String name, String value) { events.add("header " + name + "=" + value); }
		public void addCookie(String name, String value, String domain, String path, String expires, boolean secure) { events.add("cookie " + name + "=" + value); }
		public void finishStage(int stage) { events.add("finish " + stage); }

		public void writeChunk(int stage, int length, int kind, byte[] data) {
			bodies[stage].append(new String(data, 0, length, StandardCharsets.UTF_8));
			if (interruptOnChunk)
				validator.interrupt();
		}
	}

	@BeforeEach
	void reset() {
		HttpOfflineValidator.resetState();
	}

	private void file(String... lines) throws Exception {
		Path path = folder.resolve("test" + ++files + ".txt");
		Files.write(path, String.join("\r\n", lines).getBytes(StandardCharsets.UTF_8));
		testFile = path.toString();
		validator = new HttpOfflineValidator(new Context());
	}

	private void validate(String method, Object body) throws ValidationException {
		sink.events.clear();
		sink.bodies[0].setLength(0);
		sink.bodies[1].setLength(0);
		validator.validate(sink, method, body);
	}

	private String failure(String method, Object body) {
		return assertThrows(ValidationException.class, () -> validate(method, body)).getMessage();
	}

	@Test
	void replaysAChainOfRequests() throws Exception {
		file("ValidateHTTPMethod=GET|ValidateURL=http://example.com/api/items?page=1&size=10|StatusCode=200|StatusMessage=OK|ResponseHeaders=1,2|ResponseLines=3,3|NextData=4",
				"Content-Type: application/json",
				"Set-Cookie: sid=abc123",
				"{\"items\":[1,2,3]}",
				"ValidateHTTPMethod=POST|ValidateURL=http://example.com/api/items|RequestLines=1,1|ValidateRequest=json|IgnoreOrder|StatusCode=201|StatusMessage=Created|ResponseLines=2,2|NextData=3",
				"{\"name\":\"widget\",\"tags\":[\"b\",\"a\"],\"qty\":2}",
				"{\"id\":42}",
				"ValidateHTTPMethod=POST|ValidateURL=http://example.com/api/items/42|RequestLines=1,1|ValidateRequest=json|StatusCode=200|ResponseLines=2,2",
				"{\"name\":\"widget\",\"qty\":2}",
				"{\"ok\":true}");
		uri = "http://example.com/api/items?size=10&page=1";
		validate("GET", null);
		assertEquals(List.of("stage 0", "status 1.1 200 OK", "header HttpOfflineTestResponseHeaders:content-type=application/json",
				"header HttpOfflineTestResponseHeaders:set-cookie=sid=abc123", "cookie sid=abc123", "stage 1", "finish 1"), sink.events);
		assertEquals("{\"items\":[1,2,3]}\r\n", sink.bodies[1].toString());

		uri = "http://example.com/api/items";
		validate("POST", "{\"qty\":2,\"tags\":[\"a\",\"b\"],\"name\":\"widget\"}");
		assertEquals("{\"name\":\"widget\",\"tags\":[\"b\",\"a\"],\"qty\":2}\r\n", sink.bodies[0].toString());
		assertEquals("{\"id\":42}\r\n", sink.bodies[1].toString());

		uri = "http://example.com/api/items/42";
		String message = failure("POST", "{\"name\":\"widget\",\"qty\":3}".getBytes(StandardCharsets.UTF_8));
		assertTrue(message.startsWith("The value of the element 'qty' does not match. Try using IgnoreOrder property instead."), message);
		assertTrue(message.endsWith(" Lines: 9-9.\r\nExpected: 2\r\nActual: 3"), message);

		// a failure starts the chain again at the first record
		uri = "http://example.com/api/items?page=2&size=10";
		assertEquals("The URL parameters do not match. Missing: [page=1] Unexpected: [page=2].\r\nLines: -1-4", failure("GET", null));
	}

	@Test
	void xmlBodies() throws Exception {
		String file = "<p:env xmlns:p=\"urn:x\"><b id=\"1\">one</b><b id=\"2\">two</b><c>c</c></p:env>";
		file("ValidateHTTPMethod=POST|RequestLines=1,1|ValidateRequest=xml|IgnoreOrder|StatusCode=200|ResponseLines=2,2|NextData=3", file, "<ok/>",
				"ValidateHTTPMethod=POST|RequestLines=1,1|ValidateRequest=xml|StatusCode=200|ResponseLines=2,2", file, "<ok/>");
		String request = "<p:env xmlns:p=\"urn:x\"><b id=\"2\">two</b><c>c</c><b id=\"1\">one</b></p:env>";
		validate("POST", request);
		String message = failure("POST", request);
		assertTrue(message.startsWith("The value of the attribute 'id' in the element 'b' does not match."), message);
		assertTrue(message.endsWith("Expected: 1\r\nActual: 2"), message);
		file("RequestLines=1,1|ValidateRequest=xml|IgnoreOrder", file);
		assertTrue(failure("POST", "<p:env xmlns:p=\"urn:x\"><b id=\"1\">one</b><b id=\"2\">three</b><c>c</c></p:env>").startsWith("Array elements do not match."));
	}

	@Test
	void ndjsonTextAndFormBodies() throws Exception {
		file("RequestLines=1,2|ValidateRequest=ndjson", "{\"a\":1}", "{\"b\":[true,null]}");
		validate("POST", "{\"a\":1}\n{\"b\":[true,null]}\n");
		String message = failure("POST", "{\"a\":1}\n");
		assertTrue(message.endsWith("Expected: 2\r\nActual: 1"), message);
		assertTrue(failure("POST", "{\"a\":\"1\"}\n{\"b\":[true,null]}").contains("JSON line index: 0."));

		file("RequestLines=1,2|ValidateRequest=text|NormalizeNewlines", "first line", "second line");
		validate("POST", "first line\nsecond line\n");
		assertTrue(failure("POST", "first line\nother line").startsWith("The submitted request text does not match"));

		file("RequestLines=1,1|ValidateRequest=url|SkipURLParameters=ts", "name=a%20b&qty=2&ts=1");
		validate("POST", "qty=2&name=a+b&ts=99");
		assertTrue(failure("POST", "qty=3&name=a+b").contains("Missing: [qty=2] Unexpected: [qty=3]"));
	}

	@Test
	void methodAndRequestHeaders() throws Exception {
		file("ValidateHTTPMethod=PUT");
		assertTrue(failure("POST", null).startsWith("The submitted method does not match the expected method."));

		file("RequestHeaders=1,4|SkipHeaders=date;x-trace", "GET / HTTP/1.1", "Host: example.com", "Date: today", "Accept: application/json");
		headers.put("Accept", "application/json");
		validate("GET", null);
		assertTrue(sink.events.contains("header HttpOfflineTestRequestHeaders:host=example.com"));
		headers.put("Accept", "text/html");
		assertTrue(failure("GET", null).startsWith("Accept header value mismatch"));

		file("DisallowedHeaders=authorization;cookie");
		validate("GET", null);
		headers.put("Authorization", "Basic eA==");
		assertEquals("Disallowed headers were present in the submitted request: authorization", failure("GET", null));

		file("RequestHeaders=x,3", "GET / HTTP/1.1", "Host: example.com");
		assertEquals("There is a problem with the test. Please make sure the RequestHeaders are set properly.", failure("GET", null));
	}

	@Test
	void streamsTheResponseFromAFile() throws Exception {
		Files.write(folder.resolve("Resp.BIN"), new byte[] { 1, 2, (byte) 0xFF });
		file("StatusCode=200|StreamResponse=Resp.BIN");
		validate("GET", null);
		assertEquals(new String(new byte[] { 1, 2, (byte) 0xFF }, StandardCharsets.UTF_8), sink.bodies[1].toString());
		file("StatusCode=200|StreamResponse=missing.bin");
		assertTrue(failure("GET", null).startsWith("Could not access "));
	}

	@Test
	void simulatedConnectionFailures() throws Exception {
		file("StatusCode=200|FireDisconnect");
		assertEquals("Disconnect error", failure("GET", null));
		assertEquals("error 1 Disconnect error", sink.events.get(1));
		file("StatusCode=200|FireTimeout");
		assertEquals("Timeout", failure("GET", null));
		file("StatusCode=200|ResetConnection");
		assertEquals("Cannot conclude ssl handshake. Cause: Connection reset.", failure("GET", null));
	}

	@Test
	void incompleteResponseKeepsTheChain() throws Exception {
		file("StatusCode=200|ResponseLines=1,1|IncompleteResponse|NextData=2", "partial", "StatusCode=204");
		assertThrows(IncompleteResponseException.class, () -> validate("GET", null));
		assertEquals("partial\r\n", sink.bodies[1].toString());
		validate("GET", null);
		assertEquals(List.of("stage 0", "status 1.1 204 ", "stage 1", "finish 1"), sink.events);
	}

	@Test
	void interruptedTransfers() throws Exception {
		file("StatusCode=200|ResponseLines=1,1|Interrupted", "body");
		assertTrue(failure("GET", null).startsWith("Expected the connection to be interrupted"));
		sink.interruptOnChunk = true;
		assertEquals("Interrupted.", failure("GET", null));
	}
}
