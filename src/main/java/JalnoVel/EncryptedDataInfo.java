/*
 * Decodes an EncryptedData and keeps only its EncryptedContentInfo.
 */
package JalnoVel;

/**
 * EncryptedData ::= SEQUENCE { version INTEGER, encryptedContentInfo EncryptedContentInfo, ... }
 */
class EncryptedDataInfo
{
    public EncryptedContentInfo encryptedContentInfo;

    public EncryptedDataInfo(Asn1Element element)
    {
        ByteReader reader = element.children();
        // Skips the version INTEGER; fields after the EncryptedContentInfo are never read.
        reader.read();
        this.encryptedContentInfo = new EncryptedContentInfo(reader.read());
    }
}
