package JalnoVel;

public final class StringHelper {

    private StringHelper() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
