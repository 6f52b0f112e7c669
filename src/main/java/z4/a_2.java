package z4;

/** A future TaskRunnable 27 may meet. */
public abstract class a_2 {
}
