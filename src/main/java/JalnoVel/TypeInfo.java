package JalnoVel;

public class TypeInfo
{
    public final ValueType type;
    /** The scale of a DECIMAL; 0 when unspecified. */
    public final int typeDetail;

    public TypeInfo(ValueType type, int typeDetail)
    {
        this.type = type;
        this.typeDetail = typeDetail;
    }
}
