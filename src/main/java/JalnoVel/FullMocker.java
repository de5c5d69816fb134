/*
 * Builds the phase's statement as it stands: the same object is returned rather than a copy, and
 * the result is marked self-contained.
 */
package JalnoVel;

/**
 * The whole statement, unchanged.
 */
class FullMocker extends AbstractStatementMocker {

    FullMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        return phase.getStatement();
    }

    @Override
    public boolean isSelfContained() {
        return true;
    }
}
