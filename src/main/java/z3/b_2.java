package z3;

/** An app set id and its scope. */
public final class b_2 {
    public final String id;
    /**
     * Stored as given; no range is checked.
     */
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
