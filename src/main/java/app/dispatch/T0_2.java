package app.dispatch;

/** A screen: name a, class b, id c. */
public final class T0_2 {
    public final String a;
    public final String b;
    public final long c;

    /**
     * Immutable record; name and class are kept as given, null included.
     */
    public T0_2(String name, String screenClass, long id) {
        this.a = name;
        this.b = screenClass;
        this.c = id;
    }
}
