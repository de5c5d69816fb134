/*
 * Collects written bytes in an array that grows on demand. getBytes copies out only the written
 * part, and clear resets the length but keeps the array.
 */
package JalnoVel;

import java.util.Arrays;

/**
 * A growable byte buffer.
 */
class ByteStream
{
	private byte[] data = new byte[32];
	private int length;

	public void write(int value)
	{
		ensureCapacity(length + 1);
		data[length++] = (byte) value;
	}

	public void write(byte[] bytes, int count)
	{
		ensureCapacity(length + count);
		System.arraycopy(bytes, 0, data, length, count);
		length += count;
	}

	private void ensureCapacity(int capacity)
	{
		// Grows to the larger of the needed size and double the current size: writing 40 bytes
		// into a fresh 32-byte array gives 64.
		if (capacity > data.length)
			data = Arrays.copyOf(data, Math.max(capacity, data.length * 2));
	}

	public byte[] getBytes()
	{
		return Arrays.copyOf(data, length);
	}

	public int getLength()
	{
		return length;
	}

	public void clear()
	{
		length = 0;
	}
}
