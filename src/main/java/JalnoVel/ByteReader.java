/*
 * Walks a byte array one element at a time. read parses a header through readHeader, finds where
 * the value ends, moves position past it and returns copies of the value and of the whole
 * encoding. Position is the only state, so calls must go in order. An indefinite-length value is
 * measured by reading its nested elements recursively until the 00 00 end-of-contents pair.
 */
package JalnoVel;

import java.util.Arrays;

/**
 * Reads BER/DER elements one after another: definite lengths and indefinite ones (ended by 00 00).
 */
class ByteReader
{
    private final byte[] data;
    private int position;

    public ByteReader(byte[] data)
    {
        this.data = data;
    }

    public boolean hasMore()
    {
        return position < data.length;
    }

    public Asn1Element read()
    {
        int start = position;
        int[] header = readHeader(position);
        int tag = header[0];
        int contentStart = header[1];
        int contentEnd;
        if (header[2] < 0)
        {
            contentEnd = contentStart;
            // The loop stops at the end-of-contents pair. Each pass reads one nested element at
            // contentEnd, which may itself be indefinite, and moves contentEnd past it.
            while (!(contentEnd + 1 < data.length && data[contentEnd] == 0 && data[contentEnd + 1] == 0))
            {
                // Running out of data before the pair ends in a truncation error, either here or
                // in the nested read's header check.
                if (contentEnd >= data.length)
                    throw new CodedException("The ASN.1 data is truncated.");
                position = contentEnd;
                read();
                contentEnd = position;
            }
            // Skips the two end-of-contents octets, which belong to the encoding but not to the
            // value.
            position = contentEnd + 2;
        }
        else
        {
            contentEnd = contentStart + header[2];
            position = contentEnd;
        }
        return new Asn1Element(tag, Arrays.copyOfRange(data, contentStart, contentEnd), Arrays.copyOfRange(data, start, position));
    }

    /**
     * Returns the identifier octet, the offset of the value and its length (-1 for an indefinite length).
     */
    private int[] readHeader(int offset)
    {
        // Every header needs at least two octets: the identifier and the first length octet.
        if (offset + 2 > data.length)
            throw new CodedException("The ASN.1 data is truncated.");
        int tag = data[offset++] & 0xFF;
        // The high-tag-number form (low five bits all set) is rejected, so the identifier is
        // always a single octet.
        if ((tag & 0x1F) == 0x1F)
            throw new CodedException("ASN.1 tags above 30 are not supported.");
        int length = data[offset++] & 0xFF;
        // 0x80 marks the indefinite form, which is allowed only when the constructed bit 0x20 is
        // set.
        if (length == 0x80)
        {
            if ((tag & 0x20) == 0)
                throw new CodedException("A primitive ASN.1 element cannot have an indefinite length.");
            length = -1;
        }
        else if (length > 0x80)
        {
            // In the long form, the low seven bits count the length octets: 82 01 00 gives count 2
            // and length 256. More than four octets would not fit in an int.
            int count = length - 0x80;
            if (count > 4 || offset + count > data.length)
                throw new CodedException("The ASN.1 length is not valid.");
            length = 0;
            for (int i = 0; i < count; i++)
                length = (length << 8) | (data[offset++] & 0xFF);
            // Four octets with the top bit set overflow into a negative int, which is rejected
            // here.
            if (length < 0)
                throw new CodedException("The ASN.1 length is not valid.");
        }
        // The value must fit in the remaining data. The indefinite marker -1 always passes this
        // check.
        if (length > data.length - offset)
            throw new CodedException("The ASN.1 data is truncated.");
        return new int[] { tag, offset, length };
    }
}
