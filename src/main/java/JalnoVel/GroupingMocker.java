/*
 * Builds a grouping query: the select list is the references nested in each GROUP BY key, and the
 * phase's statement becomes a derived table under a fresh alias. That derived table is grouped by
 * the keys, and the new statement takes the original statement's owner.
 */
package JalnoVel;

/**
 * A GROUP BY: SELECT the evaluable references of the keys FROM (statement) a GROUP BY keys.
 */
class GroupingMocker extends AbstractStatementMocker {

    GroupingMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        @SuppressWarnings("unchecked")
        NodeList<Expression> keys = (NodeList<Expression>) phase.getElement();
        NodeList<AliasableExpression> refs = new NodeList<AliasableExpression>();
        for (Expression key : keys)
            collectNestedRefs(key, null, refs, phase, false);
        SelectStatement select = new SelectStatement(phase.getStatement().getOwner());
        select.setSelectList(refs);
        select.setFrom(TableReference.builder(phase.getStatement()).alias(uniqueName("t")).build());
        // The key list taken from the phase is set as the same object, not a copy.
        select.setGroupBy(keys);
        return select;
    }
}
