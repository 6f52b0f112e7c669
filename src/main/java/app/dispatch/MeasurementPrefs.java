package app.dispatch;

/** The stored preferences as DispatchTask sees them; a0_2 fills them. */
public class MeasurementPrefs extends Component {
    public StringPref appInstanceId;

    public MeasurementPrefs(Object hub) {
        super(hub);
    }

    /**
     * Works only on an a0_2 instance; any other subclass fails the cast with ClassCastException.
     */
    public ConsentSettings consent() {
        return ((a0_2) this).u();
    }
}
