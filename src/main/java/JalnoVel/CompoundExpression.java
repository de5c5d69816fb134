/*
 * Holds conditions joined by one connective and renders them as SQL text.
 */
package JalnoVel;

import java.util.Arrays;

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
        // The separator is the connective padded with spaces, so AND becomes " AND ". No
        // parentheses are added at this level.
        return PlatformUtil.join(Arrays.asList(conditions), " " + connective + " ");
    }
}
