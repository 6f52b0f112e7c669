package time;

/** The system wall clock (callers read System.currentTimeMillis()). */
public class WallClock {
}
