package com.obralix.coupons.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obralix.coupons.R

/**
 * The (context, attrs) constructor lets this view be created from XML layouts.
 */
class ErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val logoView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val primaryButton: TextView
    private val secondaryButton: TextView

    /**
     * Holds this view's own layout params, taken from its parent. It stays null until
     * setCompactLayout runs.
     */
    private var logoMargins: ViewGroup.MarginLayoutParams? = null

    init {
        // The layout is attached directly to this LinearLayout, so every child is found on `this`.
        LayoutInflater.from(context).inflate(R.layout.merchant_load_error, this, true)

        gravity = Gravity.CENTER

        orientation = VERTICAL

        logoView = findViewById<ImageView>(R.id.logo)!!
        titleView = findViewById<TextView>(R.id.title)!!
        subtitleView = findViewById<TextView>(R.id.subtitle)!!
        primaryButton = findViewById<TextView>(R.id.primary_button)!!
        secondaryButton = findViewById<TextView>(R.id.secondary_button)!!
    }

    /**
     * Each null argument hides its view. The title is always set. Click actions are replaced on
     * every call.
     */
    fun show(
        @DrawableRes logoRes: Int? = null,
        title: String?,
        subtitle: String? = null,
        @StringRes primaryButton: Int? = null,
        primaryButtonAction: () -> Unit = {},
        @StringRes secondaryButton: Int? = null,
        secondaryButtonAction: () -> Unit = {},
        isTitleCentered: Boolean = false
    ) {
        if (logoRes == null) {
            logoView.visibility = GONE
        } else {
            logoView.visibility = VISIBLE
            logoView.setImageResource(logoRes)

            // Showing a logo resets the top margin to 0, undoing the 250 set by setCompactLayout.
            // This only happens if that has run.
            logoMargins?.let { margins ->
                margins.setMargins(margins.leftMargin, 0, margins.rightMargin, margins.bottomMargin)
            }
        }

        titleView.text = title

        if (isTitleCentered) {
            titleView.gravity = Gravity.CENTER
        } else {
            titleView.gravity = Gravity.START
        }

        if (subtitle == null) {
            subtitleView.visibility = GONE
        } else {
            subtitleView.visibility = VISIBLE
            subtitleView.text = subtitle
        }

        if (primaryButton == null) {
            this.primaryButton.visibility = GONE
        } else {
            this.primaryButton.visibility = VISIBLE
            this.primaryButton.setText(primaryButton)
            this.primaryButton.setOnClickListener { primaryButtonAction() }
        }

        if (secondaryButton == null) {
            this.secondaryButton.visibility = GONE
        } else {
            this.secondaryButton.visibility = VISIBLE
            this.secondaryButton.setText(secondaryButton)
            this.secondaryButton.setOnClickListener { secondaryButtonAction() }
        }
    }

    /** [show] under the argument names the offer screen uses. */
    fun initialize(
        @DrawableRes logoRes: Int? = null,
        title: String?,
        message: String? = null,
        @StringRes primaryButtonText: Int? = null,
        onPrimaryClick: () -> Unit = {},
        @StringRes secondaryButtonText: Int? = null,
        onSecondaryClick: () -> Unit = {},
    ) = show(logoRes, title, message, primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick)

    // Margins are available only at runtime, that is why they are resolved lazily here
    fun setCompactLayout() {
        logoView.visibility = GONE

        if (logoMargins == null) {
            // Layout params exist only once the view is in a parent. Calling this before then, or
            // under a parent whose params aren't margin params, throws.
            logoMargins = layoutParams as ViewGroup.MarginLayoutParams
        }

        val margins = logoMargins as ViewGroup.MarginLayoutParams
        // setMargins takes pixels, so this adds 250 px above the view. The other margins are kept.
        margins.setMargins(margins.leftMargin, 250, margins.rightMargin, margins.bottomMargin)
    }

    /** The same as [show] for actions whose last call may give null (an optional listener). */
    @JvmName("showWithOptionalActions")
    fun show(
        @DrawableRes logoRes: Int?,
        title: String?,
        subtitle: String?,
        @StringRes primaryButton: Int?,
        primaryButtonAction: () -> Unit?,
        @StringRes secondaryButton: Int? = null,
        secondaryButtonAction: () -> Unit? = {}
    ) = show(logoRes, title, subtitle, primaryButton, { primaryButtonAction() }, secondaryButton, { secondaryButtonAction() })

    /** The no-internet message with a button that runs [onRetry]. */
    fun showNoConnectionError(onRetry: () -> Unit) = show(
        R.drawable.no_connection,
        context.getString(R.string.error_no_connection_title),
        context.getString(R.string.error_no_connection_message),
        R.string.retry,
        onRetry
    )

    /** The something-went-wrong message with a button that runs [onRetry]. */
    fun showGenericError(onRetry: () -> Unit) = show(
        null,
        context.getString(R.string.something_went_wrong),
        context.getString(R.string.something_went_wrong_message),
        R.string.retry,
        onRetry
    )

    /** Fits the view under a row above it: no logo, pushed down by [setCompactLayout]. */
    fun showCompact() = setCompactLayout()
    /** A title and message with one button; the logo and second button are hidden. */
    fun show(title: String?, message: String?, @StringRes primaryButtonText: Int, onPrimaryClick: () -> Unit) =
        show(null, title, message, primaryButtonText, onPrimaryClick)

    companion object {
        /** The generic error: something went wrong, with a retry button that runs [onRetry]. */
        @JvmStatic
        fun showGenericError(view: ErrorView, onRetry: () -> Unit) {
            val context = view.context
            view.show(
                null,
                context.getString(R.string.default_error_title),
                context.getString(R.string.default_error_message),
                R.string.retry,
                onRetry
            )
        }

        /** The page's content is no longer available; the close button runs [onClose]. */
        @JvmStatic
        fun showUnavailableError(view: ErrorView, onClose: () -> Unit) {
            val context = view.context
            view.show(
                null,
                context.getString(R.string.merchant_unavailable_title),
                context.getString(R.string.merchant_unavailable_message),
                R.string.close,
                onClose
            )
        }

        /** No flags set: the value the click listeners of this view are made with. */
        const val NO_FLAGS = 0

        /**
         * The Java form of [show] with defaults: each set bit of [defaults] puts that argument's
         * default in place of the value given (1 logo, 4 subtitle, 8 primary button, 16 its action,
         * 32 secondary button, 64 its action, 128 title centring).
         */
        @JvmStatic
        fun show(
            view: ErrorView,
            logoRes: Int?,
            title: String?,
            subtitle: String?,
            primaryButton: Int?,
            primaryButtonAction: (() -> Any?)?,
            secondaryButton: Int?,
            secondaryButtonAction: (() -> Any?)?,
            isTitleCentered: Boolean,
            defaults: Int
        ) {
            view.show(
                if (defaults and 1 != 0) null else logoRes,
                title,
                if (defaults and 4 != 0) null else subtitle,
                if (defaults and 8 != 0) null else primaryButton,
                if (defaults and 16 != 0 || primaryButtonAction == null) ({}) else ({ primaryButtonAction() }),
                if (defaults and 32 != 0) null else secondaryButton,
                if (defaults and 64 != 0 || secondaryButtonAction == null) ({}) else ({ secondaryButtonAction() }),
                if (defaults and 128 != 0) false else isTitleCentered
            )
        }

        /** Not connected: the icon, texts and a try-again button running [retry]. */
        @JvmStatic
        fun initializeNotConnected(view: ErrorView, retry: () -> Unit) = view.show(
            R.drawable.ic_not_connected,
            view.context.getString(R.string.you_are_not_connected),
            view.context.getString(R.string.please_check_your_connection),
            R.string.try_again,
            retry
        )

        /** The offer, its merchant or location has closed: the closed icon, texts and a try-again button running [retry]. */
        @JvmStatic
        fun initializeClosed(view: ErrorView, retry: () -> Unit) = view.show(
            R.drawable.ic_merchant_closed,
            view.context.getString(R.string.offer_unavailable_title),
            view.context.getString(R.string.offer_unavailable_message),
            R.string.try_again,
            retry
        )
    }
}
