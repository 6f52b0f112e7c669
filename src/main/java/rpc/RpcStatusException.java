package rpc;

/** A call failed with a status. */
public final class RpcStatusException extends Exception {
    /**
     * Stays null until set; no message or cause is given.
     */
    public Object status;
}
