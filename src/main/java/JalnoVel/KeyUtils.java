/*
 * Loads private keys and runs password-based encryption over key material. loadPrivateKey decodes
 * PEM text to DER and reads the PKCS#8 structure for the algorithm OID. It maps that OID to a JDK
 * algorithm name, then asks KeyFactory for the key. pbes2Decrypt derives a key with PBKDF2 and
 * runs a CBC cipher over the data, turning each crypto failure into CodedException 271.
 */
package JalnoVel;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class KeyUtils
{
    private KeyUtils()
    {
    }

    /**
     * Loads a PEM private key (PKCS#8) into the handle; the DER is kept even when the JDK cannot load the key.
     */
    public static KeyHandle loadPrivateKey(KeyHandle handle, String pem)
    {
        // The DER is stored before it is parsed, so it stays in the handle even when decoding or
        // key creation fails afterwards.
        byte[] der = CommonUtils.decode(1, pem.getBytes(StandardCharsets.US_ASCII));
        handle.pkcs8 = der;
        PrivateKeyInfo info = new PrivateKeyInfo();
        info.decode(der);
        // An OID outside the switch throws CodedException 500 here, before the JDK is tried, and
        // that exception is not caught by the block below.
        handle.algorithm = keyAlgorithm(info.keyAlgorithm.oid.text);
        try
        {
            handle.key = KeyFactory.getInstance(handle.algorithm).generatePrivate(new PKCS8EncodedKeySpec(der));
        }
        catch (Exception e)
        {
            handle.key = null; // the JDK does not support the algorithm or curve: only the DER is kept
        }
        return handle;
    }

    private static String keyAlgorithm(String oid)
    {
        switch (oid)
        {
            case "1.2.840.113549.1.1.1": return "RSA";
            case "1.2.840.10040.4.1": return "DSA";
            case "1.2.840.10045.2.1": return "EC";
            case "1.3.101.112": return "Ed25519";
            case "1.3.101.113": return "Ed448";
            case "1.3.101.110": return "X25519";
            case "1.3.101.111": return "X448";
            default: throw new CodedException(500, "The private key algorithm " + oid + " is not supported.");
        }
    }

    /**
     * PBES2 (RFC 8018) with PBKDF2: AES-256-CBC, AES-128-CBC or DES-EDE3-CBC.
     */
    public static byte[] pbes2Decrypt(byte[] data, String password, String algorithm, byte[] salt, boolean encrypt, String hmacAlg, int iterations, byte[] iv)
    {
        // Key size in bytes: 32 for AES-256-CBC, 16 for AES-128-CBC, and 24 for any other name,
        // which is the DESede key size.
        int keyLength = algorithm.equals("AES-256-CBC") ? 32 : algorithm.equals("AES-128-CBC") ? 16 : 24;
        String transformation = algorithm.startsWith("AES") ? "AES/CBC/PKCS5Padding" : "DESede/CBC/PKCS5Padding";
        if (salt == null || salt.length == 0 || iterations <= 0)
            throw new CodedException(271, "Cannot open certificate store: The PBES2 parameters are not valid.");
        try
        {
            // The PRF name is turned into the JDK spelling, so hmacsha256 gives
            // PBKDF2WithHmacSHA256; only that exact lowercase text is replaced.
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2With" + hmacAlg.replace("hmacsha", "HmacSHA"));
            // PBEKeySpec takes the length in bits, so 16 bytes becomes 128.
            byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength * 8)).getEncoded();
            Cipher cipher = Cipher.getInstance(transformation);
            // The key's algorithm is the part of the transformation before the slash, AES or
            // DESede. The encrypt flag picks the direction, so the same routine also encrypts.
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, transformation.substring(0, transformation.indexOf('/'))), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        }
        catch (BadPaddingException e)
        {
            // BadPaddingException is caught before its parent GeneralSecurityException, because a
            // wrong password typically shows up as bad padding after CBC decryption and gets its
            // own message.
            throw new CodedException(e, 271, "Cannot open certificate store: The specified password is not correct.");
        }
        catch (GeneralSecurityException e)
        {
            throw new CodedException(e, 271, "Cannot open certificate store: " + PlatformUtil.describe(e));
        }
    }
}
