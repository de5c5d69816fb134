/*
 * Log categories, each with a level compared against a layer's verbosity.
 */
package JalnoVel;

public enum LogCategory {
    COMMENTS(3);

    private final int level;

    LogCategory(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
