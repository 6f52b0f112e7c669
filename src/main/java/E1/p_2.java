package E1;

/** A cast session object. */
public class p_2 {
}
