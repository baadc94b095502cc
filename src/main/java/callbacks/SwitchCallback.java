package callbacks;

import android.graphics.Bitmap;

import androidx.print.PrintHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The obfuscator's merged image-loaded callback of the voucher rows: kind picks what is done with
 * the loaded bitmap. Kind 11: the printable voucher image is sent to the printer; no image, no print.
 */
public final class SwitchCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object holder;

    public SwitchCallback(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Object value) {
        if (kind != 11) {
            throw new IllegalStateException("SwitchCallback kind " + kind);
        }
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            PrintHelper printHelper = new PrintHelper(((RecyclerView.ViewHolder) holder).itemView.getContext());
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap("Voucher", bitmap);
        }
        return Unit.INSTANCE;
    }
}
