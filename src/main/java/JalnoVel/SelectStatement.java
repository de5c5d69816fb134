/*
 * Holds the clauses of a SELECT and renders them as SQL text in a fixed clause order. The select
 * list starts as an empty list, and every other clause is null until set. copy shares every clause
 * object with the original. Replacing a clause on the copy through a setter leaves the original
 * alone, but changing a shared list or expression in place affects both.
 */
package JalnoVel;

public class SelectStatement extends SqlStatement {
    /**
     * Fixed at construction and passed unchanged to copies.
     */
    private final QueryContext owner;
    /**
     * Never null by default, so toString always has a list to print even before setSelectList.
     */
    private NodeList<AliasableExpression> selectList = new NodeList<AliasableExpression>();
    private TableReference from;
    private Expression where;
    private NodeList<Expression> groupBy;
    private Expression having;
    private NodeList<Expression> orderBy;
    private Expression offset;
    private Expression limit;
    private SelectStatement union;

    public SelectStatement(QueryContext owner) {
        this.owner = owner;
    }

    public QueryContext getOwner() {
        return owner;
    }

    public NodeList<AliasableExpression> getSelectList() {
        return selectList;
    }

    public void setSelectList(NodeList<AliasableExpression> selectList) {
        this.selectList = selectList;
    }

    public void setFrom(TableReference from) {
        this.from = from;
    }

    public void setWhere(Expression where) {
        this.where = where;
    }

    public void setGroupBy(NodeList<Expression> groupBy) {
        this.groupBy = groupBy;
    }

    public void setHaving(Expression having) {
        this.having = having;
    }

    public void setOrderBy(NodeList<Expression> orderBy) {
        this.orderBy = orderBy;
    }

    public void setOffset(Expression offset) {
        this.offset = offset;
    }

    public void setLimit(Expression limit) {
        this.limit = limit;
    }

    public void setUnion(SelectStatement union) {
        this.union = union;
    }

    /**
     * A shallow copy: the clauses are shared with this statement.
     */
    public SelectStatement copy() {
        SelectStatement copy = new SelectStatement(owner);
        copy.selectList = selectList;
        copy.from = from;
        copy.where = where;
        copy.groupBy = groupBy;
        copy.having = having;
        copy.orderBy = orderBy;
        copy.offset = offset;
        copy.limit = limit;
        copy.union = union;
        return copy;
    }

    /**
     * Emits SELECT first, then each non-null clause in the order FROM, WHERE, GROUP BY, HAVING,
     * ORDER BY, OFFSET, LIMIT, UNION. Each clause is rendered by its own toString. Example: with
     * from set to table t and where set to x, and nothing else, the result is "SELECT " plus the
     * list text plus " FROM t WHERE x".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SELECT ").append(selectList);
        if (from != null)
            sb.append(" FROM ").append(from);
        if (where != null)
            sb.append(" WHERE ").append(where);
        if (groupBy != null)
            sb.append(" GROUP BY ").append(groupBy);
        if (having != null)
            sb.append(" HAVING ").append(having);
        if (orderBy != null)
            sb.append(" ORDER BY ").append(orderBy);
        if (offset != null)
            sb.append(" OFFSET ").append(offset);
        if (limit != null)
            sb.append(" LIMIT ").append(limit);
        // The union branch renders recursively, so its own clauses and any further union follow.
        if (union != null)
            sb.append(" UNION ").append(union);
        return sb.toString();
    }
}
