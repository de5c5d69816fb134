package JalnoVel;

import java.util.Vector;

class Pkcs12Reader
{
    public Vector certificates = new Vector();
    public Vector friendlyNames = new Vector();
    public Vector localKeyIds = new Vector();

    public Vector privateKeys = new Vector();
    public Vector keyFriendlyNames = new Vector();
    public Vector keyLocalIds = new Vector();
    public byte[] content = GlobalSettings.EMPTY_BYTES;
    public CertificateInfo primaryCertificate = null;
    public KeyHandle privateKey = null;

    private String password = "";
    private String keyAlgorithmOid = "";

    public void load(byte[] contentParam, String passwordParam) throws CodedException
    {
        if (null == contentParam || 0 == contentParam.length)
        {
            return;
        }
        byte[] content = contentParam;

        if (!CommonUtils.isBinary(content))
        {
            content = CommonUtils.decode(1, content);
        }

        this.password = passwordParam;

        PfxDocument p12Doc = new PfxDocument();
        p12Doc.decode(content);

        AuthenticatedSafe authenticatedSafe = new AuthenticatedSafe();

        if (p12Doc.authSafe.content.value instanceof OctetStringNode)
        {
            authenticatedSafe.load(new ByteReader(((OctetStringNode)p12Doc.authSafe.content.value).content));
        }

        for (int i = 0; i < authenticatedSafe.contentInfos.size(); i++)
        {
            SafeContentInfo container = authenticatedSafe.contentInfos.get(i);

            if (container.data != null)
            {
                parseSafeContents(container.data);
            }
            else if (container.encryptedData != null)
            {
                EncryptedDataInfo encBag = container.encryptedData;
                parseSafeContents(decryptBag(encBag.encryptedContentInfo.encryptedContent.toBytes(), encBag.encryptedContentInfo.algorithm));
            }
	    }

        this.content = content;

        this.primaryCertificate = certificates.size() == 0 ? null : new CertificateInfo((X509CertificateData)certificates.get(0));

        if (null == this.primaryCertificate)
        {
            throw new CodedException("error");
        }

        for (int i = 0; i < friendlyNames.size(); i++)
        {
            if (!CommonUtils.isEmpty(this.getPrivateKeyByName((String)friendlyNames.get(i))))
            {
                privateKey = new KeyHandle();
                KeyUtils.loadPrivateKey(privateKey, this.getPrivateKeyByName((String)friendlyNames.get(i)));
                break;
            }
        }
    }

    public void selectPrivateKey()
    {
        if (null == privateKey && (privateKeys.size() > 0))
        {
            privateKey = new KeyHandle();
            KeyUtils.loadPrivateKey(privateKey, (String)privateKeys.get(0));
        }
    }

    public KeyHandle getPrivateKey()
    {
        if (null != privateKey)
        {
            return privateKey;
        }
        else if (null != primaryCertificate)
        {
            return primaryCertificate.privateKey;
        }
        else
        {
            return null;
        }
    }

    private void parseSafeContents(byte[] content)
    {
        SafeContents safeContents = new SafeContents();
        safeContents.decode(content);

        for (int b = 0; b < safeContents.count(); b++)
        {
            SafeBag bag = safeContents.getBag(b);

            if (bag.bagValue.value instanceof CertBag)
            {
                CertBag certBag = (CertBag)bag.bagValue.value;

                if (certBag.certId.text.equals("1.2.840.113549.1.9.22.1"))
                {
                    X509CertificateData x509Cert = new X509CertificateData();
                    x509Cert.decode(((OctetValue)certBag.certValue.value).content);

                    friendlyNames.add(findAttributeValue(bag.bagAttributes.list, "1.2.840.113549.1.9.20"));
                    localKeyIds.add(findAttributeValue(bag.bagAttributes.list, "1.2.840.113549.1.9.21"));

                    certificates.add(x509Cert);
                }
            }
            else if (bag.bagValue.value instanceof ShroudedKeyBag)
            {
                keyFriendlyNames.add(findAttributeValue(bag.bagAttributes.list, "1.2.840.113549.1.9.20"));
                keyLocalIds.add(findAttributeValue(bag.bagAttributes.list, "1.2.840.113549.1.9.21"));

                privateKeys.add(CommonUtils.toText(CommonUtils.toPem(parsePrivateKey(bag.bagValue.value.encode()), "PRIVATE KEY")));
            }
        }
    }

    private String findAttributeValue(Vector attrs, String oid)
    {
        for (int i = 0; i < attrs.size(); i++)
        {
            Pkcs12Attribute attr = (Pkcs12Attribute)attrs.get(i);

            if (attr.attrId.text.equals(oid))
            {
                Asn1Element val = attr.values.getItem(0);
                byte[] content = val.content;

                if (oid.equals("1.2.840.113549.1.9.21") && val.tag == 4)
                {
                    return CommonUtils.toHex(content, 0, content.length);
                }
                else if (oid.equals("1.2.840.113549.1.9.20") && val.tag == 30)
                {
                    String s = CommonUtils.decodeString(content, "UTF-16BE");

                    while (s.length() > 0 && s.charAt(s.length() - 1) == '\u0000')
                    {
                        s = s.substring(0, s.length() - 1);
                    }

                    return s;
                }
            }
        }

        return "";
    }

