package JalnoVel;

/**
 * PKCS12Attribute ::= SEQUENCE { attrId OID, attrValues SET OF ANY }; a constructed string value is joined and
 * reported under its primitive tag.
 */
class Pkcs12Attribute
{
    public ObjectIdNode attrId;
    public Asn1Set<Asn1Element> values = new Asn1Set<Asn1Element>();

    public Pkcs12Attribute(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.attrId = new ObjectIdNode(reader.read());
        ByteReader set = reader.read().children();
        while (set.hasMore())
        {
            Asn1Element value = set.read();
            if (value.isConstructed() && value.tag < 0x40 && value.tag != 0x30 && value.tag != 0x31)
                value = new Asn1Element(value.tag & ~0x20, value.octets(), value.encoded);
            values.list.add(value);
        }
    }
}
