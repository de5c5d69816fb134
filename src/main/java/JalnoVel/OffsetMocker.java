/*
 * Wraps the phase's statement as a derived table under a fresh alias and sets the phase's element
 * as the OFFSET of the outer query.
 */
package JalnoVel;

/**
 * An OFFSET: SELECT a.* FROM (statement) a OFFSET value.
 */
class OffsetMocker extends AbstractStatementMocker {

    OffsetMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        SelectStatement select = wrapWithAlias(phase.getStatement(), uniqueName("t"), null);
        select.setOffset((Expression) phase.getElement());
        return select;
    }
}
