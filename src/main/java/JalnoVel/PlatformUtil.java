package JalnoVel;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

public final class PlatformUtil {

	private PlatformUtil() {
	}

	public static String getOsName() {
		return System.getProperty("os.name", "");
	}

	/**
	 * "Mac" is macOS; "Unix" is any Unix-like system other than macOS (Linux, *BSD, Solaris, AIX, HP-UX ...).
	 */
	public static boolean isOs(String family, String osName) {
		String name = osName == null ? "" : osName.toLowerCase();
		boolean isMac = name.contains("mac") || name.contains("darwin");
		if ("Mac".equalsIgnoreCase(family))
			return isMac;
		if ("Unix".equalsIgnoreCase(family))
			return !isMac && (name.contains("nix") || name.contains("nux") || name.contains("bsd") || name.contains("sunos")
					|| name.contains("solaris") || name.contains("aix") || name.contains("hp-ux"));
		return false;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	public static String truncate(String value, int length) {
		return value.length() > length ? value.substring(0, length) : value;
	}

	public static String defaultIfNull(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}

	/**
	 * The message of an exception, or its class name when it has none.
	 */
	public static String describe(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}

	/**
	 * Replaces every occurrence of the literal text.
	 */
	public static String replace(String value, String search, String replacement) {
		return value.replace(search, replacement);
	}

	public static String replaceRegex(String value, String regex, String replacement) {
		return value.replaceAll(regex, replacement);
	}

	public static String join(Collection<?> items, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object item : items) {
			if (sb.length() > 0)
				sb.append(separator);
			sb.append(item);
		}
		return sb.toString();
	}

	public static String intToString(int value) {
		return String.valueOf(value);
	}

	public static String numberToString(int value) {
		return String.valueOf(value);
	}

	/**
	 * The number in the text, or -1 when it does not parse.
	 */
	public static int toInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	public static boolean listContains(List<?> list, String value, boolean ignoreCase) {
		for (Object item : list)
			if (ignoreCase ? value.equalsIgnoreCase(String.valueOf(item)) : value.equals(item))
				return true;
		return false;
	}

	public static boolean arrayContains(String[] array, String value) {
		if (array != null)
			for (String item : array)
				if (item.equals(value))
					return true;
		return false;
	}

	public static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	public static boolean startsWithIgnoreCase(String value, String prefix, boolean ignoreCase) {
		return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
	}

	public static String normalizeHeaderName(String name) {
		return name.trim().toLowerCase();
	}

	/**
	 * Replaces {0}, {1} ... in the pattern with the arguments.
	 */
	public static String format(String pattern, String... args) {
		for (int i = 0; i < args.length; i++)
			pattern = pattern.replace("{" + i + "}", args[i]);
		return pattern;
	}

	/**
	 * Splits at every occurrence of the literal delimiter, keeping empty tokens.
	 */
	public static String[] split(String value, String delimiter) {
		return split(value, false, delimiter);
	}

	public static String[] split(String value, boolean dropEmpty, String delimiter) {
		List<String> tokens = new ArrayList<String>();
		int start = 0;
		while (true) {
			int end = value.indexOf(delimiter, start);
			String token = end < 0 ? value.substring(start) : value.substring(start, end);
			if (!dropEmpty || !token.trim().isEmpty())
				tokens.add(token);
			if (end < 0)
				return tokens.toArray(new String[0]);
			start = end + delimiter.length();
		}
	}

	public static String getDirectory(String path) {
		return new File(path).getAbsoluteFile().getParent();
	}

	/**
	 * Resolves a relative file name against the directory; an absolute one stays as it is.
	 */
	public static String resolvePath(String directory, String file) {
		return new File(file).isAbsolute() ? file : new File(directory, file).getPath();
	}

	private static Charset charset(String encoding) {
		return isEmpty(encoding) ? StandardCharsets.UTF_8 : Charset.forName(encoding);
	}

	public static byte[] convertEncoding(String text, String encoding) {
		return text.getBytes(charset(encoding));
	}

	public static String decode(byte[] data, String encoding) {
		return data == null ? null : new String(data, charset(encoding));
	}

	public static String bytesToText(byte[] data) {
		return data == null ? "" : new String(data, StandardCharsets.UTF_8);
	}

	/** The bytes of a Base64 text (a binary body in a test file). */
	public static byte[] decodeBase64(String base64) {
		return Base64.getMimeDecoder().decode(base64);
	}

	/** The UTF-8 text of a Base64 text. */
	public static String decodeBase64Text(String base64) {
		return new String(decodeBase64(base64), StandardCharsets.UTF_8);
	}

	/** The Base64 text of the bytes. */
	public static String encodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/** The Base64 text of the UTF-8 bytes of a text. */
	public static String encodeBase64Text(String text) {
		return encodeBase64(text.getBytes(StandardCharsets.UTF_8));
	}
}
