package app.dispatch;

/** A part of the upload controller; o() initialises it once, on the worker, and counts it in Y. */
public abstract class UploadComponent extends Component {
    public final B1_2 uploader;

    protected UploadComponent(B1_2 uploader) {
        super(uploader.hub);
        this.uploader = uploader;
    }

    @Override
    public void o() {
        super.o();
        // Tested after super.o(), so uploader.Y rises only once for each component.
        if (H) {
            throw new IllegalStateException("Can't initialize twice");
        }
        uploader.Y++;
        H = true;
    }
}
