package JalnoVel;

/**
 * Creates the analyzer of a query.
 */
public interface AnalyzerSource {
    Analyzer createAnalyzer(QueryContext context);
}
