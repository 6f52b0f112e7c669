package media;

/** Holds the resources DispatchTask 11 releases. */
public class ResourceHolder {
}
