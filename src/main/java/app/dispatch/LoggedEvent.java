/*
 * Holds an event's name, parameters, origin and timestamp as the upload side receives them.
 */
package app.dispatch;

/** An event as the upload side receives it. */
public final class LoggedEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public LoggedEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The bundle is printed directly, so all its keys and values appear in the text; the
        // timestamp is left out.
        return "Event{name=" + name + ", origin=" + origin + ", params=" + params.bundle + "}";
    }
}
