package JalnoVel;

import java.security.PrivateKey;

/**
 * A private key: the JDK key (null when the JDK does not support its algorithm or curve), its algorithm and its PKCS#8 DER.
 */
class KeyHandle
{
    public PrivateKey key;
    public String algorithm;
    public byte[] pkcs8;
}
