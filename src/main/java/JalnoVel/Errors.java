/*
 * Builds a CodedException whose code is the category's code, so SQL gives 800.
 */
package JalnoVel;

public final class Errors
{
    private Errors()
    {
    }

    public static CodedException create(ErrorCategory category, String message)
    {
        return new CodedException(category.getCode(), message);
    }
}
