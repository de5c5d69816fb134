/*
 * Decodes an AuthenticatedSafe into one SafeContentInfo per ContentInfo, in order. pkcs7-data
 * content becomes plain bytes, and encrypted-data content becomes an EncryptedDataInfo.
 */
package JalnoVel;

import java.util.Vector;

/**
 * AuthenticatedSafe ::= SEQUENCE OF ContentInfo
 */
class AuthenticatedSafe
{
    public Vector<SafeContentInfo> contentInfos = new Vector<SafeContentInfo>();

    public void load(ByteReader reader)
    {
        ByteReader infos = reader.read().children();
        while (infos.hasMore())
        {
            ContentInfoNode info = new ContentInfoNode(infos.read());
            SafeContentInfo container = new SafeContentInfo();
            // Any other content type, or a ContentInfo without content, still adds a container but
            // sets neither field, so list positions match the encoded sequence.
            if (info.content != null && info.contentType.text.equals(ContentInfoNode.DATA))
                container.data = ((OctetStringNode) info.content.value).content;
            else if (info.content != null && info.contentType.text.equals(ContentInfoNode.ENCRYPTED_DATA))
                container.encryptedData = new EncryptedDataInfo(new ByteReader(info.content.value.encode()).read());
            contentInfos.add(container);
        }
    }
}
