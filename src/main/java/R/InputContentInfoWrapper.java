/*
 * Adapts the platform InputContentInfo to the ContentInfo interface. Every accessor and the
 * permission request delegate to the held instance, and unwrap hands that same instance back.
 */
package R;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo {
    public final InputContentInfo info;

    /**
     * A non-null argument that is not an InputContentInfo throws ClassCastException here.
     */
    public InputContentInfoWrapper(final Object info) {
        this.info = (InputContentInfo)info;
    }

    public InputContentInfoWrapper(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Object unwrap() {
        return this.info;
    }
}
