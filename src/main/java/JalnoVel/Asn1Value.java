package JalnoVel;

/**
 * One ASN.1 element: read the value of an encoded element, or write a value under a tag.
 */
class Asn1Value
{
    private byte[] bytes = GlobalSettings.EMPTY_BYTES;

    public Asn1Value()
    {
    }

    /**
     * Takes one encoded element; getBytes() is its value.
     */
    public Asn1Value(byte[] encoded)
    {
        this.bytes = new ByteReader(encoded).read().octets();
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    /**
     * Writes the data as an element under the identifier octet; a BIT STRING (0x03, or [1] IMPLICIT 0x81) gets its
     * leading unused-bits octet 0.
     */
    public void write(byte[] data, int tag)
    {
        this.bytes = encode(tag, tag == 0x03 || tag == 0x81 ? concat(new byte[] { 0 }, data) : data);
    }

    public byte[] toByteArray()
    {
        return bytes;
    }

    /**
     * True when the data is exactly one complete BER/DER element, its constructed parts included.
     */
    public static boolean isValid(byte[] data)
    {
        if (data == null || data.length == 0)
            return false;
        try
        {
            ByteReader reader = new ByteReader(data);
            check(reader.read());
            return !reader.hasMore();
        }
        catch (CodedException e)
        {
            return false;
        }
    }

    private static void check(Asn1Element element)
    {
        if (element.isConstructed())
        {
            ByteReader reader = element.children();
            while (reader.hasMore())
                check(reader.read());
        }
    }

    /**
     * DER encoding of a value under the identifier octet.
     */
    public static byte[] encode(int tag, byte[] content)
    {
        ByteStream out = new ByteStream();
        out.write(tag);
        int length = content.length;
        if (length < 0x80)
            out.write(length);
        else
        {
            int count = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
            out.write(0x80 + count);
            for (int i = count - 1; i >= 0; i--)
                out.write(length >>> (8 * i));
        }
        out.write(content, content.length);
        return out.getBytes();
    }

    public static byte[] concat(byte[]... parts)
    {
        ByteStream out = new ByteStream();
        for (byte[] part : parts)
            out.write(part, part.length);
        return out.getBytes();
    }
}
