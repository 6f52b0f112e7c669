package guard;

/** The null check DispatchTask uses; the same as d.a_2.h. */
public final class Checks {
    /**
     * Throws NullPointerException on null and otherwise returns the argument unchanged.
     */
    public static <T> T notNull(T o) {
        return d.a_2.h(o);
    }
}
