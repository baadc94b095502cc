/*
 * Builds a dialog entirely from its arguments bundle. TITLE and PRIMARY_BUTTON are string
 * resources. BODY and SECONDARY_BUTTON use -1 to mean hidden, WARNING_MESSAGE is an optional
 * parcelable, and IS_EMBEDDED, HIDE_ICON and DISPLAY_FOOTER are flags. Each button and the footer
 * link tells listener first and then dismisses. Setting resultListener rebuilds listener from it,
 * and onStart stretches the dialog window to full width.
 */
package com.obralix.coupons.ui.common.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.dialog.BaseDialogFragment
import app.dialog2.DialogActionListener
import app.dialog2.AddHeaderItemsState
import app.views.setFooter
import com.obralix.coupons.R
import android.os.Parcel

/**
 * Dialog fragment for a Button with an Icon, Title, and Message
 */
class EntertainmentDialogFragment : BaseDialogFragment(R.layout.dialog_entertainment) {

    /**
     * Read only when a click happens, so it may be set after the view exists; null means clicks
     * just dismiss.
     */
    var listener: DialogActionListener? = null

    /**
     * A prompt callback in place of [listener]: the primary button accepts, the secondary
     * declines and the footer dismisses.
     */
    var resultListener: AddHeaderItemsState? = null
        set(value) {
            field = value
            // Setting resultListener overwrites any listener set directly, and setting it to null
            // clears listener as well.
            listener = value?.let {
                object : DialogActionListener {
                    override fun primaryActionClicked() = it.onAccepted()
                    override fun secondaryActionClicked() = it.onDeclined()
                    override fun footerClicked() = it.onDismissed()
                }
            }
        }

    /** A prompt callback told only of the positive (primary) button. */
    interface ResultListener : AddHeaderItemsState {
        fun onPositiveClick()
        /**
         * Accepting maps to onPositiveClick, while declining and dismissing do nothing, so only
         * the primary button reaches the callback.
         */
        override fun onAccepted() = onPositiveClick()
        override fun onDeclined() {}
        override fun onDismissed() {}
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

            // This runs only when the dialog exists, since apply is skipped on a null dialog.
            val attributes = window!!.attributes
            attributes.width = dialogWidth
            attributes.height = dialogHeight
            // The changed attributes are assigned back so the window applies the new width and
            // height.
            window?.attributes = attributes
        }
    }

    override fun getTheme(): Int = R.style.AppDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // if dealing with an Embedded mode let it to define a proper height as it desires
        view.layoutParams = view.layoutParams.apply {
            // An embedded dialog fills its parent's height, while a standalone one wraps its
            // content.
            height = if (arguments?.getBoolean("IS_EMBEDDED") == true) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        val closeButton = view.findViewById<ImageView>(R.id.close_button)!!

        if (arguments?.getBoolean("IS_EMBEDDED") == true) {
            // An embedded dialog cannot be closed from its own close button, because the button is
            // removed.
            closeButton.visibility = View.GONE
        } else {
            closeButton.setOnClickListener { v -> dismiss() }
        }

        val titleView = view.findViewById<TextView>(R.id.title)!!
        // Bundle.getInt gives 0 for a missing key, so this exception is raised only when arguments
        // itself is null.
        titleView.setText(arguments?.getInt("TITLE") ?: throw IllegalArgumentException("Primary button res must be set"))

        val bodyView = view.findViewById<TextView>(R.id.body)!!

        // getInt never gives null, so the first test matches only absent arguments, and -1 marks a
        // body the caller chose to hide.
        if (arguments?.getInt("BODY") == null || arguments?.getInt("BODY") == -1) {
            bodyView.visibility = View.GONE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.setText(arguments?.getInt("BODY") ?: -1)
        }

        val warningContainer = view.findViewById<View>(R.id.warning_container)!!
        val warningTitleView = view.findViewById<TextView>(R.id.warning_title)!!
        val warningMessageView = view.findViewById<TextView>(R.id.warning_message)!!
        // Without a WARNING_MESSAGE entry, the whole warning block is hidden.
        val warningMessage = arguments?.getParcelable<WarningMessage>("WARNING_MESSAGE")

        if (warningMessage == null) {
            warningContainer.visibility = View.GONE
        } else {
            warningContainer.visibility = View.VISIBLE
            warningTitleView.setText(warningMessage.title)
            warningMessageView.setText(warningMessage.message)
        }

        val primaryButton = view.findViewById<TextView>(R.id.primary_button)!!

        primaryButton.setText(arguments?.getInt("PRIMARY_BUTTON") ?: throw IllegalArgumentException("Primary button res must be set"))

        // The listener hears the click before dismiss runs.
        primaryButton.setOnClickListener {
            listener?.primaryActionClicked()
            dismiss()
        }

        val secondaryButton = view.findViewById<TextView>(R.id.secondary_button)!!

        // For example, SECONDARY_BUTTON = -1 hides the button, and no click listener is set on it.
        val secondaryActionRes = arguments?.getInt("SECONDARY_BUTTON") ?: -1

        if (secondaryActionRes == -1) {
            secondaryButton.visibility = View.GONE
        } else {
            secondaryButton.setText(secondaryActionRes)
            secondaryButton.setOnClickListener {
                listener?.secondaryActionClicked()
                dismiss()
            }
        }

        if (arguments?.getBoolean("HIDE_ICON") == true) {
            val iconView = view.findViewById<View>(R.id.icon_container)!!
            iconView.visibility = View.GONE
        }

        val footerView = view.findViewById<TextView>(R.id.footer)!!

        // The footer shows a prefix and a link built from string resources; tapping it notifies
        // listener and then dismisses.
        if (arguments?.getBoolean("DISPLAY_FOOTER") == true) {
            val prefix = getString(R.string.app_dialog_fotter_prefix)
            val link = getString(R.string.app_dialog_fotter_link)

            footerView.setFooter(
                prefix,
                link,
                View.OnClickListener { listener?.footerClicked(); dismiss() }
            )
        } else {
            footerView.visibility = View.GONE
        }
    }

    /**
     * Carries two string resource ids, so a warning can travel through the arguments bundle.
     */
    data class WarningMessage(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order, title then message, must match the read order in createFromParcel.
            dest.writeInt(title)
            dest.writeInt(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WarningMessage> {
                // Arguments are evaluated left to right, so the first readInt gives title and the
                // second gives message, matching writeToParcel.
                override fun createFromParcel(source: Parcel) = WarningMessage(source.readInt(), source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<WarningMessage>(size)
            }
        }
    }
}
