package JalnoVel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PgpPublicKeyPacketTest {

	private static byte[] subpacket(int length, int type, int bodyBytes) {
		byte[] data = new byte[2 + bodyBytes];
		data[0] = (byte) length;
		data[1] = (byte) type;
		data[2] = (byte) 0x80;
		data[3] = 17;
		for (int i = 4; i < data.length; i++)
			data[i] = (byte) (0xA0 + i);
		return data;
	}

	@Test
	void parsesEncodesAndDescribesARevocationKey() {
		byte[] data = subpacket(23, 12, 22);
		PgpPublicKeyPacket packet = new PgpPublicKeyPacket();
		packet.decode(data);
		assertEquals(0x80, packet.getKeyClass());
		assertEquals(17, packet.getPublicKeyAlgorithm());
		assertEquals(20, packet.getFingerprintLength());
		assertEquals((byte) 0xA4, packet.getFingerprint()[0]);
		assertArrayEquals(data, packet.encode());
		String text = packet.toString();
		assertTrue(text.contains("Class: 128"), text);
		assertTrue(text.contains("Public-key Algorithm: DSA"), text);
		assertTrue(text.contains("Fingerprint: A4A5A6A7A8A9AAABACADAEAFB0B1B2B3B4B5B6B7"), text);
	}

	@Test
	void refusesAnotherTypeAndATruncatedBody() {
		assertThrows(CodedException.class, () -> new PgpPublicKeyPacket().decode(subpacket(23, 2, 22)));
		assertThrows(CodedException.class, () -> new PgpPublicKeyPacket().decode(subpacket(23, 12, 10)));
		PgpPublicKeyPacket shortBody = new PgpPublicKeyPacket();
		shortBody.decode(subpacket(13, 12, 12));
		assertThrows(CodedException.class, shortBody::getFingerprint);
	}
}
