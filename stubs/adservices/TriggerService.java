// Stand-in for the system's trigger URI registration (AdServices measurement); it keeps each
// URI it accepts and refuses the one the system property "triggers.refuse" names.
package adservices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class TriggerService {
    public static final List<String> registered = new ArrayList<>();

    public static Future<Object> register(String uri) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        if (uri.equals(System.getProperty("triggers.refuse"))) {
            result.completeExceptionally(new IllegalStateException("Trigger URI refused"));
        } else {
            registered.add(uri);
            result.complete(null);
        }
        return result;
    }
}
