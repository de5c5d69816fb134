package JalnoVel;

/**
 * The column values of one row.
 */
public class DataRow
{
    private final Object[] values;

    public DataRow(Object... values)
    {
        this.values = values;
    }

    public Object get(int index)
    {
        return values[index];
    }
}
