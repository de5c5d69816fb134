/*
 * Parses PBKDF2 parameters, telling the two optional trailing fields apart by tag rather than by
 * position.
 */
package JalnoVel;

/**
 * PBKDF2-params ::= SEQUENCE { salt OCTET STRING, iterationCount INTEGER, keyLength INTEGER OPTIONAL,
 * prf AlgorithmIdentifier DEFAULT hmacWithSHA1 }
 */
class Pbkdf2Parameters
{
    public byte[] salt;
    public int iterationCount;
    public int keyLength;
    /**
     * Preset to the ASN.1 DEFAULT named in the class comment, and replaced only when a prf element
     * is present.
     */
    public RawAlgorithmId prf = new RawAlgorithmId("1.2.840.113549.2.7", null);

    public Pbkdf2Parameters(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.salt = reader.read().octets();
        this.iterationCount = new IntegerNode(reader.read()).value;
        while (reader.hasMore())
        {
            Asn1Element next = reader.read();
            // An INTEGER is taken as the key length and any other element as the prf; keyLength
            // stays 0 when absent.
            if (next.tag == 0x02)
                this.keyLength = new IntegerNode(next).value;
            else
                this.prf = new RawAlgorithmId(next);
        }
    }
}
