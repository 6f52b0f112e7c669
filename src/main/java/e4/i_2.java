package e4;

/** Completes its task c: a with an exception, b with a result. */
public final class i_2 {
    public final q_2 c = new q_2();

    public void a(Exception e) {
        c.j(e);
    }

    public void b(Object result) {
        c.k(result);
    }
}
