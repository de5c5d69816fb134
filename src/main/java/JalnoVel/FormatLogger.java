/*
 * Logging callback taking level, layer, message and format parameters.
 */
package JalnoVel;

public interface FormatLogger {
    public abstract void log(int level,String layer, String message,Object... parameters);
}
