// Stand-in for the device's advertising-id service: answers with the id in the system property
// "adid.id", and reports the service as unavailable when none is set.
package adid;

import android.content.Context;

import java.io.IOException;

import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;

public class AdIdLookup {
    public static AdIdInfo fetch(Context context)
            throws IOException, ServicesUnavailableException, ServicesRepairableException {
        String id = System.getProperty("adid.id");
        if (id == null) {
            throw new ServicesUnavailableException();
        }
        AdIdInfo info = new AdIdInfo();
        info.id = id;
        return info;
    }
}
