/*
 * Bundles what one phase of query analysis needs: its kind, the statement, the clause element and
 * the analysis sources, all fixed at construction. The static getNesting decides whether an
 * expression and an element are nested. It walks expression trees through the recursive contains,
 * comparing nodes by reference.
 */
package JalnoVel;

/**
 * A phase of a query: its kind, the statement it belongs to and the element (clause content) it handles.
 */
public class QueryPhase {
    public enum Kind { NoTableSelectListItem, Where, Join, Grouping, Having, OrderBy, Offset, Limit, SubSelect, Union, SelectListItem, Full }

    public enum Nesting { NotNested, Nested }

    private final Kind kind;
    private final SelectStatement statement;
    private final Object element;
    private final QueryContext queryContext;
    private final AnalyzerSource analyzerSource;

    public QueryPhase(Kind kind, SelectStatement statement, Object element, QueryContext queryContext, AnalyzerSource analyzerSource) {
        this.kind = kind;
        this.statement = statement;
        this.element = element;
        this.queryContext = queryContext;
        this.analyzerSource = analyzerSource;
    }

    public Kind getKind() {
        return kind;
    }

    public SelectStatement getStatement() {
        return statement;
    }

    public Object getElement() {
        return element;
    }

    public QueryContext getQueryContext() {
        return queryContext;
    }

    public AnalyzerSource getAnalyzerSource() {
        return analyzerSource;
    }

    /**
     * Nested when the element is the node itself, or one of them occurs inside the other (by identity).
     */
    public static Nesting getNesting(Expression node, Object element) {
        // Both directions are checked: the element inside the node, and the node inside the
        // element. An element that is not an Expression is always NotNested.
        if (element instanceof Expression && (contains(node, (Expression) element) || contains((Expression) element, node)))
            return Nesting.Nested;
        return Nesting.NotNested;
    }

    /**
     * Depth-first search from outer for the very same object as inner. It descends only through
     * FunctionCall, BinaryExpression, DualExpression, UnaryExpression and CompoundExpression.
     * Example: for outer a+b and inner b, the left operand a is a leaf and gives false, while the
     * right operand is b itself and gives true.
     */
    private static boolean contains(Expression outer, Expression inner) {
        // Reference equality, so an equal but separate copy of inner does not count as contained.
        if (outer == inner)
            return true;
        // A function call whose operands hold no match does not return here; it falls through to
        // the false at the end.
        if (outer instanceof FunctionCall) {
            for (Expression operand : ((FunctionCall) outer).getOperands())
                if (contains(operand, inner))
                    return true;
        } else if (outer instanceof BinaryExpression) {
            return contains(((BinaryExpression) outer).getLeft(), inner) || contains(((BinaryExpression) outer).getRight(), inner);
        } else if (outer instanceof DualExpression) {
            return contains(((DualExpression) outer).getFirst(), inner) || contains(((DualExpression) outer).getSecond(), inner);
        } else if (outer instanceof UnaryExpression) {
            return contains(((UnaryExpression) outer).getOperand(), inner);
        } else if (outer instanceof CompoundExpression) {
            for (Expression condition : ((CompoundExpression) outer).getConditions())
                if (contains(condition, inner))
                    return true;
        }
        // Leaves and any other expression types are not descended into.
        return false;
    }
}
