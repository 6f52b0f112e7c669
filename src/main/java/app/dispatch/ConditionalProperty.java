package app.dispatch;

/** DispatchTask's view of a4.f_2 (userProperty = I). */
public abstract class ConditionalProperty {
    /**
     * B1_2 keys conditional properties by this property's name.
     */
    public UserProperty userProperty;
}
