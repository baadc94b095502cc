package errors

import com.obralix.coupons.R
import com.obralix.coupons.ui.common.view.ErrorView

/** Fills an [ErrorView] for a failed load, with a button that runs [retry]. */
object ErrorViewActions {

    /** No answer: the no-connection message. */
    @JvmStatic
    fun showNetworkError(errorView: ErrorView, retry: () -> Unit) {
        errorView.show(
            title = errorView.context.getString(R.string.com_no_net),
            primaryButton = R.string.try_again,
            primaryButtonAction = retry,
        )
    }

    /** An answer that could not be used: the generic error message. */
    @JvmStatic
    fun showServerError(errorView: ErrorView, retry: () -> Unit) {
        errorView.show(
            title = errorView.context.getString(R.string.sort_code_error_7),
            primaryButton = R.string.try_again,
            primaryButtonAction = retry,
        )
    }
}
