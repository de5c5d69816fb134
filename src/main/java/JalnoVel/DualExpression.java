/*
 * Pairs two expressions, each led by its keyword, and renders them as SQL text.
 */
package JalnoVel;

/**
 * Two expressions, each after its keyword, e.g. WHEN c THEN v.
 */
public class DualExpression extends Expression {
    private final String firstKeyword;
    private final Expression first;
    private final String secondKeyword;
    private final Expression second;

    public DualExpression(String firstKeyword, Expression first, String secondKeyword, Expression second) {
        this.firstKeyword = firstKeyword;
        this.first = first;
        this.secondKeyword = secondKeyword;
        this.second = second;
    }

    public Expression getFirst() {
        return first;
    }

    public Expression getSecond() {
        return second;
    }

    @Override
    public String toString() {
        // Operands are rendered in keyword order without parentheses: WHEN x = 1 THEN 'a' comes
        // out as that text. A null operand prints as null.
        return firstKeyword + " " + first + " " + secondKeyword + " " + second;
    }
}
