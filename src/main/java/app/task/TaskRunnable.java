/*
 * Runs one of many unrelated jobs from a single Runnable: run() switches on taskId and casts
 * target and payload to the types that branch expects, so the pair stored at construction must
 * match the id or the cast fails at run time. Branches cover measurement start-up (case 6 calls
 * initializeMeasurement), consent and trigger-URI bookkeeping, service-client callbacks,
 * upload-controller setup, and completion of e4 tasks and their listeners. Two branches drive UI:
 * case 28 reacts to a broadcast Intent on a categories screen, and the default branch mirrors a
 * status string into OpenVPNActivity. The three constructors differ only in argument order, and
 * the two-argument one fixes taskId at 18. toString adds detail only for case 27.
 */
package app.task;

import app.dispatch.B1_2;
import app.dispatch.C0_2;
import app.dispatch.H0_2;
import app.dispatch.J1_2;
import app.dispatch.K1_2;
import app.dispatch.L0_2;
import app.dispatch.P0_2;
import app.dispatch.Q0_2;
import app.dispatch.T0_2;
import app.dispatch.X0_2;
import app.dispatch.a0_2;
import app.dispatch.a1_2;
import app.dispatch.d0_2;
import app.dispatch.d1_2;
import app.dispatch.e1_2;
import app.dispatch.g1_2;
import app.dispatch.h0_2;
import app.dispatch.h1_2;
import app.dispatch.l0_2;
import app.dispatch.l1_2;
import app.dispatch.m0_2;
import app.dispatch.n0_2;
import app.dispatch.p1_2;
import app.dispatch.q1_2;
import app.dispatch.t0_2;
import app.dispatch.v0_2;
import app.dispatch.w0_2;
import app.dispatch.y0_2;
import app.dispatch.z0_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.ads.lM;
import com.google.android.gms.internal.atv_ads_framework.x0_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.measurement.Y1_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.nathnetwork.maxtvpron.CategoriesActivity;
import com.nathnetwork.maxtvpron.OpenVPNActivity;
import com.nathnetwork.maxtvpron.R;

