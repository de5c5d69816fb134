package JalnoVel;

/**
 * All the columns of a table reference: alias.*
 */
public class TableItem extends AliasableExpression {
    private final TableReference table;

    public TableItem(TableReference table) {
        super(null);
        this.table = table;
    }

    @Override
    public String toString() {
        return (table.getAlias() != null ? table.getAlias() : table.getTableName()) + ".*";
    }
}
