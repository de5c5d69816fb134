package JalnoVel;

/**
 * Receives the scripted response; implemented by the library's caller. Stage 0 is the request sent, 1 the response.
 */
public interface ResponseSink
{
	void setStage(int stage);

	void setStageError(int stage, String message);

	void setStatus(String httpVersion, String code, String message);

	void addHeader(String name, String value);

	void addCookie(String name, String value, String domain, String path, String expires, boolean secure) throws Exception;

	void writeChunk(int stage, int length, int kind, byte[] data) throws Exception;

	void finishStage(int stage) throws Exception;
}
