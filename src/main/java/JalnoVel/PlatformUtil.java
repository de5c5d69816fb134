package JalnoVel;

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
}
