package app.dispatch;

/** A part of the upload controller made by TaskRunnable 19. */
public final class d0_2 extends UploadComponent {
    public d0_2(B1_2 uploader) {
        super(uploader);
    }
}
