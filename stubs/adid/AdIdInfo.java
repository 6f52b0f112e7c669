// Stand-in for the advertising-id service's answer (replaces the SDK's id info).
package adid;

public class AdIdInfo {
    public String id;
}
