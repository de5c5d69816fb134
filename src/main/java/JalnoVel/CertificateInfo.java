package JalnoVel;

/**
 * A certificate of a store, and the private key paired with it (null when none is).
 */
class CertificateInfo
{
    public X509CertificateData certificate;
    public KeyHandle privateKey = null;

    public CertificateInfo(X509CertificateData certificate)
    {
        this.certificate = certificate;
    }
}
