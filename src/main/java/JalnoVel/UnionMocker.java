/*
 * For a UNION phase, wraps the phase's statement under a fresh alias and attaches the phase's
 * element as the union branch of that wrapper.
 */
package JalnoVel;

/**
 * A UNION: SELECT a.* FROM (statement) a UNION other.
 */
class UnionMocker extends AbstractStatementMocker {

    UnionMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        SelectStatement select = wrapWithAlias(phase.getStatement(), uniqueName("t"), null);
        // The element must be a SelectStatement. The union is set on the new wrapper, not on the
        // phase's original statement.
        select.setUnion((SelectStatement) phase.getElement());
        return select;
    }
}
