package JalnoVel;

import java.util.Set;

/**
 * Tells whether a function call can be evaluated: its function and those of its nested calls are all evaluable.
 */
public class Analyzer {
    private final QueryContext context;
    private final Set<String> evaluableFunctions;

    public Analyzer(QueryContext context, Set<String> evaluableFunctions) {
        this.context = context;
        this.evaluableFunctions = evaluableFunctions;
    }

    public AnalysisResult analyze(FunctionCall call, boolean strict) throws Exception {
        boolean evaluable = evaluableFunctions.contains(call.getName().toUpperCase());
        for (Expression operand : call.getOperands()) {
            if (evaluable && operand instanceof FunctionCall)
                evaluable = analyze((FunctionCall) operand, false).isEvaluable();
        }
        if (!evaluable && strict)
            throw Errors.create(ErrorCategory.SQL, "The function " + call.getName() + " cannot be evaluated.");
        return new AnalysisResult(evaluable);
    }
}
