package merchantadapter;

import android.view.View;

import app.ui.base.BaseViewHolder;

/** An arrow row of the merchant screen; its taps go to the arrow listener. */
public final class ArrowViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ArrowClickListener listener;

    public ArrowViewHolder(View view, ArrowClickListener listener) {
        super(view);
        this.listener = listener;
    }
}
