package JalnoVel;

import java.util.ArrayList;

/**
 * A list of tree nodes; toString() renders them separated by commas.
 */
public class NodeList<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return PlatformUtil.join(this, ", ");
    }
}
