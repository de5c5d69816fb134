package JalnoVel;

/**
 * A pkcs8ShroudedKeyBag: keeps the EncryptedPrivateKeyInfo as encoded.
 */
class ShroudedKeyBag extends Asn1Node
{
    public ShroudedKeyBag(byte[] encoded)
    {
        super(encoded);
    }
}
