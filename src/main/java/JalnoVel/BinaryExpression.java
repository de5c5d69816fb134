/*
 * Holds a left operand, an operator and a right operand, and renders them as SQL text.
 */
package JalnoVel;

public class BinaryExpression extends Expression {
    private final Expression left;
    private final String operator;
    private final Expression right;

    public BinaryExpression(Expression left, String operator, Expression right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    public Expression getLeft() {
        return left;
    }

    public Expression getRight() {
        return right;
    }

    /**
     * Nested binary or compound operands get parentheses so their grouping survives rendering, as
     * in a + (b * c). String.valueOf renders a null operand as null.
     */
    private static String operand(Expression e) {
        return e instanceof BinaryExpression || e instanceof CompoundExpression ? "(" + e + ")" : String.valueOf(e);
    }

    @Override
    public String toString() {
        return operand(left) + " " + operator + " " + operand(right);
    }
}
