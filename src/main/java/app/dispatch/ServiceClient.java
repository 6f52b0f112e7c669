package app.dispatch;

/** DispatchTask's view of the service client e1_2: J is the one link both sides read (host = G). */
public abstract class ServiceClient {
    /**
     * Null while no service is linked; callers test it before each remote call.
     */
    public H_2 J;
    public Object host;

    public abstract void onCallCompleted();
}
