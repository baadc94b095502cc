package callback;

import android.graphics.Bitmap;

import app.ui.base.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a list row does with an image once it is loaded (null when there is none or it failed):
 * kind 8, the search results' merchant row, hands it to the row's holder with the row's item.
 */
public final class ImageLoadCallback implements Function1<Bitmap, Unit> {

    public final BaseViewHolder holder;
    public final int kind;
    public final Object item;

    public ImageLoadCallback(BaseViewHolder holder, int kind, Object item) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        switch (kind) {
            case 8:
                holder.onImageLoaded(bitmap, item);
                break;
            default:
                throw new IllegalStateException("No image callback of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
