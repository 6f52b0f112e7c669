/*
 * Base flags of the dispatch layer, with their on or off defaults.
 */
package app.dispatch;

public class Flags {
    public static final E_2 SGTM_CLIENT_UPLOAD = new E_2("sgtm_client_upload", true);
    public static final E_2 EES_SKIP_CONFIG_CHECK = new E_2("ees_skip_config_check", false);
}
