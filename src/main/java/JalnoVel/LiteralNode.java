/*
 * A constant holding a typed value, rendered as SQL literal text.
 */
package JalnoVel;

import java.math.BigDecimal;

public class LiteralNode extends AliasableExpression {
    private final TypedValue value;

    public LiteralNode(TypedValue value) {
        super(null);
        this.value = value;
    }

    public LiteralNode(ValueType type, Object value) {
        this(new TypedValue(type, value));
    }

    @Override
    public String toString() {
        Object v = value.getValue();
        if (v == null)
            return "NULL";
        // Single quotes inside are doubled, so it's becomes 'it''s'.
        if (value.getType() == ValueType.STRING)
            return "'" + v.toString().replace("'", "''") + "'";
        // toPlainString avoids exponent form, so 1E+3 prints as 1000.
        return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
    }
}
