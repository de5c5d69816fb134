package JalnoVel;

/**
 * A node of an evaluation tree: computes its value for a row and tells its result type.
 */
public interface EvalNode
{
    Object evaluate(EvalContext env, DataRow data) throws Exception;

    TypeInfo resolveType(EvalContext env) throws Exception;
}
