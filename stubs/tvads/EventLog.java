// Stand-in for the logging service the ads framework reports to: it records what it is sent.
package tvads;

import java.util.ArrayList;
import java.util.List;

public final class EventLog {
    public static final List<Object> sent = new ArrayList<>();

    public static synchronized void send(Object event) {
        sent.add(event);
    }
}
