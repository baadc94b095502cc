package Z1

import com.obralix.coupons.R
import com.obralix.coupons.ui.common.view.ErrorView

/** The inbox's two error-view states, each with a button that loads the inbox again. */
object ErrorViews {

    /** No messages yet. */
    @JvmStatic
    fun retry(view: ErrorView, action: () -> Unit) {
        view.show(
            title = view.context.getString(R.string.inbox_empty),
            primaryButton = R.string.retry,
            primaryButtonAction = action,
            isTitleCentered = true,
        )
    }

    /** The inbox could not be loaded. */
    @JvmStatic
    fun showError(view: ErrorView, action: () -> Unit) {
        view.show(
            title = view.context.getString(R.string.default_error_title),
            primaryButton = R.string.try_again,
            primaryButtonAction = action,
            isTitleCentered = true,
        )
    }
}
