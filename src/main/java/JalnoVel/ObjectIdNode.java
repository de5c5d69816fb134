/*
 * Converts an ASN.1 OBJECT IDENTIFIER (tag 0x06) between its DER content and dotted text.
 * BigInteger keeps arcs of any size, and the constructor refuses another tag or empty content.
 */
package JalnoVel;

import java.math.BigInteger;

/**
 * An OBJECT IDENTIFIER in dotted form.
 */
class ObjectIdNode
{
    public String text;

    public ObjectIdNode(String text)
    {
        this.text = text;
    }

    public ObjectIdNode(Asn1Element element)
    {
        if (element.tag != 0x06 || element.content.length == 0)
            throw new CodedException("An object identifier was expected.");
        StringBuilder sb = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < element.content.length; i++)
        {
            int b = element.content[i] & 0xFF;
            // Each byte adds its low seven bits, and a clear top bit ends the current
            // subidentifier.
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            if ((b & 0x80) == 0)
            {
                if (sb.length() == 0)
                {
                    // The first subidentifier packs two arcs as 40 * first + second. So 42 gives
                    // 1.2, while any value of 80 or more means first arc 2, so 100 gives 2.20.
                    int first = value.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : value.intValue() / 40;
                    sb.append(first).append('.').append(value.subtract(BigInteger.valueOf(first * 40)));
                }
                else
                    sb.append('.').append(value);
                value = BigInteger.ZERO;
            }
        }
        this.text = sb.toString();
    }

    public byte[] encode()
    {
        String[] parts = text.split("\\.");
        ByteStream out = new ByteStream();
        for (int i = 1; i < parts.length; i++)
        {
            BigInteger value = new BigInteger(parts[i]);
            // The first two arcs merge into one subidentifier, which is why the loop starts at
            // index 1.
            if (i == 1)
                value = value.add(BigInteger.valueOf(40L * Integer.parseInt(parts[0])));
            // Number of base-128 groups, at least one, so zero encodes as a single 0x00. For 840,
            // which has 10 bits, there are two groups, 0x86 then 0x48, and every group but the
            // last has its top bit set.
            int groups = Math.max(1, (value.bitLength() + 6) / 7);
            for (int g = groups - 1; g >= 0; g--)
                out.write(value.shiftRight(7 * g).intValue() & 0x7F | (g > 0 ? 0x80 : 0));
        }
        return Asn1Value.encode(0x06, out.getBytes());
    }
}
