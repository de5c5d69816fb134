/*
 * Decodes a CertBag and keeps its whole encoding as the node's bytes.
 */
package JalnoVel;

/**
 * CertBag ::= SEQUENCE { certId OID, certValue [0] EXPLICIT OCTET STRING }
 */
class CertBag extends Asn1Node
{
    public ObjectIdNode certId;
    public TaggedNode certValue;

    public CertBag(Asn1Element element)
    {
        super(element.encoded);
        ByteReader reader = element.children();
        this.certId = new ObjectIdNode(reader.read());
        // Steps into the [0] EXPLICIT wrapper and decodes the single OCTET STRING inside.
        this.certValue = new TaggedNode(new OctetStringNode(reader.read().children().read()));
    }
}
