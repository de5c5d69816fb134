/*
 * Immutable prefix-operator expression. toString separates operator and operand with a space, so
 * NOT with x gives "NOT x".
 */
package JalnoVel;

public class UnaryExpression extends Expression {
    private final String operator;
    private final Expression operand;

    public UnaryExpression(String operator, Expression operand) {
        this.operator = operator;
        this.operand = operand;
    }

    public Expression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        return operator + " " + operand;
    }
}