    private byte[] decryptBag(byte[] content, AlgorithmInfo eci)
    {
        byte[] decryptedContent = null;
        Exception lastException = null;

        try
        {
            decryptedContent = decryptPbe(content, eci);
        }
        catch (Exception e)
        {
            lastException = e;
            if (!this.password.equals("") && !this.password.equals("\u0000"))
            {
                throw e;
            }
        }

        // An empty password is retried in its other form ("" or "\0") when the first attempt gave no valid content.
        if ((this.password.equals("") || this.password.equals("\u0000")) && (decryptedContent == null  || !Asn1Value.isValid(decryptedContent)))
        {
            String oldPassword = this.password;
            try
            {
                this.password = this.password.equals("") ? "\u0000" : "";
                byte[] testDecryptionContent = decryptPbe(content, eci);

                if (Asn1Value.isValid(testDecryptionContent))
                {
                    decryptedContent = testDecryptionContent;
                }
            }
            catch (Exception e)
            {
                if (lastException == null)
                {
                    lastException = e;
                }

                if (lastException instanceof CodedException)
                {
                    throw (CodedException)lastException;
                }

                throw new CodedException(lastException);
            }
            finally
            {
                this.password = oldPassword;
            }

            if (decryptedContent == null && lastException != null)
            {
                throw (RuntimeException)lastException;
            }
        }

        return decryptedContent;
    }

    private byte[] decryptPbe(byte[] content, AlgorithmInfo eci)
    {
        String oid = eci.oid;

        if (oid.equals("1.2.840.113549.1.5.13"))
        {
            Pbes2Parameters params = (Pbes2Parameters)eci.parameters;

            byte[] salt = params.keyDerivation.salt;
            int iterationCount = params.keyDerivation.iterationCount;
            String hashOid = params.keyDerivation.prf.oid;
            String encOid = params.encryptionScheme.oid;
            byte[] iv = new Asn1Value(params.encryptionScheme.parameters).getBytes();

            if (hashOid.equals("1.2.840.113549.2.9"))
            {
                String algorithm = "";
                String hmacAlg = "hmacsha256";

                if (encOid.equals("2.16.840.1.101.3.4.1.42"))
                {
                    algorithm = "AES-256-CBC";
                }
                else if (encOid.equals("2.16.840.1.101.3.4.1.2"))
                {
                    algorithm = "AES-128-CBC";
                }
                else if (encOid.equals("1.2.840.113549.3.7"))
                {
                    algorithm = "DES-EDE3-CBC";
                }
                else
                {
                    throw new CodedException(271, "Cannot open certificate store: The specified encryption algorithm is not supported for PBES2, oid=" + encOid);
                }

                return KeyUtils.pbes2Decrypt(content, password, algorithm, salt, false, hmacAlg, iterationCount, iv);
            }
            else
            {
                throw new CodedException(271, "Cannot open certificate store: The specified hash algorithm is not supported for PBES2, oid=" + hashOid);
            }
        }
        else
        {
            if (GlobalSettings.fipsMode)
            {
                throw new CodedException(9999, "PBES1 algorithm " + oid + " is not supported in FIPS mode.");
            }

            int keyLength = 0;

            if (oid.equals("1.2.840.113549.1.12.1.1"))
            {
                keyLength = 128;
            }
            else if (oid.equals("1.2.840.113549.1.12.1.2"))
            {
                keyLength = 40;
            }
            else if (oid.equals("1.2.840.113549.1.12.1.3"))
            {
                keyLength = 192;
            }
            else if (oid.equals("1.2.840.113549.1.12.1.4"))
            {
                keyLength = 128;
            }
            else if (oid.equals("1.2.840.113549.1.12.1.5"))
            {
                keyLength = 128;
            }
            else if (oid.equals("1.2.840.113549.1.12.1.6"))
            {
                keyLength = 40;
            }

            PbeParameters pbeParams = (PbeParameters)eci.parameters;
            Pkcs12KeyDeriver keyDeriver = new Pkcs12KeyDeriver();
            keyDeriver.setIterations(pbeParams.iterations);
            keyDeriver.setHashAlgorithm("SHA1");
            keyDeriver.setPassword(password);

            try
            {
                byte[] key = keyDeriver.deriveKey(pbeParams.salt, keyLength / 8);
                byte[] iv = keyDeriver.deriveIv(pbeParams.salt, 8);

                SymmetricCipher cipher = new SymmetricCipher();
                String algorithm = "";

                if (oid.equals("1.2.840.113549.1.12.1.1") || oid.equals("1.2.840.113549.1.12.1.2"))
                {
                    algorithm = "rc4";
                }
                else if (oid.equals("1.2.840.113549.1.12.1.3") || oid.equals("1.2.840.113549.1.12.1.4"))
                {
                    algorithm = "tripledes";
                }
                else if (oid.equals("1.2.840.113549.1.12.1.5") || oid.equals("1.2.840.113549.1.12.1.6"))
                {
                    algorithm = "rc2";
                }
                else
                {
                    throw new CodedException(9999, "Cannot open certificate store: The PBES1 algorithm " + oid + " is not supported.");
                }

                cipher.init(algorithm, key, iv, true, 1, 2);

                return cipher.process(content, 0, content.length, true);
            }
            catch (Exception e)
            {
                if (e instanceof CodedException && ((CodedException)e).getCode() == 9999)
                {
                    throw (CodedException)e;
                }

                throw new CodedException(e, 271, "Cannot open certificate store: The specified password is not correct.");
            }
        }
    }

