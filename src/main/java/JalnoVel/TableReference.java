/*
 * Represents a FROM-clause source that is either a named table or a sub-query, plus an optional
 * alias. Instances are immutable and are created only through the two builder entry points. Each
 * entry point fixes the source, and Builder.alias adds the alias. toString renders the source,
 * wrapping a sub-query in parentheses, followed by the alias when present.
 */
package JalnoVel;

/**
 * A source in a FROM clause: a table or a sub-query, with an optional alias.
 */
public class TableReference implements Cloneable {
    private final String tableName;
    private final SelectStatement subquery;
    private final String alias;

    /**
     * Private so that only the builders and clone create instances. Through the builders exactly
     * one of tableName and subquery is set.
     */
    private TableReference(String tableName, SelectStatement subquery, String alias) {
        this.tableName = tableName;
        this.subquery = subquery;
        this.alias = alias;
    }

    public static Builder builder(String tableName) {
        return new Builder(tableName, null);
    }

    public static Builder builder(SelectStatement subquery) {
        return new Builder(null, subquery);
    }

    public String getAlias() {
        return alias;
    }

    public String getTableName() {
        return tableName;
    }

    @Override
    public Object clone() {
        // The sub-query object is shared with the clone, not copied.
        return new TableReference(tableName, subquery, alias);
    }

    @Override
    public String toString() {
        // Example: builder("orders").alias("o").build() renders "orders o", and a sub-query with
        // alias a renders as "(" plus the statement text plus ") a".
        String source = subquery != null ? "(" + subquery + ")" : tableName;
        return alias != null ? source + " " + alias : source;
    }

    public static class Builder {
        private final String tableName;
        private final SelectStatement subquery;
        private String alias;

        private Builder(String tableName, SelectStatement subquery) {
            this.tableName = tableName;
            this.subquery = subquery;
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Each call returns a new reference, so one builder can produce several.
         */
        public TableReference build() {
            return new TableReference(tableName, subquery, alias);
        }
    }
}
