package JalnoVel;

import java.util.Vector;

/**
 * The items of a SET OF.
 */
class Asn1Set<T>
{
    public Vector<T> list = new Vector<T>();

    public T getItem(int index)
    {
        return list.get(index);
    }
}
