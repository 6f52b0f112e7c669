package l7;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the value of a future that is already done. */
public final class b_2 {
    public static Object j(Future future) throws ExecutionException {
        // Checked first, so get() never blocks; an unfinished future throws IllegalStateException,
        // and an ExecutionException passes through.
        d.a_2.j("Future was expected to be done", future.isDone());
        try {
            return future.get();
        } catch (InterruptedException e) {
            // a done future does not wait, so get() is not interrupted
            throw new IllegalStateException(e);
        }
    }
}
