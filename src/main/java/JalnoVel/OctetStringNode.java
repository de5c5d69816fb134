package JalnoVel;

/**
 * An OCTET STRING, primitive or constructed (its fragments joined).
 */
class OctetStringNode extends OctetValue
{
    public OctetStringNode(Asn1Element element)
    {
        super(element.octets());
    }
}
