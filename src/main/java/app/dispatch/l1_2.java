package app.dispatch;

/** The session part; K starts or continues the session. */
public class l1_2 extends Component {
    /**
     * K exists from construction; SessionTracker reaches the hub through owner.G.
     */
    public final SessionTracker K = new SessionTracker(this);

    public l1_2(n0_2 hub) {
        super(hub);
    }
}
