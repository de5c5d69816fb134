/*
 * Decodes an EncryptedContentInfo into the content type OID, the algorithm with its decoded
 * parameters, and the encrypted bytes.
 */
package JalnoVel;

/**
 * EncryptedContentInfo ::= SEQUENCE { contentType, contentEncryptionAlgorithm, encryptedContent [0] IMPLICIT OPTIONAL }
 */
class EncryptedContentInfo
{
    public String contentType;
    public AlgorithmInfo algorithm;
    public OctetStringNode encryptedContent;

    public EncryptedContentInfo(Asn1Element element)
    {
        ByteReader reader = element.children();
        this.contentType = new ObjectIdNode(reader.read()).text;
        this.algorithm = new AlgorithmInfo(reader.read());
        // The syntax makes the encrypted content optional, but it is required here; its absence
        // throws a CodedException.
        if (!reader.hasMore())
            throw new CodedException("The encrypted content is missing.");
        this.encryptedContent = new OctetStringNode(reader.read());
    }
}
