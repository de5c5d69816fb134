/*
 * Error categories, each carrying the numeric code that CodedException receives.
 */
package JalnoVel;

public enum ErrorCategory
{
    SQL(800);

    private final int code;

    ErrorCategory(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return code;
    }
}
