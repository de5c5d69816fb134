package JalnoVel;

/**
 * A select-list item: SELECT a.*, its evaluable references FROM (statement) a; null when it has none.
 */
class SelectListItemMocker extends AbstractStatementMocker {

    SelectListItemMocker(QueryPhase phase) {
        super(phase);
    }

    @Override
    protected SqlStatement buildStatement(QueryPhase phase, DataLayer dataLayer) throws Exception {
        NodeList<AliasableExpression> refs = new NodeList<AliasableExpression>();
        collectNestedRefs((Expression) phase.getElement(), null, refs, phase, false);
        if (refs.isEmpty())
            return null;
        return wrapWithAliasAndList(phase.getStatement(), uniqueName("t"), null, refs);
    }
}
