/*
 * Holds the hub's shared parts as public fields that a subclass fills in. Every requirement helper
 * runs the same check, which rejects a null part and any Component whose H flag is still false.
 */
package app.dispatch;

/** The hub as DispatchTask sees it; n0_2 fills these fields with its own parts. */
public class MeasurementHub {
    public Logger logger;
    public WorkerScheduler scheduler;
    public FeatureConfig config;
    public Object clock;
    public MeasurementPrefs prefs;
    public SessionState sessionState;
    public ListenerBridge listenerBridge;

    static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        // Only Component instances carry the H flag, so any other non-null object passes, for
        // example the l0_2 worker scheduler.
        if (component instanceof Component && !((Component) component).H) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    /**
     * requireInitialized, requireActive and requireRegistered run the same check and differ only
     * in name.
     */
    public static void requireInitialized(Object component) {
        check(component);
    }

    public static void requireActive(Object component) {
        check(component);
    }

    public static void requireRegistered(Object component) {
        check(component);
    }
}
