/*
 * SUM aggregate whose evaluate returns the first supplied value, or null when none is given.
 */
package JalnoVel;

/**
 * Sum aggregation function.
 */
public class SumFunction extends AggregateFunction
{
	public SumFunction(boolean distinct)
	{
		super("SUM", ARGUMENT_TYPE, distinct);
	}

	@Override
	public Object evaluate(AggregateContext data, Object[] values) throws Exception
	{
		if (values != null && values.length > 0)
			return values[0];
		else
			return null;
	}
}
