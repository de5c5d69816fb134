package JalnoVel;

/**
 * A node of the SQL expression tree; toString() renders it as SQL text.
 */
public abstract class Expression {
}
