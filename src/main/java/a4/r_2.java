package a4;

import app.dispatch.Component;
import app.dispatch.n0_2;

/** The base part, made first on the worker. */
public class r_2 extends Component {
    public r_2(n0_2 hub) {
        super(hub);
    }

    public void p() {
        // Runs the base initialisation, which expects the worker thread.
        o();
    }
}
