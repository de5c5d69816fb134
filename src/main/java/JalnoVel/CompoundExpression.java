package JalnoVel;

/**
 * Conditions joined by one connective (AND, OR).
 */
public class CompoundExpression extends Expression {
    private final String connective;
    private final Expression[] conditions;

    public CompoundExpression(String connective, Expression... conditions) {
        this.connective = connective;
        this.conditions = conditions;
    }

    public Expression[] getConditions() {
        return conditions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Expression condition : conditions) {
            if (sb.length() > 0)
                sb.append(" ").append(connective).append(" ");
            sb.append(condition);
        }
        return sb.toString();
    }
}
