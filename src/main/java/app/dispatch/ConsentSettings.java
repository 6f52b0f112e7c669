/*
 * Answers whether one consent type has been granted.
 */
package app.dispatch;

public interface ConsentSettings {
    boolean isGranted(y0_2 type);
}
