/*
 * Accumulates the non-null values of a group into the single slot of an AggregateContext, then
 * hands that slot to the subclass's evaluate when the group ends. accumulate runs once per row and
 * finish once at the end. With distinct set, the context's record of seen values decides whether a
 * row counts. Byte, Short and Integer values are widened to long, a long sum that overflows moves
 * to BigDecimal, and any float or double operand turns the sum into a double.
 */
package JalnoVel;

import java.math.BigDecimal;

/**
 * Base of the aggregate functions: accumulates each row's value into values[0] (NULLs ignored; with DISTINCT a value
 * already seen is skipped) and hands the values to evaluate at the end.
 */
public abstract class AggregateFunction
{
    /** The result has the argument's type. */
    public static final int ARGUMENT_TYPE = -99;

    private final String name;
    private final int resultType;
    private final boolean distinct;

    public AggregateFunction(String name, int resultType, boolean distinct)
    {
        this.name = name;
        this.resultType = resultType;
        this.distinct = distinct;
    }

    public String getName()
    {
        return name;
    }

    public int getResultType()
    {
        return resultType;
    }

    public void accumulate(AggregateContext data, Object value)
    {
        // A null value never changes the sum. The distinct test comes first, so firstOccurrence,
        // which records the value as it checks it, is only called for DISTINCT aggregates.
        if (value == null || (distinct && !data.firstOccurrence(value)))
            return;
        Object[] values = data.getValues();
        // Both casts require numbers: a non-numeric value or slot content raises
        // ClassCastException.
        values[0] = add((Number) values[0], (Number) value);
    }

    private static Number add(Number sum, Number value)
    {
        // The first value starts the sum. Integer, Short and Byte become Long, so an Integer 5
        // starts as 5L; other Number types are kept as they are.
        if (sum == null)
            return value instanceof Integer || value instanceof Short || value instanceof Byte ? (Number) value.longValue() : value;
        if (sum instanceof Double || sum instanceof Float || value instanceof Double || value instanceof Float)
            return sum.doubleValue() + value.doubleValue();
        if (sum instanceof BigDecimal || value instanceof BigDecimal)
            return new BigDecimal(sum.toString()).add(new BigDecimal(value.toString()));
        try
        {
            // Example: Long.MAX_VALUE plus 1 overflows, addExact throws, and the catch returns the
            // exact BigDecimal 9223372036854775808.
            return Math.addExact(sum.longValue(), value.longValue());
        }
        catch (ArithmeticException e)
        {
            return BigDecimal.valueOf(sum.longValue()).add(BigDecimal.valueOf(value.longValue()));
        }
    }

    public Object finish(AggregateContext data) throws Exception
    {
        return evaluate(data, data.getValues());
    }

    public abstract Object evaluate(AggregateContext data, Object[] values) throws Exception;
}
