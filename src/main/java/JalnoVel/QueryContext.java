package JalnoVel;

/**
 * The context of one query: it owns the query's statements.
 */
public class QueryContext {
}
