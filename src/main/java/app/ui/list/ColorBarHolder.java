/*
 * Colors a row's background from an optional color resource; only viewType 1 with a PaddingItem
 * does anything in bind.
 */
package app.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.offers4.PaddingItem;
import app.ui.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ColorBarHolder extends BaseViewHolder {
    public final int viewType;

    public ColorBarHolder(View view, int i) {
        super(view);
        this.viewType = i;
    }


    @Override
    public final void bind(Object obj) {
        switch (viewType) {
            case 1:
                PaddingItem paddingItem = (PaddingItem) obj;
                Intrinsics.checkNotNullParameter(paddingItem, "item");
                Number color = paddingItem.colorRes;
                // A null colorRes skips setBackgroundColor, and any other viewType leaves the row
                // untouched.
                if (color != null) {
                    int intValue = color.intValue();
                    int backgroundColor = ContextCompat.getColor(context, intValue);
                    this.itemView.setBackgroundColor(backgroundColor);
                }
        }
    }
}
