package JalnoVel;

/**
 * A positional query parameter, rendered as '?'.
 */
public class ParameterNode extends AliasableExpression {

    public ParameterNode() {
        super(null);
    }

    @Override
    public String toString() {
        return "?";
    }
}
