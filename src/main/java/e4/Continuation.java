package e4;

/** What a continuation (l_2.I) does with its source task. */
public interface Continuation {
    /**
     * Takes the finished source task and may throw any Exception.
     */
    Object then(h_2 task) throws Exception;
}
