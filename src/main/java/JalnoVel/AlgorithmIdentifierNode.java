/*
 * Holds an AlgorithmIdentifier. It is either decoded from a SEQUENCE of an OID and optional
 * parameters, or re-encoded as a SEQUENCE by encode. The default parameters are an encoded ASN.1
 * NULL.
 */
package JalnoVel;

/**
 * An AlgorithmIdentifier: the algorithm and its parameters (raw TLV, null when absent).
 */
class AlgorithmIdentifierNode
{
    public ObjectIdNode oid = new ObjectIdNode("");
    public byte[] parameters = { 0x05, 0x00 };

    public AlgorithmIdentifierNode()
    {
    }

    public AlgorithmIdentifierNode(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.oid = new ObjectIdNode(reader.read());
        // Parameters keep their whole TLV; absent parameters give null, which encode then leaves
        // out.
        this.parameters = reader.hasMore() ? reader.read().encoded : null;
    }

    public byte[] encode()
    {
        byte[] id = oid.encode();
        return Asn1Value.encode(0x30, parameters == null ? id : Asn1Value.concat(id, parameters));
    }
}
