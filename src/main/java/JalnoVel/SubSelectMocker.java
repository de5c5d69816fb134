package JalnoVel;

/**
 * A nested statement on its own: SELECT a.* FROM (nested) a.
 */
class SubSelectMocker extends AbstractStatementMocker {

    SubSelectMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        return wrapWithAlias((SelectStatement) phase.getElement(), uniqueName("t"), null);
    }
}
