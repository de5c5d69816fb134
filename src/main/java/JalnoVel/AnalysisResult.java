/*
 * Carries whether an analyzed function call can be evaluated.
 */
package JalnoVel;

public class AnalysisResult {
    private final boolean evaluable;

    public AnalysisResult(boolean evaluable) {
        this.evaluable = evaluable;
    }

    public boolean isEvaluable() {
        return evaluable;
    }
}
