package JalnoVel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rewrites calls of a SQL function into other expressions. Each rewriter registers itself under its function's name.
 */
public class FunctionRewriter {
    private static final Map<String, FunctionRewriter> registry = new ConcurrentHashMap<String, FunctionRewriter>();

    protected void register(String name) {
        registry.put(name.toUpperCase(), this);
    }

    /**
     * Returns the rewriter registered for the function name (any case), or null.
     */
    public static FunctionRewriter lookup(String name) {
        return registry.get(name.toUpperCase());
    }

    public Expression rewrite(AliasableExpression node) throws Exception {
        return node;
    }
}
