package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PropertyProviderTest {

	private static final PropertyProvider[] PROVIDERS = {
		ApacheHiveProperties.instance, ApacheHivePropertyDescriptors.instance, ApacheHivePropertyProvider.INSTANCE,
		HiveConnectionProperties.INSTANCE, HiveConnectionProperties2.instance, HiveConnectionProperties3.INSTANCE,
		HiveConnectionProperties4.INSTANCE, HiveConnectionProperties5.instance, HiveConnectionProperties6.INSTANCE,
		HiveConnectionProperties7.instance, HiveConnectionProperties8.INSTANCE, HiveProperties.INSTANCE,
		HivePropertyCatalog.instance };

	/**
	 * Scans the flat table in steps of 19 and returns the whole 19-field record whose first field
	 * equals name, or null when no record matches.
	 */
	private static String[] record(String[] table, String name) {
		for (int i = 0; i < table.length; i += 19)
			if (table[i].equals(name))
				return Arrays.copyOfRange(table, i, i + 19);
		return null;
	}

	@Test
	void everyProviderAnswersWholeRecords() {
		for (PropertyProvider provider : PROVIDERS) {
			String[] table = provider.getProperties();
			String who = provider.getClass().getSimpleName();
			// A table must hold only whole 19-field records; otherwise reading field 15 of the
			// last record would run past the end.
			assertEquals(0, table.length % 19, who);
			for (int i = 0; i < table.length; i += 19)
				assertEquals(table[i], table[i + 15], who + " record " + i / 19);
			String[] auth = record(table, "AuthScheme");
			assertNotNull(auth, who);
			assertEquals("Auth Scheme", auth[1], who);
			assertTrue(auth[4].startsWith("Anonymous,Plain,LDAP,NoSasl,Kerberos"), who);
			// getProperties must return the same array on every call, not a fresh copy.
			assertSame(table, provider.getProperties(), who);
		}
	}

	@Test
	void proxyAutoDetectDefaultFollowsTheOs() {
		// The ProxyAutoDetect default (field 3) is "False" on a Unix-family OS and "True"
		// elsewhere; Mac OS X counts as Mac, not Unix.
		String expected = PlatformUtil.isOs("Unix", PlatformUtil.getOsName()) ? "False" : "True";
		assertEquals(expected, record(ApacheHiveProperties.instance.getProperties(), "ProxyAutoDetect")[3]);
	}

	@Test
	void osFamilies() {
		assertTrue(PlatformUtil.isOs("Unix", "Linux"));
		assertTrue(PlatformUtil.isOs("Unix", "FreeBSD"));
		assertFalse(PlatformUtil.isOs("Unix", "Mac OS X"));
		assertTrue(PlatformUtil.isOs("Mac", "Mac OS X"));
		assertFalse(PlatformUtil.isOs("Unix", "Windows 11"));
		assertFalse(PlatformUtil.isOs("Mac", "Windows 11"));
	}
}
