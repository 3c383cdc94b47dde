/*
 * Stand-in for the app's string-hiding runtime, the short accessor beside NativeUtils: every id
 * gives the same placeholder, nothing is decoded.
 */
package app.proxy;

public final class V {

    private V() {
    }

    public static String a(int id) {
        return NativeUtils.PLACEHOLDER;
    }
}
