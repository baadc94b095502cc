/*
 * Creates dialog and login fragments with their inputs fixed at creation. The confirm dialogs
 * carry four string resource ids in their arguments Bundle. The two extra confirm builders give
 * results identical to create. The login builder maps a FragmentAction to a LoginCompleteAction by
 * position.
 */
package app.dialogs

import android.os.Bundle
import androidx.annotation.StringRes
import actions.FragmentAction
import app.dialog2.ConfirmDialogFragment
import app.login.ui.LoginFragment
import com.obralix.coupons.ui.login.model.LoginMessageData
import loginfactory.LoginFragmentFactory
import loginflow.LoginCompleteAction

/** Builds the app's confirmation dialogs from string resources. */
object DialogFactory {

    /** A [ConfirmDialogFragment] with the given title, message and button labels. */
    @JvmStatic
    fun create(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
    ): ConfirmDialogFragment = ConfirmDialogFragment().apply {
        // The ids go into arguments rather than fields because the framework restores arguments
        // when it rebuilds the dialog, for example after a rotation.
        arguments = Bundle().apply {
            // Each id is stored under a fixed string key, and Bundle.getInt returns 0 for a key
            // that is absent.
            putInt("KEY_TITLE", title)
            putInt("KEY_MESSAGE", message)
            putInt("KEY_POSITIVE_BUTTON", positiveButton)
            putInt("KEY_NEGATIVE_BUTTON", negativeButton)
        }
    }

    @JvmStatic
    fun createConfirmDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
    ): ConfirmDialogFragment = create(title, message, positiveButton, negativeButton)

    @JvmStatic
    fun newConfirmDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
    ): ConfirmDialogFragment = create(title, message, positiveButton, negativeButton)

    /**
     * The login screen, as LoginFragmentFactory.create builds it; the FragmentAction picks the
     * LoginCompleteAction of the same order.
     */
    @JvmStatic
    fun newLoginFragment(
        action: FragmentAction,
        useBackstackManager: Boolean,
        messageData: LoginMessageData?,
        displayFooter: Boolean?,
        defaults: Int,
    ): LoginFragment = LoginFragmentFactory.create(
        LoginCompleteAction.values()[action.ordinal], useBackstackManager, messageData, displayFooter, defaults
    )
}
