package app.dispatch;

import java.util.Map;

/** DispatchTask's view of h0_2: EES configs by app id and the engines made from them. */
public abstract class ConfigStore {
    /**
     * Raw type, so entries are not checked at compile time.
     */
    public Map configs;
    public h0_2.EesCache eesCache;
}
