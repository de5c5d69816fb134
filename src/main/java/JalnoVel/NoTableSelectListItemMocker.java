/*
 * Builds a query without a FROM clause that selects only the phase's element. The new statement
 * takes the statement's owner and is marked self-contained.
 */
package JalnoVel;

/**
 * A select-list item without a table: SELECT item.
 */
class NoTableSelectListItemMocker extends AbstractStatementMocker {

    NoTableSelectListItemMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        NodeList<AliasableExpression> list = new NodeList<AliasableExpression>();
        // The element must be an AliasableExpression, and anything else fails here with
        // ClassCastException.
        list.add((AliasableExpression) phase.getElement());
        SelectStatement select = new SelectStatement(phase.getStatement().getOwner());
        select.setSelectList(list);
        return select;
    }

    @Override
    public boolean isSelfContained() {
        return true;
    }
}
