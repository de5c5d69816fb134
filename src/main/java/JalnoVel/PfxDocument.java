package JalnoVel;

/**
 * PFX ::= SEQUENCE { version INTEGER, authSafe ContentInfo, macData MacData OPTIONAL } (RFC 7292).
 */
class PfxDocument
{
    public IntegerNode version;
    public ContentInfoNode authSafe;

    public void decode(byte[] data)
    {
        ByteReader reader = new ByteReader(data).read().children();
        this.version = new IntegerNode(reader.read());
        this.authSafe = new ContentInfoNode(reader.read());
        if (authSafe.content == null)
            throw new CodedException("The PFX has no content.");
    }
}
