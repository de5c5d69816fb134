package JalnoVel;

/**
 * The encryption algorithm of a container or a key, with its decoded parameters: Pbes2Parameters for PBES2,
 * PbeParameters for the PKCS#12 and PKCS#5 PBES1 schemes, else the raw TLV.
 */
class AlgorithmInfo
{
    public String oid;
    public Object parameters;

    public AlgorithmInfo(Asn1Element element)
    {
        AlgorithmIdentifierNode id = new AlgorithmIdentifierNode(element);
        this.oid = id.oid.text;
        if (id.parameters == null)
            this.parameters = null;
        else if (oid.equals("1.2.840.113549.1.5.13"))
            this.parameters = new Pbes2Parameters(new ByteReader(id.parameters).read());
        else if (oid.startsWith("1.2.840.113549.1.12.1.") || oid.equals("1.2.840.113549.1.5.3") || oid.equals("1.2.840.113549.1.5.10"))
            this.parameters = new PbeParameters(new ByteReader(id.parameters).read());
        else
            this.parameters = id.parameters;
    }
}
