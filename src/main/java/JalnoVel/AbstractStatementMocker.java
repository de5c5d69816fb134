/*
 * Builds a replacement statement for one query phase. create picks the concrete strategy from the
 * phase kind, and that subclass's buildStatement produces the statement. getStatement builds it on
 * first use, caches it and logs any non-null result. The static helpers serve subclasses: they run
 * calls through the phase's analyzer, wrap a select as an aliased sub-query with its own select
 * list and filter, collect sub-expressions that are both uncorrelated with given elements and
 * evaluable, and hand out names numbered from one shared counter.
 */
package JalnoVel;

import java.util.List;

/**
 * Base class of the strategies that build a replacement mock statement for a query phase.
 */
public abstract class AbstractStatementMocker {
    private final QueryPhase phase;
    /**
     * Stays null until getStatement first runs; it also stays null when buildStatement returns
     * null, so the build is attempted again on the next call.
     */
    private SqlStatement statement;
    /**
     * Shared by all instances: the first uniqueName("t") gives "t1000", the next "t1001".
     */
    private static int idCounter = 1000;

    public AbstractStatementMocker(QueryPhase phase) {
        this.phase = phase;
    }

    public SqlStatement getStatement(DataLayer dataLayer) throws Exception {
        if (statement == null) {
            statement = createStatement(dataLayer);
        }
        return statement;
    }

    private SqlStatement createStatement(DataLayer dataLayer) throws Exception {
        SqlStatement result = buildStatement(phase, dataLayer);
        if (result != null) {
            // Only a non-null result is logged.
            LogHelper.getLogger(dataLayer).log("Mocking statement created by " + this + " : " + result, LogCategory.COMMENTS);
        }
        return result;
    }

    protected abstract SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception;

    /**
     * Defaults to false; subclasses may override it.
     */
    public boolean isSelfContained() {
        return false;
    }

    /**
     * Analyzes the given call with the analyzer of the phase.
     */
    protected static AnalysisResult executeQuery(FunctionCall query, QueryPhase phase) throws Exception {
        return getAnalyzer(phase).analyze(query, false);
    }

    /**
     * Returns the analyzer to use during the query mocking process.
     */
    protected static Analyzer getAnalyzer(QueryPhase phase) {
        // A new analyzer is created on every call, from the phase's analyzer source and query
        // context.
        return phase.getAnalyzerSource().createAnalyzer(phase.getQueryContext());
    }

    /**
     * Wraps a statement as a sub-query with an alias.
     */
    static SelectStatement wrapWithAlias(SelectStatement statement, String alias, Expression expression) {
        // A fresh list is passed here, so each wrapper gets its own select list.
        return wrapWithAliasAndList(statement, alias, expression, new NodeList<AliasableExpression>());
    }

    /**
     * When using this method repeatedly, make sure to use a new list each time.
     */
    static SelectStatement wrapWithAliasAndList(SelectStatement statement, String alias, Expression expression, NodeList<AliasableExpression> list) {
        // The select list gets a clone of this reference at index 0, so the select item and the
        // FROM clause are separate objects; any expressions already in list follow it.
        TableReference sourceFederatedTable = TableReference.builder(statement).alias(alias).build();
        list.add(0, new TableItem((TableReference)sourceFederatedTable.clone()));

        // The wrapper has the same owner as the wrapped statement. The passed list becomes its
        // select list, so reusing one list would stack several table items in a shared list.
        SelectStatement wrapperSelect = new SelectStatement(statement.getOwner());
        wrapperSelect.setSelectList(list);
        wrapperSelect.setFrom(sourceFederatedTable);
        wrapperSelect.setWhere(expression);

        return wrapperSelect;
    }

