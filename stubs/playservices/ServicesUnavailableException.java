// Stand-in for the device services' "not available" error.
package playservices;

public class ServicesUnavailableException extends Exception {
}
