/*
 * Wraps a javax.crypto Cipher chosen by name. init builds and initialises it, and process then
 * feeds it data, so init must run before process. Unknown algorithm names fail with code 271.
 */
package JalnoVel;

import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ciphers of the PKCS#12 encryption schemes: "rc4", "rc2" (CBC) and "tripledes" (CBC; a 16-byte key is
 * 2-key triple DES, K1 K2 K1).
 */
class SymmetricCipher
{
    private Cipher cipher;

    public void init(String algorithm, byte[] key, byte[] iv, boolean decrypt, int mode, int padding) throws Exception
    {
        int opmode = decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
        // mode 1 selects CBC and any other value ECB; padding 2 selects PKCS5 and any other value
        // none. Example: mode 1 with padding 2 gives "/CBC/PKCS5Padding".
        String suffix = (mode == 1 ? "/CBC" : "/ECB") + (padding == 2 ? "/PKCS5Padding" : "/NoPadding");
        if (algorithm.equals("rc4"))
        {
            // RC4 is a stream cipher, so the suffix, iv, mode and padding are not used.
            cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(opmode, new SecretKeySpec(key, "ARCFOUR"));
        }
        else if (algorithm.equals("rc2"))
        {
            cipher = Cipher.getInstance("RC2" + suffix);
            // The effective RC2 key size follows the key length, for example a 5-byte key gives 40
            // bits.
            cipher.init(opmode, new SecretKeySpec(key, "RC2"), new RC2ParameterSpec(key.length * 8, iv));
        }
        else if (algorithm.equals("tripledes"))
        {
            // Appending the first 8 bytes turns a 16-byte key into the 24 bytes DESede requires.
            if (key.length == 16)
                key = Asn1Value.concat(key, Arrays.copyOf(key, 8));
            cipher = Cipher.getInstance("DESede" + suffix);
            cipher.init(opmode, new SecretKeySpec(key, "DESede"), new IvParameterSpec(iv));
        }
        else
            throw new CodedException(271, "Cannot open certificate store: The cipher " + algorithm + " is not supported.");
    }

    public byte[] process(byte[] data, int offset, int length, boolean last) throws Exception
    {
        // Intermediate chunks use update. The last chunk uses doFinal, which applies or removes
        // padding and resets the cipher for reuse.
        return last ? cipher.doFinal(data, offset, length) : cipher.update(data, offset, length);
    }
}
