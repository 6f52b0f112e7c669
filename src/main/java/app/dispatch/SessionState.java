package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

/** The front end's state as DispatchTask sees it; L0_2 fills it. */
public class SessionState extends Component {
    /**
     * Shared across threads through the AtomicReference; it starts out null.
     */
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public SessionState(Object hub) {
        super(hub);
    }
}
