package a4;

import app.dispatch.B1_2;
import app.dispatch.UploadComponent;

/** A part of the upload controller made by TaskRunnable 19. */
public final class d_2 extends UploadComponent {
    /**
     * The uploader becomes the base's owner; nothing else is set here.
     */
    public d_2(B1_2 uploader) {
        super(uploader);
    }
}
