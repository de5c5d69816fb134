package JalnoVel;

import java.io.OutputStream;
import java.util.Hashtable;
import java.util.List;

/**
 * The HTTP component under test, as the offline validator sees it; implemented by the library's caller.
 */
public interface RequestContext
{
	/**
	 * The path of the test file (it keys the playback state; StreamResponse files are resolved against its folder).
	 * The request's verb is the method passed to HttpOfflineValidator.validate.
	 */
	String getHttpMethod();

	String getRequestUri();

	/** The charset name of the bodies; empty for UTF-8. */
	String getEncoding();

	/** The transfer buffer size; below 1 for 100 KiB. */
	int getBufferSize();

	/** Where the response body goes; null to hand it to ResponseSink.writeChunk. */
	OutputStream getResponseStream();

	Hashtable<String, String> getRequestHeaders();

	Hashtable<String, ?> getCookies();

	List<?> getCookieList();

	/** True when the lines of the test file are taken without line ends. */
	boolean usesRawLines();

	/** The component's settings (e.g. "CloseStreamAfterTransfer=False"); may be null. */
	List<String> getSettings();
}
