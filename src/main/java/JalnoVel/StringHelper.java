/*
 * Non-instantiable holder that forwards case-insensitive string comparison to PlatformUtil.
 */
package JalnoVel;

public final class StringHelper {

    private StringHelper() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return PlatformUtil.equalsIgnoreCase(a, b);
    }
}
