package app.dispatch;

/** DispatchTask's view of t0_2 (service = G). */
public abstract class ServiceBinder {
    /**
     * Stays null unless a subclass sets it in its constructor.
     */
    public MeasurementService service;

    public abstract void dispatchEvent(LoggedEvent event, AppInfo appInfo);
}
