/*
 * Evaluates GREATEST through the multi-operand base and converts the non-null result to one type.
 * That type is resolved once and cached from the operands' types.
 */
package JalnoVel;

import java.util.List;

public final class GreatestFunction extends MultiOperandFunction
{
    private TypeInfo resultType;

    public GreatestFunction(FunctionCall callExpr, List<EvalNode> operands)
    {
        super(callExpr, "GREATEST", operands);
    }

    @Override
    public Object evaluate(EvalContext env, DataRow data) throws Exception
    {
        Object value = super.evaluate(env, data);
        // A null result from the base is returned as is, with no conversion.
        if (value == null)
        {
            return null;
        }

        TypeInfo type = resolveType(env);
        return env.getTypeConverter().convert(value, type.type, type.typeDetail, null);
    }

    @Override
    public TypeInfo resolveType(EvalContext env) throws Exception
    {
        if (this.resultType == null)
        {
            // The first operand's type is taken, and a later operand's type replaces it whenever
            // TypeRules.shouldPromote accepts that promotion.
            for (int i = 0, count = getOperandCount(); i < count; i++)
            {
                TypeInfo operandType = getOperand(i).resolveType(env);

                if (this.resultType == null || TypeRules.shouldPromote(this.resultType.type, operandType.type))
                {
                    this.resultType = operandType;
                }
            }

            // Only reached with zero operands, where no type was chosen.
            if (this.resultType == null)
            {
                throw Errors.create(ErrorCategory.SQL, "Invalid GREATEST expression.");
            }
        }

        return this.resultType;
    }
}
