/*
 * A write-only string preference: store persists one string value.
 */
package app.dispatch;

public interface StringPref {
    void store(String value);
}
