package JalnoVel;

public final class TypeRules
{
    private TypeRules()
    {
    }

    /**
     * Whether a value of the candidate type widens the current result type.
     */
    public static boolean shouldPromote(ValueType current, ValueType candidate)
    {
        return candidate.ordinal() > current.ordinal();
    }
}
