/*
 * Routes rich content committed by an input method to a DispatchCallback first, and passes it to
 * the wrapped connection's commitContent only when that callback returns false.
 */
package R;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import holders.TaggedHolder;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final DispatchCallback handler;

    public ContentCommitConnection(final InputConnection inputConnection, final DispatchCallback handler) {
        super(inputConnection, false);
        this.handler = handler;
    }

    @Override
    public boolean commitContent(final InputContentInfo inputContentInfo, final int n, final Bundle bundle) {
        TaggedHolder requester;
        if (inputContentInfo == null) {
            requester = null;
        } else if (Build.VERSION.SDK_INT < 25) {
            requester = null;
        } else {
            // The info is wrapped only on API 25 and up with non-null info; in every other case
            // the handler receives a null holder.
            requester = new TaggedHolder(11, new InputContentInfoWrapper(inputContentInfo));
        }
        // Short-circuit: when the handler returns true, the wrapped connection never sees the
        // content.
        return this.handler.commitContentInternal(requester, n, bundle) || super.commitContent(inputContentInfo, n, bundle);
    }
}
