package JalnoVel;

/**
 * The value types, in promotion order (a later constant is wider).
 */
public enum ValueType {
    STRING, INTEGER, LONG, DECIMAL, DOUBLE
}
