package transport;

/** Tags the thread a transport runs on. */
public final class ThreadTag {
}
