package JalnoVel;

/**
 * A WHERE condition: SELECT a.* FROM (statement) a WHERE condition.
 */
class WhereMocker extends AbstractStatementMocker {

    WhereMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        return wrapWithAlias(phase.getStatement(), uniqueName("t"), (Expression) phase.getElement());
    }
}
