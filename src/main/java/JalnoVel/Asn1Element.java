package JalnoVel;

/**
 * One BER/DER element: its identifier octet, its value bytes and its whole encoding.
 */
class Asn1Element
{
    public int tag;
    public byte[] content;
    public byte[] encoded;

    public Asn1Element(int tag, byte[] content, byte[] encoded)
    {
        this.tag = tag;
        this.content = content;
        this.encoded = encoded;
    }

    public boolean isConstructed()
    {
        return (tag & 0x20) != 0;
    }

    /**
     * The child elements of a constructed element.
     */
    public ByteReader children()
    {
        return new ByteReader(content);
    }

    /**
     * The value of a string: a constructed string (BER) joins the values of its fragments.
     */
    public byte[] octets()
    {
        if (!isConstructed())
            return content;
        ByteStream joined = new ByteStream();
        ByteReader reader = children();
        while (reader.hasMore())
        {
            byte[] part = reader.read().octets();
            joined.write(part, part.length);
        }
        return joined.getBytes();
    }
}
