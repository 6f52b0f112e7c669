// Stand-in for the device services' "needs repair" error.
package playservices;

public class ServicesRepairableException extends Exception {
}
