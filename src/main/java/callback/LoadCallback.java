package callback;

import android.graphics.Bitmap;

import app.offers4.Banner;
import app.ui.merchant.BannerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a loaded merchant logo; {@code kind} picks what shows it. Kind 5: a banner row shows
 * the logo, or the banner's initials when the logo could not be loaded (a null bitmap).
 */
public final class LoadCallback implements Function1<Bitmap, Unit> {

    public final Object owner;
    public final int kind;
    public final Object item;

    public LoadCallback(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        switch (kind) {
            case 5:
                ((BannerHolder) owner).merchantLogoView.showLogoOrInitials(bitmap, ((Banner) item).initials);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown load callback " + kind);
        }
    }
}
