/*
 * h returns its argument or throws NullPointerException on null. j throws IllegalStateException
 * with the message when the condition is false.
 */
package d;

/** Argument and state checks. */
public final class a_2 {
    public static <T> T h(T o) {
        if (o == null) {
            throw new NullPointerException();
        }
        return o;
    }

    public static void j(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
