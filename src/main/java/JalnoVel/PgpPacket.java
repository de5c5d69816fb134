/*
 * decode checks the length header and compares the type octet with the type set earlier by
 * initHeader, then keeps the raw body. ensureParsed turns that body into fields through the
 * subclass's parseBody, which reads with readValue and readBytes from a shared position. encode
 * and toString go through encodedBody, which parses first and then lets encodeBody rebuild the
 * bytes. Output therefore reflects the parsed fields, not the stored bytes. initHeader must run
 * before decode, since the type starts at 0.
 */
package JalnoVel;

import java.util.Arrays;

/**
 * Base of the PGP signature subpackets (RFC 4880 section 5.2.3.1): a length (1, 2 or 5 octets), a type octet whose
 * top bit is the critical flag, then the body.
 */
abstract class PgpPacket
{
	private int type;
	private boolean critical;
	private byte[] body;
	private int position;
	private boolean parsed;

	protected TextOutput output = new TextOutput();

	protected void initHeader(int type, boolean critical)
	{
		this.type = type;
		this.critical = critical;
	}

	/**
	 * Takes the bytes of one whole subpacket; the body is parsed when a value is first asked for.
	 */
	public void decode(byte[] data) throws CodedException
	{
		if (data.length < 1)
			throw new CodedException("The subpacket is empty.");
		int first = data[0] & 0xFF;
		int offset;
		long length;
		if (first < 192)
		{
			offset = 1;
			length = first;
		}
		else if (first < 255)
		{
			offset = 2;
			// In the two-octet form, first 193 and second 16 give (1 << 8) + 16 + 192 = 464; -1
			// marks data too short for the header.
			length = data.length < 2 ? -1 : ((first - 192) << 8) + (data[1] & 0xFF) + 192;
		}
		else
		{
			offset = 5;
			length = data.length < 5 ? -1 : ((long) (data[1] & 0xFF) << 24) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
		}
		// The length counts the type octet plus the body. So zero, the -1 marker, or more than the
		// bytes after the header is refused, while extra trailing bytes are ignored.
		if (length < 1 || data.length - offset < length)
			throw new CodedException("The subpacket is shorter than its length.");
		// The low seven bits are the type; the top bit is the critical flag.
		int packetType = data[offset] & 0x7F;
		if (packetType != this.type)
			throw new CodedException("The subpacket type " + packetType + " is not the expected type " + this.type + ".");
		this.critical = (data[offset] & 0x80) != 0;
		this.body = Arrays.copyOfRange(data, offset + 1, offset + (int) length);
		// Cleared so the new body is parsed on next use instead of keeping fields from an earlier
		// body.
		this.parsed = false;
	}

	protected void ensureParsed() throws CodedException
	{
		if (body != null && !parsed)
		{
			// Set before parseBody runs, so a parseBody that throws is not run again, and a nested
			// ensureParsed call returns at once.
			parsed = true;
			position = 0;
			parseBody();
		}
	}

	private void checkAvailable(int count) throws CodedException
	{
		if (body == null || position + count > body.length)
			throw new CodedException("Unexpected end of the subpacket body.");
	}

	protected int readValue(int length) throws CodedException
	{
		checkAvailable(length);
		int value = 0;
		// Big-endian, so the first byte is the most significant; more than four bytes would shift
		// earlier ones out of the int.
		for (int i = 0; i < length; i++)
			value = (value << 8) | (body[position++] & 0xFF);
		return value;
	}

	protected void readBytes(ByteStream into, int count) throws CodedException
	{
		checkAvailable(count);
		into.write(Arrays.copyOfRange(body, position, position + count), count);
		position += count;
	}

	protected void writeValue(ByteStream stream, int value, int length)
	{
		for (int i = length - 1; i >= 0; i--)
			stream.write(value >>> (8 * i));
	}

	private ByteStream encodedBody() throws CodedException
	{
		ensureParsed();
		ByteStream stream = new ByteStream();
		encodeBody(stream);
		return stream;
	}

	/**
	 * Encodes the whole subpacket: length, type octet (with the critical bit), body.
	 */
	public byte[] encode() throws CodedException
	{
		ByteStream bodyStream = encodedBody();
		// Plus one for the type octet, which the length field also counts.
		int length = bodyStream.getLength() + 1;
		ByteStream stream = new ByteStream();
		if (length < 192)
			stream.write(length);
		else if (length < 8384)
		{
			// The two-octet form covers 192 to 8383: 464 minus 192 is 272, giving a first octet of
			// (272 >> 8) + 192 = 193 and then 272 for the low octet.
			stream.write(((length - 192) >> 8) + 192);
			stream.write(length - 192);
		}
		else
		{
			// Longer lengths get 255 followed by the length as four big-endian octets.
			stream.write(255);
			writeValue(stream, length, 4);
		}
		stream.write(type | (critical ? 0x80 : 0));
		stream.write(bodyStream.getBytes(), bodyStream.getLength());
		return stream.getBytes();
	}

	protected abstract void encodeBody(ByteStream stream) throws CodedException;

	protected abstract void parseBody() throws CodedException;

	@Override
	public String toString()
	{
		// output is replaced on each call, so text from an earlier call does not carry over.
		output = new TextOutput();
		output.append("\t\tSubpacket type: ");
		output.append(type);
		output.append(critical ? " (critical)" : " (not critical)");
		output.append("\r\n\t\t\tBody length: ");
		// The length is that of the re-encoded body, which parses the body first; toString
		// declares no exception, so CodedException must be unchecked.
		output.append(encodedBody().getLength());
		return output.getText();
	}
}
