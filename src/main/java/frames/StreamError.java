package frames;

/** Stream error codes. */
public enum StreamError {
    /**
     * The only constant, so its ordinal is 0.
     */
    INTERNAL_ERROR
}
