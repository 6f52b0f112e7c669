package app.dispatch;

/** DispatchTask's view of the service client e1_2, which fills these fields (binder = J, host = G). */
public abstract class ServiceClient {
    public RemoteService binder;
    public Object host;

    public abstract void onCallCompleted();
}
