/*
 * Reads and writes an ASN.1 INTEGER (tag 0x02) held as an int.
 */
package JalnoVel;

import java.math.BigInteger;

class IntegerNode
{
    public int value;

    public IntegerNode(int value)
    {
        this.value = value;
    }

    public IntegerNode(Asn1Element element)
    {
        if (element.tag != 0x02 || element.content.length == 0)
            throw new CodedException("An integer was expected.");
        // Content is big-endian two's complement, and intValue keeps only the low 32 bits of a
        // wider value.
        this.value = new BigInteger(element.content).intValue();
    }

    public byte[] encode()
    {
        // toByteArray gives the shortest two's complement form, so 128 becomes 00 80.
        return Asn1Value.encode(0x02, BigInteger.valueOf(value).toByteArray());
    }
}
