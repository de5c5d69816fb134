/*
 * A bare identifier: it is created without an alias, and toString prints only its name.
 */
package JalnoVel;

public class IdentifierNode extends AliasableExpression {
    private final String name;

    public IdentifierNode(String name) {
        super(null);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
