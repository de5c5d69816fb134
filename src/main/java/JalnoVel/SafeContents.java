/*
 * Decodes a SEQUENCE OF SafeBag into an in-memory list. Bags are then read back by index.
 */
package JalnoVel;

import java.util.Vector;

/**
 * SafeContents ::= SEQUENCE OF SafeBag
 */
class SafeContents
{
    private final Vector<SafeBag> bags = new Vector<SafeBag>();

    public void decode(byte[] data)
    {
        try
        {
            ByteReader reader = new ByteReader(data).read().children();
            while (reader.hasMore())
                bags.add(new SafeBag(reader.read()));
        }
        catch (RuntimeException e)
        {
            // Any RuntimeException raised while parsing is rethrown as code 271 with the
            // wrong-password message, keeping the cause. This covers structurally malformed data
            // as well.
            throw new CodedException(e, 271, "Cannot open certificate store: The specified password is not correct.");
        }
    }

    public int count()
    {
        return bags.size();
    }

    public SafeBag getBag(int index)
    {
        return bags.get(index);
    }
}
