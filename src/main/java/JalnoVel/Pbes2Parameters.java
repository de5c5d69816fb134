/*
 * Parses PBES2 parameters: the key-derivation part is unwrapped into Pbkdf2Parameters, and the
 * encryption scheme is kept as a raw algorithm identifier.
 */
package JalnoVel;

/**
 * PBES2-params ::= SEQUENCE { keyDerivationFunc AlgorithmIdentifier (PBKDF2), encryptionScheme AlgorithmIdentifier }
 */
class Pbes2Parameters
{
    public Pbkdf2Parameters keyDerivation;
    public RawAlgorithmId encryptionScheme;

    public Pbes2Parameters(Asn1Element element)
    {
        ByteReader reader = element.children();
        RawAlgorithmId keyDerivationFunc = new RawAlgorithmId(reader.read());
        // Only the PBKDF2 OID with parameters present is accepted, and anything else fails with
        // CodedException 271 naming the OID.
        if (!keyDerivationFunc.oid.equals("1.2.840.113549.1.5.12") || keyDerivationFunc.parameters == null)
            throw new CodedException(271, "Cannot open certificate store: The key derivation function is not supported for PBES2, oid=" + keyDerivationFunc.oid);
        // The parameters are held as raw bytes, so they are read again as one element before
        // parsing.
        this.keyDerivation = new Pbkdf2Parameters(new ByteReader(keyDerivationFunc.parameters).read());
        this.encryptionScheme = new RawAlgorithmId(reader.read());
    }
}
