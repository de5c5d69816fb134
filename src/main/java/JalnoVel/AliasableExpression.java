package JalnoVel;

/**
 * An expression that may carry an alias (a select-list item).
 */
public abstract class AliasableExpression extends Expression {
    private final String alias;

    protected AliasableExpression(String alias) {
        this.alias = alias;
    }

    public boolean hasAlias() {
        return alias != null && !alias.isEmpty();
    }

    public String getAlias() {
        return alias;
    }

    protected String withAlias(String text) {
        return hasAlias() ? text + " AS " + alias : text;
    }
}
