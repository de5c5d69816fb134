package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HexFormat;
import org.junit.jupiter.api.Test;

class Pkcs12ReaderTest {

	private static Pkcs12Reader load(String store, String password) throws Exception {
		try (InputStream in = Pkcs12ReaderTest.class.getResourceAsStream("/pkcs12/" + store)) {
			Pkcs12Reader reader = new Pkcs12Reader();
			reader.load(in.readAllBytes(), password);
			return reader;
		}
	}

	private static X509Certificate certificate(Pkcs12Reader reader, int index) {
		return ((X509CertificateData) reader.certificates.get(index)).certificate;
	}

	/** The paired key signs, and the signature verifies with the primary certificate's public key. */
	private static void assertPaired(Pkcs12Reader reader, String signatureAlgorithm) throws Exception {
		assertNotNull(reader.primaryCertificate);
		KeyHandle key = reader.getPrivateKey();
		assertNotNull(key);
		Signature signer = Signature.getInstance(signatureAlgorithm);
		signer.initSign(key.key);
		signer.update("data".getBytes(StandardCharsets.US_ASCII));
		byte[] signature = signer.sign();
		Signature verifier = Signature.getInstance(signatureAlgorithm);
		verifier.initVerify(reader.primaryCertificate.certificate.certificate.getPublicKey());
		verifier.update("data".getBytes(StandardCharsets.US_ASCII));
		assertTrue(verifier.verify(signature));
	}

	@Test
	void readsAKeytoolStore() throws Exception {
		Pkcs12Reader reader = load("kt-rsa.p12", "changeit");
		assertEquals(1, reader.certificates.size());
		assertEquals("CN=Test RSA", certificate(reader, 0).getSubjectX500Principal().getName());
		assertEquals("mykey", reader.friendlyNames.get(0));
		assertTrue(((String) reader.localKeyIds.get(0)).matches("[0-9A-F]+"));
		assertEquals(reader.localKeyIds.get(0), reader.keyLocalIds.get(0));
		assertTrue(reader.getPrivateKeyByName("mykey").startsWith("-----BEGIN PRIVATE KEY-----"));
		assertEquals("RSA", reader.privateKey.algorithm);
		assertPaired(reader, "SHA256withRSA");
	}

	@Test
	void readsLegacyStores() throws Exception {
		assertPaired(load("kt-legacy.p12", "changeit"), "SHA256withRSA"); // 3DES key, RC2-40 certificates
		assertPaired(load("os-rc4.p12", "secret"), "SHA256withRSA"); // RC4-40 key, RC4-128 certificates
		assertPaired(load("os-rc2-2des.p12", "secret"), "SHA256withRSA"); // 2-key 3DES key, RC2-128 certificates
	}

	@Test
	void readsABase64Store() throws Exception {
		Pkcs12Reader reader = load("kt-rsa.p12.b64", "changeit");
		assertEquals("mykey", reader.friendlyNames.get(0));
		assertPaired(reader, "SHA256withRSA");
	}

	@Test
	void opensStoresWithEitherFormOfTheEmptyPassword() throws Exception {
		assertPaired(load("os-default-emptypw.p12", ""), "SHA256withRSA");
		assertPaired(load("jdk-legacy-nulpw.p12", ""), "SHA256withRSA"); // only the "\0" retry opens it
	}

	@Test
	void derivesTheMissingEd25519PublicKey() throws Exception {
		Pkcs12Reader reader = load("os-ed25519.p12", "secret");
		assertPaired(reader, "Ed25519");
		byte[] pkcs8 = reader.privateKey.pkcs8;
		PublicKey certificateKey = reader.primaryCertificate.certificate.certificate.getPublicKey();
		byte[] expected = Arrays.copyOfRange(certificateKey.getEncoded(), certificateKey.getEncoded().length - 32, certificateKey.getEncoded().length);
		byte[] field = Arrays.copyOfRange(pkcs8, pkcs8.length - 35, pkcs8.length);
		assertArrayEquals(new byte[] { (byte) 0x81, 0x21, 0x00 }, Arrays.copyOf(field, 3));
		assertArrayEquals(expected, Arrays.copyOfRange(field, 3, 35));
		assertNotNull(KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(pkcs8)));
	}

	@Test
	void keepsTheDerOfAKeyTheJdkCannotLoad() throws Exception {
		Pkcs12Reader reader = load("os-ec-explicit.p12", "secret"); // an EC key with explicit curve parameters
		assertNull(reader.privateKey.key);
		assertEquals("EC", reader.privateKey.algorithm);
		assertEquals(0x30, reader.privateKey.pkcs8[0]);
	}

	@Test
	void derivesSha512KeysWithTheHashBlockSize() {
		Pkcs12KeyDeriver deriver = new Pkcs12KeyDeriver();
		deriver.setIterations(3);
		deriver.setHashAlgorithm("SHA512");
		deriver.setPassword("secret");
		// openssl kdf -keylen 24 -kdfopt digest:SHA512 -kdfopt hexpass:<"secret\0" as UTF-16BE> -kdfopt hexsalt:0102030405060708 -kdfopt iter:3 -kdfopt id:1 PKCS12KDF
		assertArrayEquals(HexFormat.of().parseHex("98abfcd65fd7d19183e387e25d831f320675f543d3e823f6"), deriver.deriveKey(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, 24));
	}

	@Test
	void refusesWrongPasswordsUnsupportedSchemesAndStoresWithoutCertificates() {
		assertEquals(271, assertThrows(CodedException.class, () -> load("kt-rsa.p12", "wrongpass")).getCode());
		assertEquals(271, assertThrows(CodedException.class, () -> load("kt-legacy.p12", "wrongpass")).getCode());
		assertEquals(271, assertThrows(CodedException.class, () -> load("kt-sha1prf.p12", "changeit")).getCode());
		assertThrows(CodedException.class, () -> load("os-nocert.p12", "secret"));
	}
}
