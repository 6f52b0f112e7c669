package app.dispatch;

/** A user property; a null value means it is to be removed. */
public final class UserProperty {
    public final String name;
    public final Object v;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.v = value;
    }

    public Object i() {
        return v;
    }

    public Object value() {
        return i();
    }
}
