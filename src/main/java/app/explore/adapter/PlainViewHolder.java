/*
 * Wraps an inflated view in a BaseViewHolder and adds no behaviour of its own.
 */
package app.explore.adapter;

import android.view.View;

import app.ui.base.BaseViewHolder;

public final class PlainViewHolder extends BaseViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
