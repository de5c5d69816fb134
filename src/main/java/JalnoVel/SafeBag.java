/*
 * Decodes one PKCS#12 SafeBag from its parsed element. It reads the OID, then unwraps the explicit
 * [0] to build the bag value with Asn1Node.forBag. It then collects any attributes.
 */
package JalnoVel;

/**
 * SafeBag ::= SEQUENCE { bagId OID, bagValue [0] EXPLICIT ANY, bagAttributes SET OF PKCS12Attribute OPTIONAL }
 */
class SafeBag
{
    public ObjectIdNode bagId;
    public TaggedNode bagValue;
    public Asn1Set<Pkcs12Attribute> bagAttributes = new Asn1Set<Pkcs12Attribute>();

    public SafeBag(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.bagId = new ObjectIdNode(reader.read());
        // The [0] wrapper's first child is the actual value, and the bag OID selects how it is
        // modelled.
        this.bagValue = new TaggedNode(Asn1Node.forBag(bagId.text, reader.read().children().read()));
        // Any element after the value is taken as the attribute SET.
        if (reader.hasMore())
        {
            ByteReader attributes = reader.read().children();
            while (attributes.hasMore())
                bagAttributes.list.add(new Pkcs12Attribute(attributes.read()));
        }
    }
}
