package app.dranebex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import x1.ImageUrlResolver;

public final class ImageUrlMapper extends Lambda implements Function1 {
    public final int variant;
    public final H0.i_2 holder;

    public ImageUrlMapper(H0.i_2 holder, int variant) {
        super(1);
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        H0.i_2 holder = this.holder;
        // Variant 0 uses resolve and every other value uses resolveAlternative. holder.e must hold
        // an ImageUrlResolver or the cast throws.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "url");
                return ((ImageUrlResolver) holder.e).resolve(str);
            default:
                Intrinsics.checkNotNullParameter(str, "url");
                return ((ImageUrlResolver) holder.e).resolveAlternative(str);
        }
    }
}
