/*
 * An abstract view of the upload controller. Subclasses supply worker-thread checks, config,
 * logging and the clock, and carry out the batch, event and property operations. The store, config
 * store and utilities are public fields that the subclass sets.
 */
package app.dispatch;

import java.util.HashMap;

/** DispatchTask's view of the upload controller B1_2, which fills these fields and does the work. */
public abstract class MeasurementService {
    public MeasurementDatabase database;
    /**
     * Keyed by a queued batch's destination string. The field is final, so entries may be added or
     * removed but the map itself is never replaced.
     */
    public final HashMap<String, BackoffState> backoffByDestination = new HashMap<>();
    public ConfigStore configStore;
    public EventUtils utils;

    /**
     * Delegates to MeasurementHub.check, which throws for a null component or for a Component that
     * is not yet initialised.
     */
    public static void checkInitialized(Object component) {
        MeasurementHub.check(component);
    }

    public abstract void assertOnWorker();

    public abstract FeatureConfig config();

    public abstract Logger logger();

    public abstract Object clock();

    public abstract void onSignalBatchUpdated(String appId);

    public abstract void logEventForPackage(LoggedEvent event, String packageName);

    public abstract void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo);

    public abstract void setConditionalProperty(ConditionalProperty property, AppInfo appInfo);

    public abstract void removeUserProperty(String name, AppInfo appInfo);

    public abstract void setUserProperty(UserProperty property, AppInfo appInfo);
}
