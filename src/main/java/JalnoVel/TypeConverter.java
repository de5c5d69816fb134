/*
 * Converts a raw value to a requested ValueType. Numbers use their own conversions for INTEGER,
 * LONG and DOUBLE. DECIMAL and all non-numbers go through a text form. A null value yields null
 * for every type.
 */
package JalnoVel;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TypeConverter
{
    public Object convert(Object value, ValueType type, int typeDetail, String format) throws Exception
    {
        if (value == null)
            return null;
        // toPlainString avoids exponent notation, for example 1E+3 becomes "1000", so the later
        // text parsing does not see an exponent. Other values are trimmed before parsing.
        String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString().trim();
        switch (type)
        {
            case STRING:
                return text;
            case INTEGER:
                // Numbers narrow by truncation, so 3.9 gives 3. The text "3.9" instead throws
                // NumberFormatException.
                return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text);
            case LONG:
                return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text);
            case DOUBLE:
                return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(text);
            case DECIMAL:
                BigDecimal decimal = new BigDecimal(text);
                // A positive typeDetail is the scale, rounded half up: with 2, "1.005" becomes
                // 1.01. With 0 or less, the scale stays as parsed.
                return typeDetail > 0 ? decimal.setScale(typeDetail, RoundingMode.HALF_UP) : decimal;
            default:
                throw Errors.create(ErrorCategory.SQL, "Cannot convert a value to " + type + ".");
        }
    }
}
