/*
 * Builds a query that selects every column of one joined source, with that source as the only FROM
 * entry and the statement's owner as the new statement's owner.
 */
package JalnoVel;

/**
 * A joined source on its own: SELECT r.* FROM source r.
 */
class JoinMocker extends AbstractStatementMocker {

    JoinMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        TableReference source = (TableReference) phase.getElement();
        NodeList<AliasableExpression> list = new NodeList<AliasableExpression>();
        // The select item wraps a clone of the source, so the select list and FROM do not share
        // one node object.
        list.add(new TableItem((TableReference) source.clone()));
        SelectStatement select = new SelectStatement(phase.getStatement().getOwner());
        select.setSelectList(list);
        select.setFrom(source);
        return select;
    }
}
