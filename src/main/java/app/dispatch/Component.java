package app.dispatch;

/** A part of the hub: G is its hub, H is set once it has been initialised. */
public class Component {
    public Object G;
    public boolean H;

    public Component(Object hub) {
        G = hub;
    }

    /** Parts are made and driven on the worker. */
    public void o() {
        // Initialisation first checks the worker thread through the hub.
        m();
    }

    public void m() {
        ((n0_2) G).P.m();
    }

    public void n() {
        MeasurementHub.check(this);
    }
}
