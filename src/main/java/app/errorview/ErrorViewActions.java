package app.errorview;

import com.obralix.coupons.ui.common.view.ErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Fills an error view with a message and a button that runs the action given. */
public final class ErrorViewActions {

    private ErrorViewActions() {
    }

    /** The no-internet message; its button runs retry. */
    @SuppressWarnings("unchecked")
    public static void bindRetry(ErrorView errorView, Function0 retry) {
        errorView.showNoConnectionError((Function0<Unit>) retry);
    }

    /** The something-went-wrong message; its button runs reload. */
    @SuppressWarnings("unchecked")
    public static void bindReload(ErrorView errorView, Function0 reload) {
        errorView.showGenericError((Function0<Unit>) reload);
    }
}
