/*
 * The mocker for a phase that builds no statement: buildStatement always returns null.
 */
package JalnoVel;

/**
 * No mock statement.
 */
class DefaultMocker extends AbstractStatementMocker {

    DefaultMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        return null;
    }
}
