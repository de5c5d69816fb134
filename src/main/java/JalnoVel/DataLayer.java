package JalnoVel;

import java.io.PrintStream;

/**
 * A data layer: its name, the stream its log goes to and the log verbosity.
 */
public class DataLayer {
    private final String name;
    private final PrintStream logStream;
    private final int logVerbosity;

    public DataLayer(String name, PrintStream logStream, int logVerbosity) {
        this.name = name;
        this.logStream = logStream;
        this.logVerbosity = logVerbosity;
    }

    public String getName() {
        return name;
    }

    public PrintStream getLogStream() {
        return logStream;
    }

    public int getLogVerbosity() {
        return logVerbosity;
    }
}
