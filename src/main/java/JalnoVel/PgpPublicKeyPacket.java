/*
 * Holds a packet body made of a one-byte key class, a one-byte public-key algorithm and
 * fingerprint bytes. Each getter calls ensureParsed before reading a field, so parseBody fills the
 * fields on first access. encodeBody writes the fields back in the order parseBody reads them.
 */
package JalnoVel;

class PgpPublicKeyPacket extends PgpPacket
{
	private int keyClass;
	private int publicKeyAlgorithm;
	private ByteStream fingerprintData;

	public PgpPublicKeyPacket()
	{
		this.fingerprintData = new ByteStream();
		// The fields stay at zero with an empty fingerprint until the body is parsed.
		this.initHeader(12, false);
		this.keyClass = 0;
		this.publicKeyAlgorithm = 0;
	}

	public int getKeyClass()
	{
		this.ensureParsed();
		return this.keyClass;
	}
	public int getPublicKeyAlgorithm()
	{
		this.ensureParsed();
		return this.publicKeyAlgorithm;
	}

	public byte[] getFingerprint()
	{
		this.ensureParsed();
		return this.fingerprintData.getBytes();
	}

	public int getFingerprintLength()
	{
		this.ensureParsed();
		return this.fingerprintData.getLength();
	}

	@Override
	protected void encodeBody(ByteStream stream) throws CodedException
	{
		writeValue(stream, this.keyClass, 1);
		writeValue(stream, this.publicKeyAlgorithm, 1);
		stream.write(this.fingerprintData.getBytes(), this.fingerprintData.getLength());
	}

	@Override
	protected void parseBody() throws CodedException
	{
		this.keyClass = readValue(1);
		this.publicKeyAlgorithm = readValue(1);
		// Clearing first stops a second parse from appending to the previous fingerprint. A fixed
		// 20 bytes is then requested.
		this.fingerprintData.clear();
		this.readBytes(this.fingerprintData, 20);
	}

	@Override
	public String toString()
	{
		// The getters used below trigger parsing, so the printed values reflect the packet body.
		super.toString();

		this.output.append("\r\n\t\t\tClass: ");
		this.output.append(this.getKeyClass());
		this.output.append("\r\n\t\t\tPublic-key Algorithm: ");
		this.output.append(PgpUtils.publicKeyAlgorithmName(this.getPublicKeyAlgorithm()));
		this.output.append("\r\n\t\t\tFingerprint: ");
		PgpUtils.appendHex(this.getFingerprint(), this.getFingerprintLength(), this.output);

		return this.output.getText();
	}
}
