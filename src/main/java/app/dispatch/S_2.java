/*
 * A log channel fixed to one android.util.Log priority. Every public method funnels into write,
 * which joins the message with its arguments and prints the result under the tag "FA".
 */
package app.dispatch;

import android.util.Log;

/** One log level: writes to android.util.Log, tag "FA", the message then its arguments. */
public class S_2 implements LogChannel {
    final int level;

    public S_2(int level) {
        this.level = level;
    }

    void write(String msg, Object... args) {
        StringBuilder sb = new StringBuilder(msg);
        for (int i = 0; i < args.length; i++) {
            // Example: write("Sent", 3, "x") prints "Sent: 3, x". With no arguments the message is
            // printed unchanged.
            sb.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        Log.println(level, "FA", sb.toString());
    }

    public void a(String msg) {
        write(msg);
    }

    /**
     * a, b and c behave the same as log, logOne and logTwo; both sets take the message as the last
     * parameter.
     */
    public void b(Object arg, String msg) {
        write(msg, arg);
    }

    public void c(Object a1, Object a2, String msg) {
        write(msg, a1, a2);
    }

    public void log(String msg) {
        write(msg);
    }

    public void logOne(Object arg, String msg) {
        write(msg, arg);
    }

    public void logTwo(Object a1, Object a2, String msg) {
        write(msg, a1, a2);
    }

    public void logThree(Object a1, Object a2, Object a3, String msg) {
        write(msg, a1, a2, a3);
    }
}
