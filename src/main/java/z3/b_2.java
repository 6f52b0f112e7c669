package z3;

/** An app set id and its scope. */
public final class b_2 {
    public final String a;
    public final int b;

    public b_2(String id, int scope) {
        a = id;
        b = scope;
    }
}