import listeners.CategoriesReceiver;
import listeners.DialogClickListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several tasks, selected by taskId, on a target and a payload.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); any value without its own case falls into
     * default, which expects a String payload and an OpenVPNActivity target.
     */
    public final int taskId;
    /**
     * Object the chosen branch acts on; its runtime type depends on taskId, for example an L0_2
     * for cases 11 and 12, a Callable for 25 and a Context for 26.
     */
    public final Object target;
    /**
     * Data handed to the branch; like target, its required type is set by taskId, for example an
     * Intent for case 28 or an e4.q_2 for case 25.
     */
    public final Object payload;

    /**
     * Stores the triple unchanged; nothing here checks that target and payload fit taskId, so a
     * mismatch only shows up when run() casts them.
     */
    public TaskRunnable(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Brings up the n0_2 in target using the C0_2 in payload. It builds and registers
     * sub-components, initializes each once-only one, logs start-up hints, settles default storage
     * and DMA consent, registers the TCF preference listener, persists first-open time, reconciles
     * a changed GMP app id, and may schedule a trigger-URI fetch. Reached through case 6.
     */
    private final void initializeMeasurement() {
        n0_2 measurement = (n0_2) this.target;
        C0_2 config = (C0_2) this.payload;
        l0_2 worker = measurement.P;
        n0_2.k(worker);
        // The worker's m() runs before any component is built, and again after e0 is set further
        // down.
        worker.m();
        a4.h_2 settings = measurement.M;
        ((n0_2) settings.G).getClass();
        // Each new component has p() or o() called on it before it is stored on measurement, so
        // components built later see prepared siblings.
        a4.r_2 baseComponent = new a4.r_2(measurement);
        baseComponent.p();
        measurement.b0 = baseComponent;
        com.google.android.gms.internal.measurement.V_2 initParams = config.g;
        // Without V_2 start parameters the init time passed to M_2 is 0.
        long initTime = initParams == null ? 0L : initParams.G;
        app.dispatch.M_2 appInfo = new app.dispatch.M_2(measurement, config.f, initTime);
        appInfo.o();
        measurement.c0 = appInfo;
        app.dispatch.O_2 eventComponent = new app.dispatch.O_2(measurement);
        eventComponent.o();
        measurement.Z = eventComponent;
        e1_2 serviceClient = new e1_2(measurement);
        serviceClient.o();
        measurement.a0 = serviceClient;
        J1_2 utils = measurement.R;
        // Four once-only components follow the same pattern: throw if H is already set, run their
        // setup, bump the shared l0 counter of their owning n0_2, then set H. Running this on the
        // same measurement twice therefore fails at the first of them.
        if (utils.H) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.T();
        ((n0_2) utils.G).l0.incrementAndGet();
        utils.H = true;
        a0_2 preferences = measurement.N;
        if (preferences.H) {
            throw new IllegalStateException("Can't initialize twice");
        }
        preferences.r();
        ((n0_2) preferences.G).l0.incrementAndGet();
        preferences.H = true;
        // c0 was assigned appInfo above, so this reads the same M_2 back for its one-time setup.
        app.dispatch.M_2 registeredAppInfo = measurement.c0;
        if (registeredAppInfo.H) {
            throw new IllegalStateException("Can't initialize twice");
        }
        registeredAppInfo.q();
        ((n0_2) registeredAppInfo.G).l0.incrementAndGet();
        registeredAppInfo.H = true;
        // Q0_2 is created, prepared and initialized in one place, unlike the three before it whose
        // objects already existed.
        Q0_2 statusComponent = new Q0_2(measurement);
        statusComponent.o();
        measurement.d0 = statusComponent;
        if (statusComponent.H) {
            throw new IllegalStateException("Can't initialize twice");
        }
        statusComponent.q();
        ((n0_2) statusComponent.G).l0.incrementAndGet();
        statusComponent.H = true;
        app.dispatch.U_2 logger = measurement.O;
        n0_2.k(logger);
        settings.u();
        app.dispatch.S_2 infoLog = logger.R;
        // Info-level messages go through logger.R; each use re-checks the logger with n0_2.k
        // first.
        infoLog.b(119002L, "App measurement initialized, version");
        n0_2.k(logger);
        infoLog.a("To enable debug logging run: adb shell setprop log.tag." + "FA" + " " + "VERBOSE");
        String appId = appInfo.t();
        // The debug-mode hints are logged only when measurement.H is empty; d0 compares the app id
        // with settings.I to pick which of the two messages applies.
        if (TextUtils.isEmpty(measurement.H)) {
            if (utils.d0(appId, settings.I)) {
                n0_2.k(logger);
                infoLog.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                n0_2.k(logger);
                infoLog.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
            }
        }
        n0_2.k(logger);
        app.dispatch.S_2 debugLog = logger.S;
        debugLog.a("Debug-level message logging enabled");
        // j0 is compared with the l0 counter bumped above; a mismatch is only logged as an error,
        // start-up carries on and e0 is still set to true.
        int expectedCount = measurement.j0;
        AtomicInteger atomicInteger = measurement.l0;
        int initializedCount = atomicInteger.get();
        app.dispatch.S_2 errorLog = logger.L;
        if (expectedCount != initializedCount) {
            n0_2.k(logger);
            errorLog.c(Integer.valueOf(measurement.j0), Integer.valueOf(atomicInteger.get()), "Not all components initialized");
        }
        measurement.e0 = true;
        l0_2 workerAfterInit = measurement.P;
        n0_2.k(workerAfterInit);
        workerAfterInit.m();
        app.dispatch.E_2 batchFlag = app.dispatch.F_2.S0;
        boolean statusReady = false;
        // statusReady holds only when flag S0 is on and the status component's r() returns 2;
        // triggersEnabled holds only when flag X0 is on and utils.w0() returns 1.
        if (settings.B(null, batchFlag)) {
            n0_2.h(measurement.d0);
            statusReady = measurement.d0.r() == 2;
        }
        i4_2.b();
        boolean triggersEnabled = false;
        if (settings.B(null, app.dispatch.F_2.X0)) {
            utils.m();
            triggersEnabled = utils.w0() == 1L;
        }
        // The receiver is registered when either condition holds; the BATCHES action is added only
        // if flag S0 is on in the settings of utils' own owner.
        if (triggersEnabled || statusReady) {
            utils.m();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            n0_2 utilsOwner = (n0_2) utils.G;
            if (utilsOwner.M.B(null, batchFlag)) {
                intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            f.F_2 receiver = new f.F_2(utilsOwner);
            R1.a_2.j(utilsOwner.G, receiver, intentFilter, Context.RECEIVER_EXPORTED);
            app.dispatch.U_2 ownerLogger = utilsOwner.O;
            n0_2.k(ownerLogger);
            ownerLogger.S.a("Registered app receiver");
            // With statusReady, the status component is also given the value of flag C as a Long.
            if (statusReady) {
                n0_2.h(measurement.d0);
                measurement.d0.s((Long) app.dispatch.F_2.C.a(null));
            }
        }
        // consent starts as the stored value; a default may replace it, chosen in this order:
        // manifest storage flags, a non-empty GMP app id, then the start bundle.
        z0_2 consent = preferences.u();
        w0_2 adStorage = settings.y("google_analytics_default_allow_ad_storage", false);
        w0_2 analyticsStorage = settings.y("google_analytics_default_allow_analytics_storage", false);
        w0_2 uninitialized = w0_2.UNINITIALIZED;
        y0_2 analyticsType = y0_2.ANALYTICS_STORAGE;
        com.google.android.gms.internal.measurement.V_2 startParams = config.g;
        L0_2 frontend = measurement.V;
        z0_2 defaultConsent = null;
        // Manifest defaults apply only if at least one storage flag is set and source -10 wins
        // over the stored consent_source, which reads as 100 when absent, according to z0_2.l.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                && z0_2.l(-10, preferences.s().getInt("consent_source", 100))) {
            EnumMap map = new EnumMap<>(y0_2.class);
            map.put(y0_2.AD_STORAGE, adStorage);
            map.put(analyticsType, analyticsStorage);
            defaultConsent = new z0_2(map, -10);
        } else if (!TextUtils.isEmpty(measurement.n().u())
                && (consent.b == 0 || consent.b == 30 || consent.b == 10 || consent.b == 40)) {
            n0_2.j(frontend);
            frontend.G(new z0_2(-10), false);
        } else if (!settings.B(null, app.dispatch.F_2.q1) && TextUtils.isEmpty(measurement.n().u()) && startParams != null) {
            Bundle bundle = startParams.M;
            if (bundle != null && z0_2.l(30, preferences.s().getInt("consent_source", 100))) {
                z0_2 bundleConsent = z0_2.d(30, bundle);
                // Only use the bundle's consent if it sets at least one value.
                Iterator iterator = bundleConsent.a.values().iterator();
                while (iterator.hasNext()) {
                    if ((w0_2) iterator.next() != uninitialized) {
                        defaultConsent = bundleConsent;
                        break;
                    }
                }
            }
        }
        // A chosen default is applied with the true flag and then becomes the consent passed to F
        // below.
        if (defaultConsent != null) {
            n0_2.j(frontend);
            frontend.G(defaultConsent, true);
            consent = defaultConsent;
        }
        n0_2.j(frontend);
        frontend.F(consent);
        preferences.m();
        // dmaSource is the source field a of whatever a4.q_2.b parses from the stored
        // dma_consent_settings string, or from null when nothing is stored.
        int dmaSource = a4.q_2.b(preferences.s().getString("dma_consent_settings", null)).a;
        w0_2 adPersonalization = settings.y("google_analytics_default_allow_ad_personalization_signals", true);
        app.dispatch.S_2 verboseLog = logger.T;
        // Ad-personalization defaults are only logged here, not applied.
        if (adPersonalization != uninitialized) {
            n0_2.k(logger);
            verboseLog.b(adPersonalization, "Default ad personalization consent from Manifest");
        }
        w0_2 adUserData = settings.y("google_analytics_default_allow_ad_user_data", true);
        // DMA consent follows the same precedence as storage consent: manifest ad_user_data at
        // source -10, then a GMP app id with a stored source of 0 or 30, then the start bundle.
        if (adUserData != uninitialized && z0_2.l(-10, dmaSource)) {
            n0_2.j(frontend);
            EnumMap enumMap = new EnumMap<>(y0_2.class);
            enumMap.put(y0_2.AD_USER_DATA, adUserData);
            frontend.E(new a4.q_2(enumMap, -10, null, null), true);
        } else if (!TextUtils.isEmpty(measurement.n().u()) && (dmaSource == 0 || dmaSource == 30)) {
            n0_2.j(frontend);
            frontend.E(new a4.q_2(-10, null, null, null), true);
        } else {
            // In this last branch both bundle checks run independently: DMA consent from the
            // bundle if any of its values is set, and allow_personalized_ads if preference T holds
            // nothing yet.
            if (TextUtils.isEmpty(measurement.n().u()) && startParams != null) {
                Bundle bundle = startParams.M;
                if (bundle != null && z0_2.l(30, dmaSource)) {
                    a4.q_2 dmaConsent = a4.q_2.a(30, bundle);
                    Iterator iterator = dmaConsent.e.values().iterator();
                    while (iterator.hasNext()) {
                        if ((w0_2) iterator.next() != uninitialized) {
                            n0_2.j(frontend);
                            frontend.E(dmaConsent, true);
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(measurement.n().u()) && startParams != null) {
                Bundle bundle = startParams.M;
                if (bundle != null && preferences.T.n() == null) {
                    Boolean personalizedAds = a4.q_2.d(bundle);
                    if (personalizedAds != null) {
                        n0_2.j(frontend);
                        String string = personalizedAds.toString();
                        // The personalized-ads flag is written as the text of the Boolean, for
                        // example "true", using start parameter K.
                        frontend.H(startParams.K, "allow_personalized_ads", string, false);
                    }
                }
            }
        }
        // A missing TCF manifest value counts as enabled; only an explicit false skips the
        // listener registration.
        Boolean tcfEnabled = settings.z("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled) {
            n0_2.k(logger);
            debugLog.a("TCF client enabled.");
            n0_2.j(frontend);
            frontend.m();
            n0_2 frontendOwner = (n0_2) frontend.G;
            app.dispatch.U_2 frontendLogger = frontendOwner.O;
            n0_2.k(frontendLogger);
            frontendLogger.S.a("Register tcfPrefChangeListener.");
            // The listener a0 and its H0_2 companion b0 are created only when a0 is null, so later
            // registrations pass the same listener object.
            if (frontend.a0 == null) {
                n0_2 owner = (n0_2) frontend.G;
                frontend.b0 = new H0_2(frontend, owner, 2);
                frontend.a0 = new Y1_2(frontend, 1);
            }
            a0_2 ownerPreferences = frontendOwner.N;
            n0_2.i(ownerPreferences);
            ownerPreferences.q().registerOnSharedPreferenceChangeListener(frontend.a0);
            n0_2.j(frontend);
            frontend.w();
        }
        E1.I_2 firstOpenTime = preferences.M;
        long storedFirstOpen = firstOpenTime.a();
        long startTime = measurement.m0;
        // First-open time is written only when the stored value is 0; for example a stored 0 with
        // m0 equal to 1000 leaves 1000 stored.
        if (storedFirstOpen == 0L) {
            n0_2.k(logger);
            verboseLog.b(startTime, "Persisting first open");
            firstOpenTime.b(startTime);
        }
        n0_2.j(frontend);
        m0_2 consentState = frontend.X;
        // When the consent state reports both d() and e(), preference d0 is cleared.
        if (consentState.d() && consentState.e()) {
            a0_2 statePreferences = consentState.G.N;
            n0_2.i(statePreferences);
            statePreferences.d0.o(null);
        }
        // If g() is false nothing below is persisted; when f() is also true, missing permissions
        // and components are logged and uploading is reported as impossible.
        if (!measurement.g()) {
            if (measurement.f()) {
                if (!utils.c0("android.permission.INTERNET")) {
                    n0_2.k(logger);
                    errorLog.a("App is missing INTERNET permission");
                }
                if (!utils.c0("android.permission.ACCESS_NETWORK_STATE")) {
                    n0_2.k(logger);
                    errorLog.a("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context context = measurement.G;
                // The receiver and service checks are skipped when P3.c_2 reports d() for the
                // context or settings.p() is true.
                if (!P3.c_2.a(context).d() && !settings.p()) {
                    if (!J1_2.j0(context)) {
                        n0_2.k(logger);
                        errorLog.a("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!J1_2.l0(context)) {
                        n0_2.k(logger);
                        errorLog.a("AppMeasurementService not registered/enabled");
                    }
                }
                n0_2.k(logger);
                errorLog.a("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean gmpAppIdEmpty = TextUtils.isEmpty(measurement.n().u());
            B0.c_2 instanceId = preferences.N;
            // The app-id bookkeeping runs when a GMP app id exists, or when flag q1 is off and the
            // id from s() is non-empty.
            if (!gmpAppIdEmpty || !settings.B(null, app.dispatch.F_2.q1) && !TextUtils.isEmpty(measurement.n().s())) {
                app.dispatch.E_2 appIdFlag = app.dispatch.F_2.q1;
                boolean appIdChanged;
                // With q1 on, a change means both the current and stored ids are non-empty and
                // differ, so an empty side never counts; with q1 off, J1_2.m0 compares both id
                // pairs.
                if (settings.B(null, appIdFlag)) {
                    String currentId = measurement.n().u();
                    preferences.m();
                    String storedId = preferences.s().getString("gmp_app_id", null);
                    boolean currentEmpty = TextUtils.isEmpty(currentId);
                    boolean storedEmpty = TextUtils.isEmpty(storedId);
                    if (currentEmpty || storedEmpty) {
                        appIdChanged = false;
                    } else {
                        d.a_2.h(currentId);
                        appIdChanged = !currentId.equals(storedId);
                    }
                } else {
                    String currentId = measurement.n().u();
                    preferences.m();
                    String storedId = preferences.s().getString("gmp_app_id", null);
                    String admobId = measurement.n().s();
                    preferences.m();
                    appIdChanged = utils.m0(currentId, storedId, admobId, preferences.s().getString("admob_app_id", null));
                }
                // On a change every preference is cleared except measurement_enabled: it is read
                // before clear() and written back if it existed. The o().s() data and the service
                // client are also reset, first-open time becomes m0 and the instance id is
                // cleared.
                if (appIdChanged) {
                    n0_2.k(logger);
                    infoLog.a("Rechecking which service to use due to a GMP App Id change");
                    preferences.m();
                    Boolean measurementEnabled;
                    if (preferences.s().contains("measurement_enabled")) {
                        measurementEnabled = preferences.s().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor editorEdit = preferences.s().edit();
                    editorEdit.clear();
                    editorEdit.apply();
                    if (measurementEnabled != null) {
                        preferences.m();
                        SharedPreferences.Editor editorEdit2 = preferences.s().edit();
                        editorEdit2.putBoolean("measurement_enabled", measurementEnabled);
                        editorEdit2.apply();
                    }
                    measurement.o().s();
                    measurement.a0.r();
                    measurement.a0.q();
                    firstOpenTime.b(startTime);
                    instanceId.o(null);
                }
                // The current GMP id is stored each time this block runs so the next start can
                // detect a change; under q1 the admob id is stored as null instead.
                String gmpAppId = measurement.n().u();
                preferences.m();
                SharedPreferences.Editor editorEdit3 = preferences.s().edit();
                editorEdit3.putString("gmp_app_id", gmpAppId);
                editorEdit3.apply();
                if (settings.B(null, appIdFlag)) {
                    preferences.m();
                    SharedPreferences.Editor editorEdit4 = preferences.s().edit();
                    editorEdit4.putString("admob_app_id", null);
                    editorEdit4.apply();
                } else {
                    String admobId = measurement.n().s();
                    preferences.m();
                    SharedPreferences.Editor editorEdit5 = preferences.s().edit();
                    editorEdit5.putString("admob_app_id", admobId);
                    editorEdit5.apply();
                }
            }
            // Without analytics storage consent the instance id is cleared before it is published
            // into frontend.M, so M then gets whatever n() returns after clearing.
            if (!preferences.u().k(analyticsType)) {
                instanceId.o(null);
            }
            n0_2.j(frontend);
            String currentInstanceId = instanceId.n();
            frontend.M.set(currentInstanceId);
            // Loading the class only probes whether it exists; when it does not, any active
            // rollouts stored in c0 are logged and cleared.
            try {
                ((n0_2) utils.G).G.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException unused) {
                B0.c_2 rollouts = preferences.c0;
                if (!TextUtils.isEmpty(rollouts.n())) {
                    n0_2.k(logger);
                    logger.O.a("Remote config removed with active feature rollouts");
                    rollouts.o(null);
                }
            }
            if (!TextUtils.isEmpty(measurement.n().u()) || !settings.B(null, app.dispatch.F_2.q1) && !TextUtils.isEmpty(measurement.n().s())) {
                boolean collectionEnabled = measurement.f();
                SharedPreferences sharedPreferences = preferences.I;
                // deferred_analytics_collection is written only when not yet stored and
                // settings.n() is false, as the negation of f().
                if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !settings.n()) {
                    preferences.w(!collectionEnabled);
                }
                if (collectionEnabled) {
                    n0_2.j(frontend);
                    frontend.r();
                }
                // Session start-up and the service-client calls run whether or not collection is
                // enabled.
                l1_2 sessionComponent = measurement.Q;
                n0_2.j(sessionComponent);
                sessionComponent.K.C();
                measurement.r().s(new AtomicReference<>());
                measurement.r().w(preferences.f0.u());
            }
        }
        i4_2.b();
        if (settings.B(null, app.dispatch.F_2.X0)) {
            utils.m();
            if (utils.w0() == 1L) {
                // fetchTime is x0 seconds plus 0 to 4999 ms of jitter, compared with time since
                // boot, and the delay never drops below 500 ms. For example x0 of 30 and jitter
                // 1200 give 31200; at 10000 ms uptime the delay is 21200 ms and is logged.
                long fetchTime = ((Integer) app.dispatch.F_2.x0.a(null)).intValue() * 1000L + new Random().nextInt(5000);
                measurement.T.getClass();
                long delay = Math.max(500L, fetchTime - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    n0_2.k(logger);
                    verboseLog.b(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                n0_2.j(frontend);
                frontend.m();
                // R is created once and reused by later schedules.
                if (frontend.R == null) {
                    n0_2 owner = (n0_2) frontend.G;
                    frontend.R = new H0_2(frontend, owner, 0);
                }
                frontend.R.c(delay);
            }
        }
        // Sets preference V to true as the final step, after everything above has run.
        preferences.V.a(true);
    }

    /**
     * Passes the finished e4.h_2 in payload to the listener held in J of the e4.n_2 target; with
     * no listener nothing happens. Reached through case 22.
     */
    private final void deliverResult() {
        synchronized (((e4.n_2) this.target).I) {
            e4.d_2 listener = (e4.d_2) ((e4.n_2) this.target).J;
            if (listener != null) {
                listener.onComplete((e4.h_2) this.payload);
            }
        }
    }

    /**
     * Like deliverResult, but passes the task's e() exception to onFailure after handing it to
     * d.a_2.h. Reached through case 23.
     */
    private final void deliverFailure() {
        synchronized (((e4.n_2) this.target).I) {
            e4.e_2 listener = (e4.e_2) ((e4.n_2) this.target).J;
            if (listener != null) {
                Exception exception = ((e4.h_2) this.payload).e();
                d.a_2.h(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Any taskId without its own case, including negative values, goes to default.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Nothing happens unless the W_2 callback's G flag is set.
                if (!((W_2) this.target).G) {
                    return;
                }
                I3.b_2 connectionResult = ((U_2) this.payload).b;
                if (connectionResult.H != 0 && connectionResult.I != null) {
                    W_2 callback = (W_2) this.target;
                    callback.getClass();
                    Activity activity = callback.a();
                    PendingIntent pendingIntent = connectionResult.I;
                    d.a_2.h(pendingIntent);
                    int clientId = ((U_2) this.payload).a;
                    int activityField = GoogleApiActivity.H;
                    Intent intent = new Intent(activity, GoogleApiActivity.class);
                    intent.putExtra("pending_intent", pendingIntent);
                    intent.putExtra("failing_client_id", clientId);
                    intent.putExtra("notify_manager", false);
                    throw null;
                }
                W_2 callback = (W_2) this.target;
                callback.a();
                int errorCode = connectionResult.H;
                callback.getClass();
                throw null;
            }
            case 1: {
                V3.f_2 appSetClient = (V3.f_2) this.payload;
                e4.i_2 completion = (e4.i_2) this.target;
                Context context = appSetClient.a;
                // The stored id and its last-used time come from the preferences returned by
                // V3.f_2.b; a last-used time of -1 means none is stored.
                String appSetId = V3.f_2.b(context).getString("app_set_id", null);
                long lastUsed = V3.f_2.b(appSetClient.a).getLong("app_set_id_last_used_time", -1L);
                // expiry is lastUsed plus a fixed offset in milliseconds, or -1 without a stored
                // time; since the current time always exceeds -1, a missing time forces a new id.
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // Reuse the stored ID until it expires, otherwise generate and persist a new one.
                try {
                    if (appSetId == null || System.currentTimeMillis() > expiry) {
                        String newId = UUID.randomUUID().toString();
                        // commit() returns whether the write succeeded; a failed write throws
                        // V3.e_2, which the catch turns into completion.a instead of a result.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", newId).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + context.getPackageName());
                            throw new V3.e_2("Failed to store the app set ID.");
                        }
                        // V3.f_2.c runs whether the id is new or reused.
                        V3.f_2.c(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long creationTime = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + context.getPackageName());
                            throw new V3.e_2("Failed to store the app set ID creation time.");
                        }
                        appSetId = newId;
                    } else {
                        V3.f_2.c(context);
                    }
                } catch (V3.e_2 e) {
                    completion.a(e);
                    return;
                }
                // appSetId is now either the still-valid stored id or the newly stored UUID,
                // passed on with 1.
                completion.b(new z3.b_2(appSetId, 1));
                return;
            }
            case 2:
                ((com.google.android.gms.internal.cast.q_2) this.payload).t1((E1.p_2) this.target);
                return;
            case 3: {
                List list = ((com.google.android.gms.internal.cast.w_2) this.payload).e;
                if (list != null) {
                    list.isEmpty();
                }
                Y.o_2.v(this.target);
                throw null;
            }
            case 4: {
                v0_2 owner = (v0_2) this.payload;
                owner.a();
                // When R3.g_2.c() holds, this same runnable is posted again through owner.d().x
                // rather than run now.
                if (R3.g_2.c()) {
                    owner.d().x(this);
                } else {
                    a4.p_2 pending = (a4.p_2) this.target;
                    // c is read and reset to 0 before b() runs, so b() runs only if something was
                    // pending and a repeat run finds 0 and does nothing.
                    boolean scheduled = pending.c != 0L;
                    pending.c = 0L;
                    if (scheduled) {
                        pending.b();
                    }
                }
                return;
            }
            case 5:
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) this.payload, (com.google.android.gms.internal.measurement.P_2) this.target);
                return;
            case 6:
                initializeMeasurement();
                return;
            case 7: {
                t0_2 uploadService = (t0_2) this.target;
                uploadService.G.i();
                a4.f_2 entry = (a4.f_2) this.payload;
                Object value = entry.I.i();
                B1_2 uploader = uploadService.G;
                if (value == null) {
                    String appId = entry.G;
                    d.a_2.h(appId);
                    K1_2 appData = uploader.w(appId);
                    if (appData != null) {
                        uploader.L(entry, appData);
                    }
                } else {
                    String appId = entry.G;
                    d.a_2.h(appId);
                    K1_2 appData = uploader.w(appId);
                    if (appData != null) {
                        uploader.Q(entry, appData);
                    }
                }
                return;
            }
            case 8: {
                n0_2 measurement = (n0_2) ((L0_2) this.payload).G;
                app.dispatch.M_2 appInfo = measurement.n();
                String installationId = (String) this.target;
                String previousId = appInfo.X;
                // A change is flagged only when a previous id existed and differs; the first
                // assignment or the same id again stores the id without calling w().
                boolean changed = previousId != null && !previousId.equals(installationId);
                appInfo.X = installationId;
                if (changed) {
                    measurement.n().w();
                }
                return;
            }
            case 9: {
                L0_2 frontend = (L0_2) this.payload;
                frontend.m();
                // Triggers are queued only on Android 11 (API R) or later; on older versions the
                // list is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List list = (List) this.target;
                    a0_2 preferences = ((n0_2) frontend.G).N;
                    n0_2.i(preferences);
                    SparseArray sparseArray = preferences.t();
                    for (p1_2 trigger : (List<p1_2>) list) {
                        int key = trigger.I;
                        if (sparseArray.contains(key) && (Long) sparseArray.get(key) >= trigger.H) {
                            continue;
                        }
                        frontend.M().add(trigger);
                    }
                    // B() runs once after the whole list is processed, even if nothing was added.
                    frontend.B();
                }
                return;
            }
            case 10: {
                L0_2 frontend = (L0_2) this.target;
                l1_2 sessionComponent = ((n0_2) frontend.G).Q;
                n0_2.j(sessionComponent);
                n0_2 measurement = (n0_2) sessionComponent.G;
                a0_2 preferences = measurement.N;
                n0_2.i(preferences);
                Long sessionId;
                // The session id is null without analytics storage consent, when x(now) is true,
                // or when X reads 0; otherwise it is the value of X.
                if (!preferences.u().k(y0_2.ANALYTICS_STORAGE)) {
                    app.dispatch.U_2 logger = measurement.O;
                    n0_2.k(logger);
                    logger.Q.a("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    a0_2 sessionPreferences = measurement.N;
                    n0_2.i(sessionPreferences);
                    measurement.T.getClass();
                    if (!sessionPreferences.x(System.currentTimeMillis()) && sessionPreferences.X.a() != 0L) {
                        sessionId = sessionPreferences.X.a();
                    } else {
                        sessionId = null;
                    }
                }
                Object receiver = this.payload;
                // A non-null id goes through utils.N; null is sent straight to the receiver with
                // d1(null), and a RemoteException there is only logged.
                if (sessionId != null) {
                    n0_2 owner = (n0_2) frontend.G;
                    com.google.android.gms.internal.measurement.M_2 bundleReceiver = (com.google.android.gms.internal.measurement.M_2) receiver;
                    J1_2 utils = owner.R;
                    n0_2.i(utils);
                    utils.N(bundleReceiver, sessionId);
                } else {
                    try {
                        ((com.google.android.gms.internal.measurement.M_2) receiver).d1(null);
                    } catch (RemoteException e) {
                        app.dispatch.U_2 logger = ((n0_2) frontend.G).O;
                        n0_2.k(logger);
                        logger.L.b(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 11:
                ((L0_2) this.target).K((Boolean) this.payload, true);
                return;
            case 12: {
                L0_2 frontend = (L0_2) this.target;
                n0_2 measurement = (n0_2) frontend.G;
                a0_2 preferences = measurement.N;
                n0_2.i(preferences);
                preferences.m();
                a4.q_2 storedConsent = a4.q_2.b(preferences.s().getString("dma_consent_settings", null));
                a4.q_2 proposedConsent = (a4.q_2) this.payload;
                // The proposed DMA consent is stored only if its source a wins over the stored one
                // according to z0_2.l; otherwise it is logged and dropped.
                boolean higherPrecedence = z0_2.l(proposedConsent.a, storedConsent.a);
                app.dispatch.U_2 logger = measurement.O;
                if (higherPrecedence) {
                    SharedPreferences.Editor editorEdit = preferences.s().edit();
                    editorEdit.putString("dma_consent_settings", proposedConsent.b);
                    editorEdit.apply();
                    n0_2.k(logger);
                    logger.T.b(proposedConsent, "Setting DMA consent(FE)");
                    n0_2 owner = (n0_2) frontend.G;
                    // After storing, the service is told: through X0_2 when z() holds, or through
                    // a1_2 with fresh app data only when y() holds.
                    if (owner.r().z()) {
                        e1_2 serviceClient = owner.r();
                        serviceClient.m();
                        serviceClient.n();
                        serviceClient.E(new X0_2(serviceClient, 1));
                    } else {
                        e1_2 serviceClient = owner.r();
                        serviceClient.m();
                        serviceClient.n();
                        if (serviceClient.y()) {
                            K1_2 appData = serviceClient.B(false);
                            serviceClient.E(new a1_2(serviceClient, appData, 4));
                        }
                    }
                } else {
                    n0_2.k(logger);
                    logger.R.b(proposedConsent.a, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 13: {
                L0_2 frontend = ((AppMeasurementDynamiteService) this.target).G.V;
                n0_2.j(frontend);
                m2.l_2 interceptor = (m2.l_2) this.payload;
                frontend.m();
                frontend.n();
                // A non-null interceptor different from the current one is accepted only while
                // none is set, checked through d.a_2.j; passing the same one again or null skips
                // the check, and null clears J.
                if (interceptor != null) {
                    m2.l_2 current = frontend.J;
                    if (interceptor != current) {
                        d.a_2.j("EventInterceptor already set.", current == null);
                    }
                }
                frontend.J = interceptor;
                return;
            }
            case 14: {
                e1_2 serviceClient = (e1_2) this.target;
                app.dispatch.H_2 service = serviceClient.J;
                // Without a bound service in J the screen is not sent, only logged.
                if (service == null) {
                    app.dispatch.U_2 logger = ((n0_2) serviceClient.G).O;
                    n0_2.k(logger);
                    logger.L.a("Failed to send current screen to service");
                } else {
                    try {
                        T0_2 screen = (T0_2) this.payload;
                        // A null screen is sent as id 0 with null names; the package name is
                        // always included.
                        if (screen == null) {
                            service.D3(0L, null, null, ((n0_2) serviceClient.G).G.getPackageName());
                        } else {
                            service.D3(screen.c, screen.a, screen.b, ((n0_2) serviceClient.G).G.getPackageName());
                        }
                        // D() runs only after D3 returned without a RemoteException.
                        serviceClient.D();
                    } catch (RemoteException e) {
                        app.dispatch.U_2 logger = ((n0_2) serviceClient.G).O;
                        n0_2.k(logger);
                        logger.L.b(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 15:
                e1_2.G(((d1_2) this.target).c, (ComponentName) this.payload);
                return;
            case 16: {
                e1_2 serviceClient = ((d1_2) this.target).c;
                // The service reference is dropped first. With flag p1 on and code H equal to
                // 7777, this task is retried on a single-thread executor, created on first use,
                // after Z milliseconds; otherwise C() runs at once.
                serviceClient.J = null;
                if (((n0_2) serviceClient.G).M.B(null, app.dispatch.F_2.p1) && ((I3.b_2) this.payload).H == 7777) {
                    if (serviceClient.M == null) {
                        serviceClient.M = Executors.newScheduledThreadPool(1);
                    }
                    serviceClient.M.schedule(new com.google.android.gms.internal.cast.X_2(this, 3),
                            ((Long) app.dispatch.F_2.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    serviceClient.C();
                }
                return;
            }
            case 17: {
                U1_2 jobCallback = (U1_2) this.payload;
                JobParameters jobParameters = (JobParameters) this.target;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((h1_2) jobCallback.G).b(jobParameters);
                return;
            }
            case 18: {
                B1_2 uploader = (B1_2) this.payload;
                uploader.i();
                Runnable runnable = (Runnable) this.target;
                uploader.d().m();
                // V is created on first use, the runnable is appended and T() is called after each
                // append.
                if (uploader.V == null) {
                    uploader.V = new ArrayList<>();
                }
                uploader.V.add(runnable);
                uploader.T();
                return;
            }
            case 19: {
                // Builds the upload controller's components, each prepared with o() before it is
                // stored, then checks the counters, marks S true and does start-up maintenance
                // ending in C().
                B1_2 uploader = (B1_2) this.target;
                uploader.d().m();
                uploader.Q = new d0_2(uploader);
                a4.o_2 store = new a4.o_2(uploader);
                store.o();
                uploader.I = store;
                a4.h_2 settings = uploader.c0();
                h0_2 configSource = uploader.G;
                d.a_2.h(configSource);
                settings.J = configSource;
                g1_2 uploadPreferences = new g1_2(uploader);
                uploadPreferences.o();
                uploader.O = uploadPreferences;
                a4.d_2 dataHelper = new a4.d_2(uploader);
                dataHelper.o();
                uploader.L = dataHelper;
                P0_2 eventHelper = new P0_2(uploader);
                eventHelper.o();
                uploader.N = eventHelper;
                q1_2 propertyHelper = new q1_2(uploader);
                propertyHelper.o();
                uploader.K = propertyHelper;
                uploader.J = new app.dispatch.Y_2(uploader);
                // A counter mismatch is only logged; start-up still proceeds.
                if (uploader.X != uploader.Y) {
                    app.dispatch.U_2 logger = uploader.b();
                    Integer expected = uploader.X;
                    Integer initialized = uploader.Y;
                    logger.L.c(expected, initialized, "Not all upload components initialized");
                }
                uploader.S.set(true);
                uploader.b().T.a("UploadController is now fully initialized");
                uploader.d().m();
                a4.o_2 initializedStore = uploader.I;
                B1_2.I(initializedStore);
                initializedStore.F();
                a4.o_2 triggerStore = uploader.I;
                B1_2.I(triggerStore);
                triggerStore.m();
                triggerStore.n();
                // Stale trigger URIs are deleted only when Y() holds and v0 is non-zero; a row
                // goes when its timestamp differs from now by more than v0 either way, for example
                // v0 1000, now 5000 and timestamp 3500 give 1500, so it is deleted.
                if (triggerStore.Y()) {
                    app.dispatch.E_2 maxAge = app.dispatch.F_2.v0;
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStore.j0();
                        n0_2 measurement = (n0_2) triggerStore.G;
                        measurement.T.getClass();
                        int rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        if (rowsDeleted > 0) {
                            app.dispatch.U_2 logger = measurement.O;
                            n0_2.k(logger);
                            logger.T.b(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First-run time is set only once, while N still reads 0.
                if (uploader.O.N.a() == 0L) {
                    E1.I_2 firstRunTime = uploader.O.N;
                    ((O3.b_2) uploader.c()).getClass();
                    firstRunTime.b(System.currentTimeMillis());
                }
                uploader.C();
                return;
            }
            case 20:
                // When the source task's d_3 flag is set, J is completed through l() and the
                // continuation does not run.
                if (((e4.q_2) this.payload).d_3) {
                    ((e4.l_2) this.target).J.l();
                } else {
                    Object result;
                    try {
                        // The then() result completes J through k. An e4.g_2 passes on its cause
                        // when that is an Exception and otherwise itself; any other Exception goes
                        // straight to j.
                        result = ((e4.l_2) this.target).I.then((e4.h_2) this.payload);
                    } catch (e4.g_2 e) {
                        if (e.getCause() instanceof Exception) {
                            ((e4.l_2) this.target).J.j((Exception) e.getCause());
                            return;
                        }
                        ((e4.l_2) this.target).J.j(e);
                        return;
                    } catch (Exception e) {
                        ((e4.l_2) this.target).J.j(e);
                        return;
                    }
                    ((e4.l_2) this.target).J.k(result);
                }
                return;
            case 21: {
                e4.l_2 continuation = (e4.l_2) this.target;
                e4.h_2 continuationTask;
                try {
                    // Same error handling as case 20, but then() must return a task to chain on.
                    continuationTask = (e4.h_2) continuation.I.then((e4.h_2) this.payload);
                } catch (e4.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuation.J.j((Exception) e.getCause());
                        return;
                    }
                    continuation.J.j(e);
                    return;
                } catch (Exception e) {
                    continuation.J.j(e);
                    return;
                }
                // A null task fails the continuation with a NullPointerException; otherwise the
                // continuation is attached to the new task through c, b and an e4.n_2, all on
                // executor e4.j_2.b, and o() is called on the task.
                if (continuationTask == null) {
                    continuation.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    f.u_2 executor = e4.j_2.b;
                    continuationTask.c(executor, continuation);
                    continuationTask.b(executor, continuation);
                    e4.q_2 resultTask = (e4.q_2) continuationTask;
                    e4.n_2 listener = new e4.n_2(executor, (e4.c_2) continuation);
                    resultTask.b.i(listener);
                    resultTask.o();
                }
                return;
            }
            case 22:
                deliverResult();
                return;
            case 23:
                deliverFailure();
                return;
            case 24:
                // Like deliverResult, but hands the task's f() value to onSuccess under the same
                // lock.
                synchronized (((e4.n_2) this.target).I) {
                    e4.f_2 listener = (e4.f_2) ((e4.n_2) this.target).J;
                    if (listener != null) {
                        listener.onSuccess(((e4.h_2) this.payload).f());
                    }
                }
                return;
            case 25: {
                e4.q_2 resultTask = (e4.q_2) this.payload;
                // Completes resultTask with the Callable's value; an Exception is passed as is,
                // and any other Throwable is wrapped in a RuntimeException so j always receives an
                // Exception.
                try {
                    resultTask.k(((Callable) this.target).call());
                } catch (Exception e) {
                    resultTask.j(e);
                } catch (Throwable th) {
                    resultTask.j(new RuntimeException(th));
                }
                return;
            }
            case 26: {
                e4.i_2 completion = (e4.i_2) this.payload;
                Context context = (Context) this.target;
                try {
                    // On a RuntimeException an error event is built and sent through the x0_2
                    // reporter before the completion fails with the same exception.
                    completion.b(lM.p(context));
                } catch (RuntimeException e) {
                    x0_2 reporter = x0_2.C(context);
                    com.google.android.gms.internal.atv_ads_framework.T_2 errorBuilder = com.google.android.gms.internal.atv_ads_framework.a_2.l();
                    errorBuilder.d();
                    com.google.android.gms.internal.atv_ads_framework.a_2.m((com.google.android.gms.internal.atv_ads_framework.a_2) errorBuilder.H);
                    com.google.android.gms.internal.atv_ads_framework.a_2 error = (com.google.android.gms.internal.atv_ads_framework.a_2) errorBuilder.b();
                    com.google.android.gms.internal.atv_ads_framework.T_2 eventBuilder = lM.n((Context) reporter.I);
                    eventBuilder.d();
                    com.google.android.gms.internal.atv_ads_framework.c_2.n((com.google.android.gms.internal.atv_ads_framework.c_2) eventBuilder.H, error);
                    reporter.H((com.google.android.gms.internal.atv_ads_framework.c_2) eventBuilder.b());
                    completion.a(e);
                }
                return;
            }
            case 27: {
                m2.c_2 registration = (m2.c_2) this.target;
                Future future = (Future) this.payload;
                try {
                    // An ExecutionException reports its cause, any other Throwable is reported as
                    // is, and both return before the success path.
                    l7.b_2.j(future);
                } catch (ExecutionException e) {
                    registration.m(e.getCause());
                    return;
                } catch (Throwable th) {
                    registration.m(th);
                    return;
                }
                L0_2 frontend = (L0_2) registration.I;
                frontend.m();
                registration.s();
                // On success O is reset to false and P to 1, the registered URI from H is logged
                // and B() is called.
                frontend.O = false;
                frontend.P = 1;
                app.dispatch.U_2 logger = ((n0_2) frontend.G).O;
                n0_2.k(logger);
                String uri = ((p1_2) registration.H).G;
                logger.S.b(uri, "Successfully registered trigger URI");
                frontend.B();
                return;
            }
            case 28: {
                Intent intent = (Intent) this.payload;
                // Intents without a what extra are ignored; what equal to msg switches the bell
                // icon, where a success extra of 1 picks one drawable and anything else the other.
                if (intent.hasExtra("what")) {
                    String what = intent.getStringExtra("what");
                    if (what.equals("msg")) {
                        if (intent.getStringExtra("success").equals("1")) {
                            CategoriesReceiver receiver = (CategoriesReceiver) this.target;
                            receiver.activity.messageIcon.setBackgroundResource(R.drawable.ic_bell_r);
                        } else {
                            CategoriesReceiver receiver = (CategoriesReceiver) this.target;
                            receiver.activity.messageIcon.setBackgroundResource(R.drawable.ic_bell_o);
                        }
                    } else if (what.equals("pr")) {
                        CategoriesReceiver receiver = (CategoriesReceiver) this.target;
                        // The pr message shows a dialog with the title, desc and time extras only
                        // while the activity is not finishing, so no dialog is shown over a
                        // closing screen.
                        if (!receiver.activity.isFinishing()) {
                            CategoriesActivity categoriesActivity = receiver.activity;
                            String title = intent.getStringExtra("title");
                            String desc = intent.getStringExtra("desc");
                            String time = intent.getStringExtra("time");
                            CategoriesActivity context = categoriesActivity.context;
                            View dialogView = LayoutInflater.from(context).inflate(R.layout.styled_progressbar_dialog, null);
                            AlertDialog dialog = new AlertDialog.Builder(context).create();
                            // A0.O_2.s gets the dialog's window, a background drawable, the dialog
                            // and its inflated view, and its result is used as the title TextView.
                            TextView titleText = (TextView) A0.O_2.s(dialog.getWindow(),
                                    new ColorDrawable(Color.parseColor("#99000000")), dialog, dialogView, R.id.title);
                            TextView descText = (TextView) dialogView.findViewById(R.id.txt_title);
                            TextView timeText = (TextView) dialogView.findViewById(R.id.time);
                            titleText.setText(title);
                            descText.setText(desc);
                            timeText.setText(time);
                            View button = (Button) dialogView.findViewById(R.id.btn_iptv_msg_yes);
                            // The yes and no buttons get DialogClickListener modes 3 and 4; the
                            // yes button takes focus so key navigation starts there.
                            button.setOnClickListener(new DialogClickListener(categoriesActivity, dialog, 3));
                            ((Button) dialogView.findViewById(R.id.btn_iptv_msg_no)).setOnClickListener(new DialogClickListener(categoriesActivity, dialog, 4));
                            button.setFocusable(true);
                            button.requestFocus();
                            dialog.show();
                        }
                    }
                }
                return;
            }
            default: {
                // NOPROCESS and CONNECTED each set the connected flag, status text, color, button
                // label and background, then refresh status and info; any other string is shown
                // verbatim with connected false and no refresh.
                String status = (String) this.payload;
                if (status.equals("NOPROCESS")) {
                    OpenVPNActivity activity = (OpenVPNActivity) this.target;
                    activity.connected = false;
                    activity.statusText.setText("DISCONNECTED");
                    activity.statusText.setTextColor(Color.parseColor("#EB3007"));
                    activity.connectButton.setText("CONNECT");
                    activity.connectButton.setBackgroundResource(R.drawable.shape_3_left_blue);
                    activity.refreshStatus();
                    activity.refreshInfo();
                } else if (status.equals("CONNECTED")) {
                    OpenVPNActivity activity = (OpenVPNActivity) this.target;
                    activity.connected = true;
                    activity.statusText.setText("CONNECTED");
                    activity.statusText.setTextColor(Color.parseColor("#09A549"));
                    activity.connectButton.setText("DISCONNECT");
                    activity.connectButton.setBackgroundResource(R.drawable.shape_3_left_red);
                    activity.refreshStatus();
                    activity.refreshInfo();
                } else {
                    OpenVPNActivity activity = (OpenVPNActivity) this.target;
                    activity.connected = false;
                    activity.statusText.setText(status);
                }
                return;
            }
        }
    }

    /**
     * Only case 27 gets a custom description: a ZC node holding the registration is linked after
     * the helper's current node f from Bw.C0, becomes the new f, and the helper is then printed.
     */
    @Override
    public final String toString() {
        switch (this.taskId) {
            case 27: {
                n3.F_2 helper = Bw.C0(this);
                m2.c_2 registration = (m2.c_2) this.target;
                ZC zc = new ZC(17, null);
                ((ZC) helper.f).I = zc;
                helper.f = zc;
                zc.H = registration;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds the queueing task run by case 18: payload is the B1_2 and target the runnable to
     * queue.
     */
    public TaskRunnable(B1_2 uploader, Runnable runnable) {
        this.taskId = 18;
        this.payload = uploader;
        this.target = runnable;
    }

    /**
     * Same as the first constructor with payload before target; the types still have to match
     * taskId.
     */
    public TaskRunnable(Object payload, Object target, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }
}
