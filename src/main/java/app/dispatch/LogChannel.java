/*
 * One log level that takes a message with zero to three arguments.
 */
package app.dispatch;

public interface LogChannel {
    void log(String msg);

    void logOne(Object arg, String msg);

    void logTwo(Object a1, Object a2, String msg);

    void logThree(Object a1, Object a2, Object a3, String msg);
}
