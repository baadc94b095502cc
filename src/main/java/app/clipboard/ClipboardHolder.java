/*
 * Keeps one ClipboardManager, fixed at construction and readable by any caller.
 */
package app.clipboard;

import android.content.ClipboardManager;

public final class ClipboardHolder {
    public final ClipboardManager clipboard;

    public ClipboardHolder(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }
}
