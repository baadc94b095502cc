package app.ui;

import com.obralix.coupons.ui.common.view.ErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Small helpers for the screens' shared views. */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Shows the something-went-wrong message in errorView, its button running retry. */
    @SuppressWarnings("unchecked")
    public static void setRetryAction(ErrorView errorView, Function0 retry) {
        errorView.showGenericError((Function0<Unit>) retry);
    }
}
