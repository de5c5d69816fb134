package JalnoVel;

/**
 * A ContentInfo (RFC 5652): the content type and the [0] EXPLICIT content; pkcs7-data content is an OCTET STRING.
 */
class ContentInfoNode
{
    public static final String DATA = "1.2.840.113549.1.7.1";
    public static final String ENCRYPTED_DATA = "1.2.840.113549.1.7.6";

    public ObjectIdNode contentType;
    public TaggedNode content;

    public ContentInfoNode(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.contentType = new ObjectIdNode(reader.read());
        if (reader.hasMore())
        {
            Asn1Element inner = reader.read().children().read();
            this.content = new TaggedNode(contentType.text.equals(DATA) ? new OctetStringNode(inner) : new Asn1Node(inner.encoded));
        }
    }
}
