package O3;

/** The hub's clock. */
public class b_2 extends time.WallClock {
}
