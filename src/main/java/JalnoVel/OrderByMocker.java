/*
 * Builds an outer query that orders the statement, used as a derived table under a fresh alias, by
 * the phase's keys. The references collected from those keys are added to its select list.
 */
package JalnoVel;

import java.util.ArrayList;

/**
 * An ORDER BY: SELECT a.*, the keys not already selected FROM (statement) a ORDER BY keys.
 */
class OrderByMocker extends AbstractStatementMocker {

    OrderByMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        @SuppressWarnings("unchecked")
        NodeList<Expression> keys = (NodeList<Expression>) phase.getElement();
        NodeList<AliasableExpression> refs = new NodeList<AliasableExpression>();
        for (Expression key : keys)
            collectNestedRefs(key, new ArrayList<Object>(phase.getStatement().getSelectList()), refs, phase, true);
        SelectStatement select = wrapWithAliasAndList(phase.getStatement(), uniqueName("t"), null, refs);
        // The key list held by the phase is set as the same object.
        select.setOrderBy(keys);
        return select;
    }
}
