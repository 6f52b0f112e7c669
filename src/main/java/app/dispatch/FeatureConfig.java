/*
 * Decides whether a flag is on for a given app id.
 */
package app.dispatch;

public interface FeatureConfig {
    boolean isEnabled(String appId, Flag flag);
}
