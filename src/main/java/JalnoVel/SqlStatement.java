package JalnoVel;

/**
 * A SQL statement; toString() renders it as SQL text.
 */
public abstract class SqlStatement {
}
