package streams;

/** A stream step DispatchTask names (its case ends by throwing). */
public class FlushTask {
}
