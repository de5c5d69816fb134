/*
 * Gives evaluation access to one TypeConverter created with the context.
 */
package JalnoVel;

public class EvalContext
{
    private final TypeConverter typeConverter = new TypeConverter();

    public TypeConverter getTypeConverter()
    {
        return typeConverter;
    }
}
