/*
 * Gives a flag's value for an argument.
 */
package app.dispatch;

public interface Flag {
    Object get(Object arg);
}
