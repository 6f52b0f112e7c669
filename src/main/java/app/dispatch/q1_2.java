package app.dispatch;

/** A part of the upload controller made by TaskRunnable 19. */
public final class q1_2 extends UploadComponent {
    public q1_2(B1_2 uploader) {
        super(uploader);
    }
}
