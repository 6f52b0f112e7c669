package app.dispatch;

/** A user property; a null value means it is to be removed. */
public final class UserProperty {
    public final String name;
    public final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object i() {
        return value;
    }

    /**
     * Goes through i(), so both return the same object, with null meaning removal.
     */
    public Object value() {
        return i();
    }
}