    /**
     * Collects the sub-expressions of a node that are not nested in the given elements and can be analyzed; returns whether the node
     * itself was collected.
     */
    protected static boolean collectNestedRefs(Expression node, List<Object> elements, NodeList<AliasableExpression> exprs, QueryPhase phase, boolean restrictionImposed)
            throws Exception {
        // Literals and parameters are never collected and have no children to visit.
        if (node instanceof LiteralNode || node instanceof ParameterNode) {
            return false;
        }

        boolean weaklyUncorrelated = true;

        // The nesting check against elements runs only when restrictionImposed is set and elements
        // is non-null; any element for which the node is nested, in any way other than NotNested,
        // rules the node out.
        if (restrictionImposed && elements != null) {
            for (Object element : elements) {
                if (QueryPhase.getNesting(node, element) != QueryPhase.Nesting.NotNested) {
                    weaklyUncorrelated = false;
                    break;
                }
            }
        }

        // A function call must also be evaluable by the phase's analyzer to count as uncorrelated.
        if (weaklyUncorrelated && (node instanceof FunctionCall)) {
            if (!executeQuery((FunctionCall)node, phase).isEvaluable()) {
                weaklyUncorrelated = false;
            }
        }

        // A qualifying aliasable node is collected whole, and its children are not visited.
        if (weaklyUncorrelated && (node instanceof AliasableExpression)) {
            exprs.add((AliasableExpression)node);
            return true;
        }

        // Otherwise the children are visited with restrictionImposed = !weaklyUncorrelated.
        // Children of a node that failed are checked against elements; children of a node that
        // passed but is not aliasable skip that check. The children's results are ignored.
        if (node instanceof FunctionCall) {
            FunctionCall call = (FunctionCall)node;
            for (Expression operand : call.getOperands()) {
                collectNestedRefs(operand, elements, exprs, phase, !weaklyUncorrelated);
            }
        }
        else if (node instanceof BinaryExpression) {
            BinaryExpression binary = (BinaryExpression)node;
            collectNestedRefs(binary.getLeft(), elements, exprs, phase, !weaklyUncorrelated);
            collectNestedRefs(binary.getRight(), elements, exprs, phase, !weaklyUncorrelated);
        }
        else if (node instanceof DualExpression) {
            DualExpression dual = (DualExpression)node;
            collectNestedRefs(dual.getFirst(), elements, exprs, phase, !weaklyUncorrelated);
            collectNestedRefs(dual.getSecond(), elements, exprs, phase, !weaklyUncorrelated);
        }
        else if (node instanceof UnaryExpression) {
            UnaryExpression unary = (UnaryExpression)node;
            collectNestedRefs(unary.getOperand(), elements, exprs, phase, !weaklyUncorrelated);
        }
        else if (node instanceof CompoundExpression) {
            CompoundExpression compound = (CompoundExpression)node;
            for (Expression expr : compound.getConditions()) {
                collectNestedRefs(expr, elements, exprs, phase, !weaklyUncorrelated);
            }
        }

        // The result describes only this node, so it can be true even when nothing was added (a
        // passing node that is not aliasable).
        return weaklyUncorrelated;
    }

    /**
     * Returns the strategy associated to the given query tree node.
     */
    public static AbstractStatementMocker create(QueryPhase phase) {
        // Any kind not listed falls back to DefaultMocker.
        switch (phase.getKind()) {
            case NoTableSelectListItem:
                return new NoTableSelectListItemMocker(phase);
            case Where:
                return new WhereMocker(phase);
            case Join:
                return new JoinMocker(phase);
            case Grouping:
                return new GroupingMocker(phase);
            case Having:
                return new HavingMocker(phase);
            case OrderBy:
                return new OrderByMocker(phase);
            case Offset:
                return new OffsetMocker(phase);
            case Limit:
                return new LimitMocker(phase);
            case SubSelect:
                return new SubSelectMocker(phase);
            case Union:
                return new UnionMocker(phase);
            case SelectListItem:
                return new SelectListItemMocker(phase);
            case Full:
                return new FullMocker(phase);
            default:
                return new DefaultMocker(phase);
        }
    }

    /**
     * Appends a running number to the given prefix.
     */
    public static String uniqueName(String prefix) {
        // Post-increment: the current value is appended, then the counter advances.
        return prefix + idCounter++;
    }

}
