/*
 * Shows long snackbars whose content is a custom notification layout rather than the built-in
 * text. Each public entry point fixes or forwards a background, an icon, an optional icon tint, a
 * message and an optional action label. Messages given as resource ids go through
 * showCustomWithDefaults, which turns them into text, and every path ends in showCustom.
 * showCustom inflates and fills the layout, then inserts it into the snackbar's own container
 * before showing it. The object keeps no state, so each call builds a new view and snackbar.
 */
package app.ui.decoration

import androidx.fragment.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R
import app.util.tint
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    fun show(
        fm: FragmentActivity,
        targetView: ViewGroup,
    ) {
        // Success style: highlighted background and check icon, left untinted because iconTint
        // stays null, plus an action label.
        showCustomWithDefaults(
            fm,
            targetView,
            R.drawable.shape_snackbar_highlighted,
            R.drawable.ic_check_circle,
            messageRes = R.string.snackbar_key_updated,
            actionRes = R.string.snackbar_rate_title
        )
    }

    fun showDefault(
        fm: FragmentActivity,
        targetView: ViewGroup,
    ) {
        // Error style with a tinted icon and an action label asking for notification access.
        showCustomWithDefaults(
            fm,
            targetView,
            R.drawable.shape_snackbar,
            R.drawable.ic_error_circle,
            iconTint = R.color.request_browser_color,
            messageRes = R.string.enable_notification_access_desc,
            actionRes = R.string.enable_notification_access
        )
    }

    /**
     * A snackbar with [imageResId] tinted [iconTint] and the text of [messageRes]; a null [actionRes]
     * hides the action text.
     */
    @JvmStatic
    fun showWithIcon(
        fm: FragmentActivity,
        targetView: ViewGroup,
        @DrawableRes backgroundResId: Int,
        @DrawableRes imageResId: Int,
        @ColorRes iconTint: Int?,
        @StringRes messageRes: Int,
        @StringRes actionRes: Int?,
    ) {
        showCustomWithDefaults(fm, targetView, backgroundResId, imageResId, iconTint, messageRes, actionRes)
    }

    private fun showCustomWithDefaults(
        fm: FragmentActivity,
        targetView: ViewGroup,
        @DrawableRes backgroundResId: Int,
        @DrawableRes imageResId: Int,
        @ColorRes iconTint: Int? = null,
        @StringRes messageRes: Int,
        @StringRes actionRes: Int? = null,
    ) {
        // The message id is resolved through the activity's resources, so the text follows its
        // current configuration.
        showCustom(
            fm,
            targetView,
            backgroundResId,
            imageResId,
            iconTint,
            fm.getString(messageRes),
            actionRes,
        )
    }

    private fun showCustom(
        fm: FragmentActivity,
        targetView: ViewGroup,
        @DrawableRes backgroundResId: Int,
        @DrawableRes imageResId: Int,
        @ColorRes iconTint: Int?,
        message: String,
        @StringRes actionRes: Int?,
    ) {
        // The layout is inflated against targetView so its layout params resolve, but with
        // attachToRoot false; it is added to the snackbar further down.
        val snackbarView = fm.layoutInflater.inflate(
            R.layout.layout_snackbar_notification,
            targetView,
            false
        ).apply {
            setBackgroundResource(backgroundResId)
            // Each !! throws if the inflated layout lacks that id.
            findViewById<ImageView>(R.id.iv_snackbar_icon)!!.apply {
                setImageResource(imageResId)
                if (iconTint != null) tint(iconTint)
            }
            findViewById<TextView>(R.id.tv_snackbar_description)!!.apply {
                text = message
            }

            findViewById<TextView>(R.id.tv_snackbar_action)!!.apply {
                // GONE rather than INVISIBLE, so a message without an action leaves no space for
                // the label.
                if (actionRes == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setText(actionRes)
                }
            }

            // No entry point here ever shows this container.
            findViewById<TextView>(R.id.v_snackbar_io_container)!!.apply {
                visibility = View.GONE
            }
        }

        // The built-in text is empty, so only the custom view shows. Snackbar.make looks upward
        // from targetView for a suitable parent, so targetView need not be the screen root.
        Snackbar.make(targetView, "", Snackbar.LENGTH_LONG).apply {
            val snackbarLayout = this.view as Snackbar.SnackbarLayout
            // Index 0 places the custom view ahead of the snackbar's default children.
            snackbarLayout.addView(snackbarView, 0)
            // With padding and elevation both zero, the custom view's own background sets the
            // snackbar's visible shape.
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.elevation = 0f
            show()
        }
    }

    /** Something went wrong; no action. */
    fun showError(
        fm: FragmentActivity,
        targetView: ViewGroup,
    ) {
        showCustomWithDefaults(
            fm,
            targetView,
            R.drawable.shape_snackbar,
            R.drawable.ic_error_circle,
            iconTint = R.color.request_browser_color,
            messageRes = R.string.something_went_wrong
        )
    }

    /** Not connected; no action. */
    fun showConnectionError(
        fm: FragmentActivity,
        targetView: ViewGroup,
    ) {
        showCustomWithDefaults(
            fm,
            targetView,
            R.drawable.shape_snackbar,
            R.drawable.ic_error_circle,
            iconTint = R.color.request_browser_color,
            messageRes = R.string.you_are_not_connected
        )
    }

    /** A snackbar with the caller's background, icon and message; a null actionRes hides the action text. */
    fun showMessage(
        fm: FragmentActivity,
        targetView: ViewGroup,
        @DrawableRes backgroundResId: Int,
        @DrawableRes imageResId: Int,
        @ColorRes iconTint: Int?,
        message: String,
        @StringRes actionRes: Int?,
    ) {
        // The caller already supplies the text, so no string lookup happens here.
        showCustom(fm, targetView, backgroundResId, imageResId, iconTint, message, actionRes)
    }
}
