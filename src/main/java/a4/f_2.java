package a4;

import app.dispatch.ConditionalProperty;
import app.dispatch.UserProperty;

/** A conditional user property of app G. */
public final class f_2 extends ConditionalProperty {
    public final String G;
    public final UserProperty I;

    public f_2(String appId, UserProperty property) {
        G = appId;
        I = property;
        // Also set on the base so DispatchTask sees the same property object.
        userProperty = property;
    }
}
