package JalnoVel;

/**
 * A logger bound to a data layer: writes a message when its category's level is within the layer's verbosity.
 */
public class LogHelper {
    private final DataLayer layer;

    private LogHelper(DataLayer layer) {
        this.layer = layer;
    }

    public static LogHelper getLogger(DataLayer layer) {
        return new LogHelper(layer);
    }

    public void log(String message, LogCategory category) {
        if (category.getLevel() <= layer.getLogVerbosity())
            layer.getLogStream().println(message);
    }
}
