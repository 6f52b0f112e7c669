package transport;

/** A connection DispatchTask 20 starts (that case ends by throwing). */
public class Transport {
    /**
     * Both handlers are empty; failures and close requests are ignored.
     */
    public void onTransportFailure(Exception e) {
    }

    public void closeWithError(int lastStreamId, frames.StreamError error, Object status) {
    }
}
