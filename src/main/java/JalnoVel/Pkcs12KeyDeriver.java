package JalnoVel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The PKCS#12 key derivation (RFC 7292 appendix B.2): ID 1 for keys, 2 for IVs.
 */
class Pkcs12KeyDeriver
{
    private int iterations = 1;
    private String hashAlgorithm = "SHA-1";
    private byte[] password = GlobalSettings.EMPTY_BYTES;

    public void setIterations(int iterations)
    {
        this.iterations = iterations;
    }

    public void setHashAlgorithm(String name)
    {
        this.hashAlgorithm = name.toUpperCase().replace("SHA", "SHA-").replace("--", "-");
    }

    /**
     * "\0" is the NULL password (no bytes); any other, "" included, is UTF-16BE with a two-octet terminator.
     */
    public void setPassword(String password)
    {
        if (password.equals("\u0000"))
            this.password = GlobalSettings.EMPTY_BYTES;
        else
            this.password = (password + "\u0000").getBytes(StandardCharsets.UTF_16BE);
    }

    public byte[] deriveKey(byte[] salt, int length)
    {
        return derive(1, salt, length);
    }

    public byte[] deriveIv(byte[] salt, int length)
    {
        return derive(2, salt, length);
    }

    private byte[] derive(int id, byte[] salt, int length)
    {
        MessageDigest digest;
        try
        {
            digest = MessageDigest.getInstance(hashAlgorithm);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new CodedException(e, 271, "Cannot open certificate store: " + PlatformUtil.describe(e));
        }
        int u = digest.getDigestLength();
        int v = hashAlgorithm.startsWith("SHA-384") || hashAlgorithm.startsWith("SHA-512") ? 128 : 64; // the hash's block size
        byte[] d = new byte[v];
        Arrays.fill(d, (byte) id);
        byte[] s = repeat(salt, v);
        byte[] p = repeat(password, v);
        byte[] i = Asn1Value.concat(s, p);
        byte[] result = new byte[length];
        for (int offset = 0; offset < length; offset += u)
        {
            digest.update(d);
            byte[] a = digest.digest(i);
            for (int r = 1; r < iterations; r++)
                a = digest.digest(a);
            System.arraycopy(a, 0, result, offset, Math.min(u, length - offset));
            byte[] b = repeat(a, v);
            for (int j = 0; j < i.length; j += v)
            {
                int carry = 1;
                for (int k = v - 1; k >= 0; k--)
                {
                    carry += (i[j + k] & 0xFF) + (b[k] & 0xFF);
                    i[j + k] = (byte) carry;
                    carry >>>= 8;
                }
            }
        }
        return result;
    }

    /**
     * The data repeated to the next multiple of v bytes (empty stays empty).
     */
    private static byte[] repeat(byte[] data, int v)
    {
        if (data.length == 0)
            return data;
        byte[] result = new byte[v * ((data.length + v - 1) / v)];
        for (int k = 0; k < result.length; k++)
            result[k] = data[k % data.length];
        return result;
    }
}
