package JalnoVel;

import java.util.List;

/**
 * A function over any number of operands whose value is the greatest operand (GREATEST; LEAST overrides evaluate).
 * The operands are compared after conversion to the resolved type; any NULL operand gives NULL.
 */
public abstract class MultiOperandFunction implements EvalNode
{
    private final FunctionCall callExpr;
    private final String name;
    private final List<EvalNode> operands;

    public MultiOperandFunction(FunctionCall callExpr, String name, List<EvalNode> operands)
    {
        this.callExpr = callExpr;
        this.name = name;
        this.operands = operands;
    }

    public int getOperandCount()
    {
        return operands.size();
    }

    public EvalNode getOperand(int index)
    {
        return operands.get(index);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object evaluate(EvalContext env, DataRow data) throws Exception
    {
        TypeInfo type = resolveType(env);
        Comparable greatest = null;
        for (EvalNode operand : operands)
        {
            Object value = operand.evaluate(env, data);
            if (value == null)
                return null;
            Comparable converted = (Comparable) env.getTypeConverter().convert(value, type.type, type.typeDetail, null);
            if (greatest == null || converted.compareTo(greatest) > 0)
                greatest = converted;
        }
        return greatest;
    }
}
