/*
 * Reads the salt and then the iteration count from the SEQUENCE's children. IntegerNode refuses a
 * count not tagged INTEGER, and any later elements are not read.
 */
package JalnoVel;

/**
 * pkcs-12PbeParams ::= SEQUENCE { salt OCTET STRING, iterations INTEGER }
 */
class PbeParameters
{
    public byte[] salt;
    public int iterations;

    public PbeParameters(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.salt = reader.read().octets();
        this.iterations = new IntegerNode(reader.read()).value;
    }
}
