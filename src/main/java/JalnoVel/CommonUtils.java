/*
 * Static helpers for byte data: telling binary from text, decoding Base64 text with optional PEM
 * armour, writing PEM armour, and hex, charset and copy conversions.
 */
package JalnoVel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class CommonUtils
{
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private CommonUtils()
    {
    }

    /**
     * False when every byte is printable ASCII or white space (a text, e.g. Base64).
     */
    public static boolean isBinary(byte[] data)
    {
        for (byte b : data)
        {
            // Java bytes are signed, so every octet above 0x7F is negative and counts as binary.
            // An empty array is not binary.
            if ((b < 0x20 || b > 0x7E) && b != '\r' && b != '\n' && b != '\t')
                return true;
        }
        return false;
    }

    /**
     * Decodes a text; encoding 1 is Base64 (PEM armour lines are dropped).
     */
    public static byte[] decode(int encoding, byte[] text)
    {
        if (encoding != 1)
            throw new CodedException("Unsupported encoding " + encoding + ".");
        StringBuilder body = new StringBuilder();
        // Every line that starts with five dashes is dropped, which removes the BEGIN and END
        // armour lines. The other lines are re-joined with \n for the MIME decoder, which skips
        // line breaks.
        for (String line : toText(text).split("\r?\n"))
        {
            if (!line.startsWith("-----"))
                body.append(line).append('\n');
        }
        try
        {
            return Base64.getMimeDecoder().decode(body.toString());
        }
        catch (IllegalArgumentException e)
        {
            // Invalid Base64 becomes a CodedException with code 0 and the original exception as
            // cause.
            throw new CodedException(e, 0, "The data is not valid Base64.");
        }
    }

    public static boolean isEmpty(String value)
    {
        return value == null || value.isEmpty();
    }

    public static String toHex(byte[] data, int offset, int length)
    {
        StringBuilder sb = new StringBuilder(length * 2);
        // Each byte gives two uppercase digits, high nibble first: 0x3A gives 3A.
        for (int i = offset; i < offset + length; i++)
            sb.append(HEX[(data[i] >> 4) & 0xF]).append(HEX[data[i] & 0xF]);
        return sb.toString();
    }

    public static String decodeString(byte[] data, String charset)
    {
        // An unknown or unsupported charset name makes Charset.forName throw an unchecked
        // exception.
        return new String(data, Charset.forName(charset));
    }

    /**
     * PEM armour around the Base64 of the data (64 columns); no data gives no bytes.
     */
    public static byte[] toPem(byte[] data, String label)
    {
        if (data == null)
            return GlobalSettings.EMPTY_BYTES;
        // The MIME encoder breaks lines at 64 characters but adds no separator after the last
        // line, hence the explicit \n before the END line.
        String base64 = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(data);
        return ("-----BEGIN " + label + "-----\n" + base64 + "\n-----END " + label + "-----\n").getBytes(StandardCharsets.US_ASCII);
    }

    public static String toText(byte[] data)
    {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] copyBytes(byte[] data)
    {
        // For a byte array, clone gives an independent copy; null stays null.
        return data == null ? null : data.clone();
    }
}
