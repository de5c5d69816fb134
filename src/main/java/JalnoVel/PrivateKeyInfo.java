/*
 * Parses and rebuilds a DER-encoded OneAsymmetricKey. decode requires exactly one outer element,
 * reads version, algorithm and private key in that order, then scans any remaining fields for the
 * public key. encode writes version, algorithm, key and, when set, the stored public-key element
 * inside a new SEQUENCE (0x30). Fields other than [1], such as the [0] attributes, are read past
 * and not kept.
 */
package JalnoVel;

/**
 * OneAsymmetricKey ::= SEQUENCE { version INTEGER, privateKeyAlgorithm AlgorithmIdentifier, privateKey OCTET STRING,
 * attributes [0] IMPLICIT OPTIONAL, publicKey [1] IMPLICIT BIT STRING OPTIONAL } (RFC 5958)
 */
class PrivateKeyInfo
{
    public IntegerNode version = new IntegerNode(0);
    public AlgorithmIdentifierNode keyAlgorithm = new AlgorithmIdentifierNode();
    public OctetValue privateKey = new OctetValue(GlobalSettings.EMPTY_BYTES);
    /** The whole [1] element, or null. */
    public byte[] publicKey;

    public void decode(byte[] data)
    {
        if (data == null)
            throw new CodedException("There is no private key.");
        ByteReader outer = new ByteReader(data);
        ByteReader reader = outer.read().children();
        // Only the first top-level element is parsed, so any bytes after it are rejected here
        // instead of being ignored.
        if (outer.hasMore())
            throw new CodedException("The private key has trailing data.");
        this.version = new IntegerNode(reader.read());
        this.keyAlgorithm = new AlgorithmIdentifierNode(reader.read());
        Asn1Element key = reader.read();
        // 0x04 is a primitive OCTET STRING and 0x24 a constructed one; both forms are accepted.
        if (key.tag != 0x04 && key.tag != 0x24)
            throw new CodedException("The private key is not an OCTET STRING.");
        this.privateKey = new OctetStringNode(key);
        while (reader.hasMore())
        {
            Asn1Element next = reader.read();
            // [1] may come primitive (0x81) or constructed (0xA1); if several appear, the last one
            // wins.
            if (next.tag == 0x81 || next.tag == 0xA1)
                this.publicKey = next.encoded;
        }
    }

    public byte[] encode()
    {
        byte[] fields = Asn1Value.concat(version.encode(), keyAlgorithm.encode(), privateKey.encode());
        // publicKey already holds its own tag and length, so it is appended as is.
        return Asn1Value.encode(0x30, publicKey == null ? fields : Asn1Value.concat(fields, publicKey));
    }
}
