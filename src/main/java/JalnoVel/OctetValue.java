/*
 * An OCTET STRING value: the content array is kept and returned as the same array, and encode
 * writes it under tag 0x04.
 */
package JalnoVel;

class OctetValue extends Asn1Node
{
    public byte[] content;

    public OctetValue(byte[] content)
    {
        super(null);
        this.content = content;
    }

    public byte[] toBytes()
    {
        return content;
    }

    @Override
    public byte[] encode()
    {
        return Asn1Value.encode(0x04, content);
    }
}
