package JalnoVel;

/**
 * One container of an AuthenticatedSafe: plain data, or encrypted data.
 */
class SafeContentInfo
{
    public byte[] data;
    public EncryptedDataInfo encryptedData;
}
