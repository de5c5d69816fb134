/*
 * Reads an EncryptedPrivateKeyInfo from the reader's next element into its algorithm and encrypted
 * bytes.
 */
package JalnoVel;

/**
 * EncryptedPrivateKeyInfo ::= SEQUENCE { encryptionAlgorithm AlgorithmIdentifier, encryptedData OCTET STRING }
 */
class EncryptedPrivateKeyInfo
{
    public AlgorithmInfo algorithm;
    public byte[] encryptedData;

    public void load(ByteReader reader)
    {
        ByteReader fields = reader.read().children();
        this.algorithm = new AlgorithmInfo(fields.read());
        // octets() also joins the fragments of a constructed (BER) OCTET STRING.
        this.encryptedData = fields.read().octets();
    }
}
