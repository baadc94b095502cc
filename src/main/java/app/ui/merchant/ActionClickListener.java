/*
 * Routes a click to the open or close method of the VisibilityCallback held as the owner holder's
 * content. Kind 0 opens and every other kind closes, and a null content makes the click do
 * nothing.
 */
package app.ui.merchant;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final app.ui.list.ProfileItemHolder owner;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The cast throws if the owner's content is set to an object that is not a
                // VisibilityCallback.
                var callback = (VisibilityCallback) owner.content;
                if (callback != null) {
                    callback.onOpen();
                }
                break;
            }
            default: {
                var callback = (VisibilityCallback) owner.content;
                if (callback != null) {
                    callback.onClose();
                }
                break;
            }
        }
    }

    public ActionClickListener(app.ui.list.ProfileItemHolder profileItemHolder, int kind) {
        super();
        this.kind = kind;
        this.owner = profileItemHolder;
    }
}
