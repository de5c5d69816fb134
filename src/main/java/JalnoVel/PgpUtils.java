/*
 * Describes PGP data as text: public-key algorithm numbers become names, with an unknown number
 * shown in parentheses, and bytes become hex.
 */
package JalnoVel;

final class PgpUtils
{
	private PgpUtils()
	{
	}

	/**
	 * The name of a public-key algorithm (RFC 4880 section 9.1, RFC 9580).
	 */
	public static String publicKeyAlgorithmName(int algorithm)
	{
		switch (algorithm)
		{
			case 1: return "RSA (Encrypt or Sign)";
			case 2: return "RSA Encrypt-Only";
			case 3: return "RSA Sign-Only";
			case 16: return "Elgamal (Encrypt-Only)";
			case 17: return "DSA";
			case 18: return "ECDH";
			case 19: return "ECDSA";
			case 22: return "EdDSA";
			default: return "Unknown (" + algorithm + ")";
		}
	}

	/**
	 * Only the first length bytes are written, as hex.
	 */
	public static void appendHex(byte[] data, int length, TextOutput output)
	{
		output.append(CommonUtils.toHex(data, 0, length));
	}
}
