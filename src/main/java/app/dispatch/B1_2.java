/*
 * Holds the upload controller's in-memory state and routes MeasurementService callbacks to it.
 * Events are grouped by package name. User properties and conditional properties are kept in
 * separate maps of maps keyed by app id, and each property call also records the app's data in
 * apps so that w() can return it later. Runnables queued in V run only after S is set, through T,
 * which onSignalBatchUpdated reaches via C. The worker, logger, clock and config accessors
 * delegate to the hub's fields.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The upload controller: keeps per app what it is given (events by package, user and conditional
 * properties) and runs the work queued in V once TaskRunnable 19 has initialised it.
 */
public final class B1_2 extends MeasurementService {
    public final n0_2 hub;
    public final h0_2 G = new h0_2();
    public a4.o_2 I;
    public Y_2 J;
    public q1_2 K;
    public a4.d_2 L;
    public P0_2 N;
    public g1_2 O;
    public d0_2 Q;
    public final AtomicBoolean S = new AtomicBoolean();
    public List<Runnable> V;
    // the components whose o() counts in Y: a4.o_2, g1_2, a4.d_2, P0_2, q1_2
    public int X = 5;
    public int Y;
    public final HashMap<String, K1_2> apps = new HashMap<>();
    public final HashMap<String, HashMap<String, Object>> userProperties = new HashMap<>();
    public final HashMap<String, HashMap<String, Object>> conditionalProperties = new HashMap<>();
    public final HashMap<String, List<LoggedEvent>> events = new HashMap<>();

    public B1_2(n0_2 hub) {
        this.hub = hub;
        // configStore and utils are inherited MeasurementService fields; G is the object that
        // serves as the config store.
        configStore = G;
        utils = new EventUtils();
    }

    public static void I(a4.o_2 store) {
        checkInitialized(store);
    }

    public void i() {
        d().m();
    }

    public l0_2 d() {
        return hub.P;
    }

    public U_2 b() {
        return hub.O;
    }

    public Object c() {
        return hub.T;
    }

    public a4.h_2 c0() {
        return hub.M;
    }

    public K1_2 w(String appId) {
        return apps.get(appId);
    }

    // the properties of one app; the app's data is kept for w()
    HashMap<String, Object> propertiesOf(HashMap<String, HashMap<String, Object>> byApp, AppInfo appInfo) {
        // The cast expects each AppInfo passed in to be a K1_2. The most recent one seen for an
        // app id replaces any earlier one.
        apps.put(appInfo.appId, (K1_2) appInfo);
        // computeIfAbsent creates the per-app map on first use, so a remove for an app not seen
        // before still leaves an empty map behind.
        return byApp.computeIfAbsent(appInfo.appId, k -> new HashMap<>());
    }

    public void L(a4.f_2 entry, K1_2 appData) {
        propertiesOf(conditionalProperties, appData).remove(entry.I.name);
    }

    public void Q(a4.f_2 entry, K1_2 appData) {
        propertiesOf(conditionalProperties, appData).put(entry.I.name, entry);
    }

    public void T() {
        // Until S is true, calls do nothing and leave V intact for a later T.
        if (S.get() && V != null) {
            List<Runnable> ready = V;
            // V is cleared before the loop, so a runnable that calls T again, or queues new work,
            // does not rerun the list being drained.
            V = null;
            for (Runnable r : ready) {
                r.run();
            }
        }
    }

    public void C() {
        T();
    }

    @Override
    public void assertOnWorker() {
        i();
    }

    @Override
    public FeatureConfig config() {
        return c0();
    }

    @Override
    public Logger logger() {
        return b();
    }

    @Override
    public Object clock() {
        return c();
    }

    @Override
    public void onSignalBatchUpdated(String appId) {
        // the promoted batch is ready for upload with the rest of the queued work
        C();
    }

    @Override
    public void logEventForPackage(LoggedEvent event, String packageName) {
        // Events are appended in arrival order, and the same event logged twice is kept twice.
        events.computeIfAbsent(packageName, k -> new ArrayList<>()).add(event);
    }

    @Override
    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        L((a4.f_2) property, (K1_2) appInfo);
    }

    @Override
    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        Q((a4.f_2) property, (K1_2) appInfo);
    }

    @Override
    public void removeUserProperty(String name, AppInfo appInfo) {
        propertiesOf(userProperties, appInfo).remove(name);
    }

    @Override
    public void setUserProperty(UserProperty property, AppInfo appInfo) {
        // Only the value is stored here, whereas Q stores the whole a4.f_2 entry. A second set
        // with the same name replaces the first.
        propertiesOf(userProperties, appInfo).put(property.name, property.value());
    }
}
