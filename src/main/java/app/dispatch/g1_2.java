package app.dispatch;

/** The upload controller's preferences: N is the first-run time, 0 until stored. */
public final class g1_2 extends UploadComponent {
    public E1.I_2 N;

    public g1_2(B1_2 uploader) {
        super(uploader);
    }

    @Override
    public void o() {
        super.o();
        // N exists only after o() has run; until then it is null.
        N = new E1.I_2(uploader.hub.N, "upload_first_run_time");
    }
}
