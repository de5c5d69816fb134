package JalnoVel;

import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.util.Arrays;

/**
 * An Ed25519, Ed448, X25519 or X448 key pair whose public key is derived from the private key with the JDK.
 */
class CurveKeyPair
{
    public byte[] privateKeyBytes;
    public byte[] publicKeyBytes;
    private String curve;
    private int publicKeyLength;

    public void setCurve(String oid)
    {
        switch (oid)
        {
            case "1.3.101.112": curve = "Ed25519"; publicKeyLength = 32; break;
            case "1.3.101.113": curve = "Ed448"; publicKeyLength = 57; break;
            case "1.3.101.110": curve = "X25519"; publicKeyLength = 32; break;
            case "1.3.101.111": curve = "X448"; publicKeyLength = 56; break;
            default: throw new CodedException(500, "The curve " + oid + " is not supported.");
        }
    }

    /**
     * The JDK draws the private key with one nextBytes call of its length: a random source that yields the private
     * key makes the generated pair the one of that key.
     */
    public void derivePublicKey()
    {
        SecureRandom source = new SecureRandom()
        {
            private static final long serialVersionUID = 1L;

            @Override
            public void nextBytes(byte[] bytes)
            {
                System.arraycopy(privateKeyBytes, 0, bytes, 0, Math.min(bytes.length, privateKeyBytes.length));
            }
        };
        try
        {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(curve);
            generator.initialize(new NamedParameterSpec(curve), source);
            byte[] encoded = generator.generateKeyPair().getPublic().getEncoded();
            publicKeyBytes = Arrays.copyOfRange(encoded, encoded.length - publicKeyLength, encoded.length);
        }
        catch (Exception e)
        {
            throw new CodedException(e, 500, "The public key could not be derived: " + PlatformUtil.describe(e));
        }
    }
}
