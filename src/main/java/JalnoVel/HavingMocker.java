/*
 * Puts the phase's element on the statement as its HAVING condition.
 */
package JalnoVel;

/**
 * A HAVING condition: the statement with that condition.
 */
class HavingMocker extends AbstractStatementMocker {

    HavingMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        // The copy keeps setHaving from changing the phase's own statement.
        SelectStatement select = phase.getStatement().copy();
        select.setHaving((Expression) phase.getElement());
        return select;
    }
}
