/*
 * Stand-in for the app's string-hiding runtime (its native library is not part of this code).
 * The hidden strings are not decoded: every id gives the same placeholder, and the class
 * registrations do nothing, so the values given in the code stay as they are.
 */
package app.proxy;

public final class NativeUtils {

    /**
     * Not empty, so that Compose accepts it as inline-content text, and holds no digit.
     */
    static final String PLACEHOLDER = "\u2026";

    private NativeUtils() {
    }

    public static String a(int id) {
        return PLACEHOLDER;
    }

    public static String getString(int id) {
        return PLACEHOLDER;
    }

    public static void a(Class<?> owner, int id) {
    }

    public static void init(Class<?> owner, int id) {
    }
}
