package JalnoVel;

/**
 * A decoded ASN.1 value that keeps its encoding.
 */
class Asn1Node
{
    protected byte[] encoded;

    public Asn1Node(byte[] encoded)
    {
        this.encoded = encoded;
    }

    public byte[] encode()
    {
        return encoded;
    }

    /**
     * The node for the value of a SafeBag, by its bag type.
     */
    public static Asn1Node forBag(String bagId, Asn1Element element)
    {
        if (bagId.equals("1.2.840.113549.1.12.10.1.3"))
            return new CertBag(element);
        if (bagId.equals("1.2.840.113549.1.12.10.1.2"))
            return new ShroudedKeyBag(element.encoded);
        return new Asn1Node(element.encoded);
    }
}