    public String getPrivateKeyByName(String name)
    {
        for (int i = 0; i < keyFriendlyNames.size(); i++)
        {
            if (((String)keyFriendlyNames.get(i)).equals(name))
            {
                return (String)privateKeys.get(i);
            }
        }

        return "";
    }

    private byte[] parsePrivateKey(byte[] epki)
    {
        byte[] key = null;

        if (epki != null)
        {
            EncryptedPrivateKeyInfo encPki = new EncryptedPrivateKeyInfo();
            encPki.load(new ByteReader(epki));
            key = decryptBag(encPki.encryptedData,encPki.algorithm);
        }

        PrivateKeyInfo pki = new PrivateKeyInfo();

        try
        {
            pki.decode(key);
        }
        catch (Exception e)
        {
            throw new CodedException(500, "Private key could not be parsed.");
        }

        keyAlgorithmOid = pki.keyAlgorithm.oid.text;

        if (keyAlgorithmOid.equals("1.2.840.113549.1.1.1"))
        {
            byte[] keyMaterial = CommonUtils.copyBytes(pki.privateKey.content);

            PrivateKeyInfo pki2 = new PrivateKeyInfo();
            pki2.version.value = 0;
            pki2.keyAlgorithm.oid.text = keyAlgorithmOid;
            pki2.privateKey.content = keyMaterial;

            return CommonUtils.copyBytes(pki2.encode());
        }
        else if (keyAlgorithmOid.equals("1.2.840.10040.4.1"))
        {
            byte[] keyMaterial = CommonUtils.copyBytes(pki.privateKey.content);

            PrivateKeyInfo pki2 = new PrivateKeyInfo();
            pki2.version.value = 0;
            pki2.keyAlgorithm = pki.keyAlgorithm;
            pki2.privateKey.content = keyMaterial;

            return CommonUtils.copyBytes(pki2.encode());
        }
        else if (keyAlgorithmOid.equals("1.2.840.10045.2.1"))
        {
            byte[] keyMaterial = CommonUtils.copyBytes(pki.privateKey.content);

            PrivateKeyInfo pki2 = new PrivateKeyInfo();
            pki2.version.value = 0;
            pki2.keyAlgorithm = pki.keyAlgorithm;
            pki2.privateKey.content = keyMaterial;

            return CommonUtils.copyBytes(pki2.encode());
        }
        else if (keyAlgorithmOid.equals("1.3.101.112") || keyAlgorithmOid.equals("1.3.101.113"))
        {
            byte[] keyMaterial = CommonUtils.copyBytes(pki.privateKey.content);

            PrivateKeyInfo pki2 = new PrivateKeyInfo();
            pki2.version.value = 1;
            pki2.keyAlgorithm = pki.keyAlgorithm;
            pki2.privateKey.content = keyMaterial;

            if (null == pki.publicKey || pki.publicKey.length==0)
            {
                CurveKeyPair keyPair = new CurveKeyPair();
                keyPair.setCurve(pki.keyAlgorithm.oid.text);
                keyPair.privateKeyBytes = new Asn1Value(keyMaterial).getBytes();
                keyPair.derivePublicKey();

                Asn1Value publicKeyValue = new Asn1Value();
                publicKeyValue.write(keyPair.publicKeyBytes, 129);
                pki.publicKey = publicKeyValue.toByteArray();
            }

            pki2.publicKey = pki.publicKey;

            return CommonUtils.copyBytes(pki2.encode());
        }
        else if (keyAlgorithmOid.equals("1.3.101.110") || keyAlgorithmOid.equals("1.3.101.111"))
        {
            byte[] keyMaterial = CommonUtils.copyBytes(pki.privateKey.content);

            PrivateKeyInfo pki2 = new PrivateKeyInfo();
            pki2.version.value = 1;
            pki2.keyAlgorithm = pki.keyAlgorithm;
            pki2.privateKey.content = keyMaterial;

            if (null == pki.publicKey || pki.publicKey.length==0)
            {
                CurveKeyPair keyPair = new CurveKeyPair();
                keyPair.setCurve(pki.keyAlgorithm.oid.text);
                keyPair.privateKeyBytes = new Asn1Value(keyMaterial).getBytes();
                keyPair.derivePublicKey();

                Asn1Value publicKeyValue = new Asn1Value();
                publicKeyValue.write(keyPair.publicKeyBytes, 129);
                pki.publicKey = publicKeyValue.toByteArray();
            }

            pki2.publicKey = pki.publicKey;

            return CommonUtils.copyBytes(pki2.encode());
        }
        else
        {
            return null;
        }
    }
}
