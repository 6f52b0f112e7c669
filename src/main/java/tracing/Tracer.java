package tracing;

/** Attaches a thread tag for tracing. */
public final class Tracer {
    /**
     * The body is empty, so attaching a tag has no effect.
     */
    public static void attach(transport.ThreadTag tag) {
    }
}
