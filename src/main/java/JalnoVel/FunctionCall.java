/*
 * Holds a function call as a name and an operand list, with an optional alias taken over by
 * AliasableExpression.
 */
package JalnoVel;

public class FunctionCall extends AliasableExpression {
    private final String name;
    private final NodeList<Expression> operands;

    public FunctionCall(String name, NodeList<Expression> operands) {
        this(name, null, operands);
    }

    public FunctionCall(String name, String alias, NodeList<Expression> operands) {
        super(alias);
        this.name = name;
        this.operands = operands;
    }

    public String getName() {
        return name;
    }

    public NodeList<Expression> getOperands() {
        return operands;
    }

    @Override
    public String toString() {
        // Operands render through NodeList, separated by commas: name MAX with operands a and b
        // gives MAX(a, b), which withAlias then wraps.
        return withAlias(name + "(" + operands + ")");
    }
}
