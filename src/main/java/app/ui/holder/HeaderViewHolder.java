/*
 * Thin BaseViewHolder subclass that only forwards its view to the superclass constructor.
 */
package app.ui.holder;

import android.view.View;

import app.ui.base.BaseViewHolder;

public final class HeaderViewHolder extends BaseViewHolder {

    public HeaderViewHolder(View view) {
        super(view);
    }
}
