package JalnoVel;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * The state of one aggregate in one group: the accumulated value and the values already seen (for DISTINCT).
 */
public class AggregateContext
{
    private final Object[] values = new Object[1];
    private final Set<Object> seen = new HashSet<Object>();

    public Object[] getValues()
    {
        return values;
    }

    /**
     * Records the value; false when an equal value (2, 2L and 2.0 are one value) was seen before.
     */
    public boolean firstOccurrence(Object value)
    {
        Object key = value instanceof Number ? new BigDecimal(value.toString()).stripTrailingZeros() : value;
        return seen.add(key);
    }
}
