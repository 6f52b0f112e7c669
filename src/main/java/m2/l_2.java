package m2;

/** An event interceptor set on the front end. */
public interface l_2 {
}
