/*
 * Declares this layer's feature flags with their defaults. a4.h_2's B treats a flag as on only
 * when its value equals Boolean.TRUE, so the numeric ones here never read as enabled there.
 */
package app.dispatch;

public class F_2 extends Flags {
    public static final E_2 S0 = new E_2("batches_available_receiver", false);
    public static final E_2 X0 = new E_2("trigger_uris", false);
    public static final E_2 q1 = new E_2("gmp_app_id_only", true);
    public static final E_2 C = new E_2("batch_fetch_delay_ms", 10000L);
    public static final E_2 x0 = new E_2("trigger_fetch_after_boot_s", 90);
    public static final E_2 p1 = new E_2("retry_on_7777", false);
    public static final E_2 Z = new E_2("service_retry_delay_ms", 500L);
    public static final E_2 v0 = new E_2("trigger_uri_max_age_ms", 2592000000L);
}
