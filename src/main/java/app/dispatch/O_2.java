package app.dispatch;

/** The event part; it keeps nothing that an app id change has to reset. */
public class O_2 extends Component {
    public O_2(n0_2 hub) {
        super(hub);
    }

    /**
     * Empty on purpose: nothing in this part needs resetting when the app id changes.
     */
    public void s() {
    }
}
