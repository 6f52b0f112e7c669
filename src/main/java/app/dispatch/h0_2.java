package app.dispatch;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.K0_2;

import java.util.HashMap;

/** The upload side's config source: EES configs (K0_2) by app id. */
public final class h0_2 extends ConfigStore {
    public h0_2() {
        HashMap<String, K0_2> byApp = new HashMap<>();
        configs = byApp;
        // The cache shares byApp with configs, so configs added later are seen by fetch.
        eesCache = new EesCache(byApp);
    }

    /** One engine per app, made from its config on first use. */
    public static final class EesCache {
        final HashMap<String, K0_2> configs;
        final HashMap<String, E_2> engines = new HashMap<>();

        EesCache(HashMap<String, K0_2> configs) {
            this.configs = configs;
        }

        public Object fetch(String appId) {
            K0_2 config = configs.get(appId);
            // No config gives null and caches nothing; once made, an engine stays even if its
            // config changes.
            return config == null ? null : engines.computeIfAbsent(appId, k -> new E_2(config));
        }
    }
}
