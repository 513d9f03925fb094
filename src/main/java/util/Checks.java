/*
 * Rejects a null argument with a NullPointerException carrying a fixed message.
 */
package util;

public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

}
