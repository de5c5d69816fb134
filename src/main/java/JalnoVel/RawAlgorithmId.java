package JalnoVel;

/**
 * An AlgorithmIdentifier of a PBES2 part: the OID and the raw TLV of its parameters (null when absent).
 */
class RawAlgorithmId
{
    public String oid;
    public byte[] parameters;

    public RawAlgorithmId(String oid, byte[] parameters)
    {
        this.oid = oid;
        this.parameters = parameters;
    }

    public RawAlgorithmId(Asn1Element element)
    {
        AlgorithmIdentifierNode id = new AlgorithmIdentifierNode(element);
        this.oid = id.oid.text;
        this.parameters = id.parameters;
    }
}
