package app.dispatch;

/** A feature flag: its name and default value (a4.h_2.flags may override it by name). */
public class E_2 implements Flag {
    public final String name;
    public Object value;

    public E_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The argument is ignored; this is the default unless value is reassigned.
     */
    public Object a(Object arg) {
        return value;
    }

    public Object get(Object arg) {
        return a(arg);
    }
}
