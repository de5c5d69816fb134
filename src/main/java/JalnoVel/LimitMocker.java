package JalnoVel;

/**
 * A LIMIT: SELECT a.* FROM (statement) a LIMIT value.
 */
class LimitMocker extends AbstractStatementMocker {

    LimitMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        SelectStatement select = wrapWithAlias(phase.getStatement(), uniqueName("t"), null);
        select.setLimit((Expression) phase.getElement());
        return select;
    }
}
