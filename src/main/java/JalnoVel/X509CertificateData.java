/*
 * Decodes DER or PEM certificate bytes with the platform X.509 CertificateFactory and keeps a copy
 * of the input bytes next to the parsed certificate.
 */
package JalnoVel;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * An X.509 certificate: its DER encoding and the decoded certificate.
 */
class X509CertificateData
{
    public byte[] encoded;
    public X509Certificate certificate;

    public void decode(byte[] data)
    {
        try
        {
            // Parsing runs first, so encoded is assigned only when decoding succeeds.
            this.certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
            this.encoded = CommonUtils.copyBytes(data);
        }
        catch (Exception e)
        {
            // Any failure, including a null or malformed input, is rethrown with code 0 and a
            // description of the cause.
            throw new CodedException(e, 0, "The certificate could not be decoded: " + PlatformUtil.describe(e));
        }
    }
}
