/*
 * Runs a screen with three password fields (current password, password and confirm), a status
 * banner and a loading submit button. onViewCreated finds the views and wires text watchers, focus
 * listeners and click handlers that call back into this fragment. Those listeners check field text
 * with PasswordValidator and push CredentialsState values to the view model. initialize turns a
 * given state into view changes such as field errors, enabled flags and the banner. handleResult
 * answers the CONFIRM_CHANGE event by opening a confirmation dialog. The view fields stay null
 * until onViewCreated runs, so every later use checks them first.
 */
package app.ui.credentials;

import kotlin.Lazy;

import app.auth3.PasswordValidator;
import app.common.ViewModelInitializer;
import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialogs.DialogFactory;
import app.events.AccountEvent;
import app.logging.ErrorReporter;
import app.ui.ActionDispatcher;
import app.util.ViewUtils;
import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import ui.social.ChangeCredentialsViewModel;
import ui.social.CredentialsEvent;
import ui.social.CredentialsState;
import ui.social.CredentialsViewEvent;
import ui.social.CredentialsViewState;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import com.obralix.coupons.ui.common.LoadingButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import ui.text.CallbackEditorActionListener;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeCredentialsFragment extends BaseFragment {
    public static final int EMPTY_FLAG = 0;
    /**
     * Shown only by showError; the INITIAL, FORM_INCOMPLETE, FORM_COMPLETE and SUBMITTING states
     * hide it.
     */
    public View bannerView;
    public TextView bannerText;
    /**
     * Current password field; the EMAIL_INVALID and EMAIL_VALID states set and clear its error.
     */
    public TextInputLayout currentPasswordLayout;
    /**
     * Password field; PASSWORD_INVALID and PASSWORD_VALID set and clear its error.
     */
    public TextInputLayout passwordLayout;
    /**
     * Submit button, which runs submitForm when clicked; it stays null if the layout has no such
     * view.
     */
    public LoadingButton submitButton;
    public ImageView bannerIcon;
    /**
     * Confirm field, the only one with an editor action listener; CONFIRM_INVALID, CONFIRM_VALID
     * and PASSWORDS_MISMATCH act on its error.
     */
    public TextInputLayout confirmPasswordLayout;
    /**
     * Each of these three values is built on its first getValue call, from a ViewModelInitializer
     * given this fragment and its own integer code.
     */
    public final Lazy navigationHolder;
    /**
     * Read as an ErrorReporter by initialize, which logs each state it receives.
     */
    public final Lazy logger;
    public final Lazy viewModel10;

    public ChangeCredentialsFragment() {
        super(2131558457);
        this.navigationHolder = LazyKt.lazy(new ViewModelInitializer(this, 5));
        this.logger = LazyKt.lazy(new ViewModelInitializer(this, 6));
        this.viewModel10 = LazyKt.lazy(new ViewModelInitializer(this, 7));
    }

    @Override
    public final ChangeCredentialsViewModel getViewModel() {
        // The first call builds the view model, and later calls return that same instance.
        return (ChangeCredentialsViewModel) this.viewModel10.getValue();
    }

    /**
     * The layout must contain all three TextInputLayouts, because getEditText is called on each
     * without a null check. Each layout field is stored only after its listeners are attached.
     */
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        MaterialToolbar toolbar = (MaterialToolbar) this.rootView.findViewById(2131361950);
        // Handler type 0 navigates up.
        toolbar.setNavigationOnClickListener(new ToolbarClickHandler(this, 0));
        this.bannerView = this.rootView.findViewById(2131361946);
        // The banner text and icon are filled in only by showError.
        this.bannerText = (TextView) this.rootView.findViewById(2131361965);
        this.bannerIcon = (ImageView) this.rootView.findViewById(2131361962);
        LoadingButton loadingButton = (LoadingButton) this.rootView.findViewById(2131361947);
        // Handler type 1 submits the form. If the view is missing, submitButton stays null and
        // every later use skips it.
        if (loadingButton != null) {
            loadingButton.setOnClickListener(new ToolbarClickHandler(this, 1));
        } else {
            loadingButton = null;
        }
        this.submitButton = loadingButton;
        TextInputLayout currentPasswordLayout = (TextInputLayout) this.rootView.findViewById(2131361945);
        TextView editText = currentPasswordLayout.getEditText();
        if (editText != null) {
            // The current password uses watcher type 1 and focus type 0. Each listener class numbers the fields
            // its own way.
            editText.addTextChangedListener(new CredentialTextWatcher(this, 1));
        }
        View editText2 = currentPasswordLayout.getEditText();
        if (editText2 != null) {
            editText2.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        }
        // Until this assignment, getCurrentPasswordText returns an empty string.
        this.currentPasswordLayout = currentPasswordLayout;
        TextInputLayout passwordLayout = (TextInputLayout) this.rootView.findViewById(2131361948);
        TextView editText3 = passwordLayout.getEditText();
        if (editText3 != null) {
            // The password field uses watcher type 2, which the watcher handles in its default
            // branch, and focus type 1.
            editText3.addTextChangedListener(new CredentialTextWatcher(this, 2));
        }
        View editText4 = passwordLayout.getEditText();
        if (editText4 != null) {
            editText4.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        }
        this.passwordLayout = passwordLayout;
        TextInputLayout confirmPasswordLayout = (TextInputLayout) this.rootView.findViewById(2131361943);
        EditText editText5 = confirmPasswordLayout.getEditText();
        if (editText5 != null) {
            // The confirm field uses watcher type 0 and focus type 2, which the focus handler
            // handles in its default branch.
            editText5.addTextChangedListener(new CredentialTextWatcher(this, 0));
            editText5.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
            // Only the confirm field also gets an editor action listener.
            Q_2 keyboardAction = new Q_2(6, this);
            editText5.setOnEditorActionListener(new CallbackEditorActionListener(6, keyboardAction));
        }
        this.confirmPasswordLayout = confirmPasswordLayout;
    }

    /**
     * Only CONFIRM_CHANGE is handled; any other event throws NoWhenBranchMatchedException. All three field errors are
     * cleared before the confirm dialog opens.
     */
    public final void handleResult(CredentialsEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        if (Intrinsics.areEqual(viewEvent, CredentialsViewEvent.CONFIRM_CHANGE)) {
            TextInputLayout textInputLayout = this.currentPasswordLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(null);
            }
            TextInputLayout textInputLayout2 = this.passwordLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setError(null);
            }
            TextInputLayout textInputLayout3 = this.confirmPasswordLayout;
            if (textInputLayout3 != null) {
                textInputLayout3.setError(null);
            }
            // Four string resource ids go to the dialog factory. The dialog's listener is an
            // ActionDispatcher that holds this fragment and the dialog.
            ConfirmDialogFragment confirmDialog = DialogFactory.createConfirmDialog(2131951687, 2131951684, 2131951686, 2131951685);
            confirmDialog.listener = new ActionDispatcher(this, confirmDialog, 2);
            // Shown through the child fragment manager under a fixed tag, so the dialog belongs to
            // this fragment.
            confirmDialog.show(getChildFragmentManager(), "TAG_CONFIRM_CHANGE_DIALOG");
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onEvent(AccountEvent event) {
        // The cast throws ClassCastException for an AccountEvent that is not a CredentialsEvent,
        // before handleResult runs.
        handleResult((CredentialsEvent) event);
    }

    @Override
    public final void initialize(Merchant2 viewState) {
        // Throws ClassCastException for a Merchant2 that is not a CredentialsViewState. The log
        // line is "State: " followed by the state's simple class name, written under
        // ChangeCredentialsTags.TAG.
        CredentialsViewState credentialsViewState = (CredentialsViewState) viewState;
        Intrinsics.checkNotNullParameter(credentialsViewState, "state");
        String TAG = ChangeCredentialsTags.TAG;
        String simpleName = credentialsViewState.getClass().getSimpleName();
        ((ErrorReporter) this.logger.getValue()).getClass();
        ((ErrorReporter) this.logger.getValue()).logTag(TAG, "State: ".concat(simpleName));
        CredentialsState credentialsState = ui.social.CredentialsState.INITIAL;
        // States are matched by equality. A state not listed below throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(credentialsViewState, credentialsState)) {
            // INITIAL hides the banner, clears loading and disables submit as a starting point.
            View view = this.bannerView;
            if (view != null) {
                view.setVisibility(8);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(false);
            }
            // Recomputes completeness from the text already in the fields and sets FORM_COMPLETE
            // or FORM_INCOMPLETE on the view model.
            updateSubmitState();
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.CONFIRM_INVALID)) {
            // Disables submit and shows string 2131951691 on the confirm field; PASSWORD_INVALID
            // and EMAIL_INVALID put the same string on their own fields.
            LoadingButton loadingButton3 = this.submitButton;
            if (loadingButton3 != null) {
                loadingButton3.setLoading(false);
            }
            LoadingButton loadingButton4 = this.submitButton;
            if (loadingButton4 != null) {
                loadingButton4.setEnabled(false);
            }
            TextInputLayout textInputLayout = this.confirmPasswordLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(getString(2131951691));
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.CONFIRM_VALID)) {
            // Each valid state only clears its field's error and leaves the button's loading and
            // enabled flags as they were.
            TextInputLayout textInputLayout2 = this.confirmPasswordLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setError(null);
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.GENERIC_ERROR)) {
            // The three error states differ only in the banner message passed to showError.
            showError(2131951784);
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.NETWORK_ERROR)) {
            showError(2131951790);
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.SERVER_ERROR)) {
            showError(2131951851);
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.PASSWORD_INVALID)) {
            LoadingButton loadingButton5 = this.submitButton;
            if (loadingButton5 != null) {
                loadingButton5.setLoading(false);
            }
            LoadingButton loadingButton6 = this.submitButton;
            if (loadingButton6 != null) {
                loadingButton6.setEnabled(false);
            }
            TextInputLayout textInputLayout3 = this.passwordLayout;
            if (textInputLayout3 != null) {
                textInputLayout3.setError(getString(2131951691));
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.PASSWORD_VALID)) {
            TextInputLayout textInputLayout4 = this.passwordLayout;
            if (textInputLayout4 != null) {
                textInputLayout4.setError(null);
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.FORM_INCOMPLETE)) {
            // FORM_INCOMPLETE and FORM_COMPLETE both re-enable the fields, hide the banner and
            // clear loading; they differ only in whether submit is enabled.
            TextInputLayout textInputLayout5 = this.currentPasswordLayout;
            if (textInputLayout5 != null) {
                textInputLayout5.setEnabled(true);
            }
            TextInputLayout textInputLayout6 = this.passwordLayout;
            if (textInputLayout6 != null) {
                textInputLayout6.setEnabled(true);
            }
            TextInputLayout textInputLayout7 = this.confirmPasswordLayout;
            if (textInputLayout7 != null) {
                textInputLayout7.setEnabled(true);
            }
            View view2 = this.bannerView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            LoadingButton loadingButton7 = this.submitButton;
            if (loadingButton7 != null) {
                loadingButton7.setLoading(false);
            }
            LoadingButton loadingButton8 = this.submitButton;
            if (loadingButton8 != null) {
                loadingButton8.setEnabled(false);
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.FORM_COMPLETE)) {
            TextInputLayout textInputLayout8 = this.currentPasswordLayout;
            if (textInputLayout8 != null) {
                textInputLayout8.setEnabled(true);
            }
            TextInputLayout textInputLayout9 = this.passwordLayout;
            if (textInputLayout9 != null) {
                textInputLayout9.setEnabled(true);
            }
            TextInputLayout textInputLayout10 = this.confirmPasswordLayout;
            if (textInputLayout10 != null) {
                textInputLayout10.setEnabled(true);
            }
            View view3 = this.bannerView;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            LoadingButton loadingButton9 = this.submitButton;
            if (loadingButton9 != null) {
                loadingButton9.setLoading(false);
            }
            LoadingButton loadingButton10 = this.submitButton;
            if (loadingButton10 != null) {
                loadingButton10.setEnabled(true);
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.SUBMITTING)) {
            // Locks all three fields and hides the banner while the button shows loading; the
            // button itself stays enabled.
            TextInputLayout textInputLayout11 = this.currentPasswordLayout;
            if (textInputLayout11 != null) {
                textInputLayout11.setEnabled(false);
            }
            TextInputLayout textInputLayout12 = this.passwordLayout;
            if (textInputLayout12 != null) {
                textInputLayout12.setEnabled(false);
            }
            TextInputLayout textInputLayout13 = this.confirmPasswordLayout;
            if (textInputLayout13 != null) {
                textInputLayout13.setEnabled(false);
            }
            View view4 = this.bannerView;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            LoadingButton loadingButton11 = this.submitButton;
            if (loadingButton11 != null) {
                loadingButton11.setLoading(true);
            }
            LoadingButton loadingButton12 = this.submitButton;
            if (loadingButton12 != null) {
                loadingButton12.setEnabled(true);
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.PASSWORDS_MISMATCH)) {
            // Unlike the other invalid states, this one leaves submit enabled and puts a different
            // string, 2131951692, on the confirm field.
            LoadingButton loadingButton13 = this.submitButton;
            if (loadingButton13 != null) {
                loadingButton13.setLoading(false);
            }
            LoadingButton loadingButton14 = this.submitButton;
            if (loadingButton14 != null) {
                loadingButton14.setEnabled(true);
            }
            TextInputLayout textInputLayout14 = this.confirmPasswordLayout;
            if (textInputLayout14 != null) {
                textInputLayout14.setError(getString(2131951692));
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.EMAIL_INVALID)) {
            // EMAIL_INVALID and EMAIL_VALID act on the current password field.
            LoadingButton loadingButton15 = this.submitButton;
            if (loadingButton15 != null) {
                loadingButton15.setLoading(false);
            }
            LoadingButton loadingButton16 = this.submitButton;
            if (loadingButton16 != null) {
                loadingButton16.setEnabled(false);
            }
            TextInputLayout textInputLayout15 = this.currentPasswordLayout;
            if (textInputLayout15 != null) {
                textInputLayout15.setError(getString(2131951691));
            }
        } else if (Intrinsics.areEqual(credentialsViewState, ui.social.CredentialsState.EMAIL_VALID)) {
            TextInputLayout textInputLayout16 = this.currentPasswordLayout;
            if (textInputLayout16 != null) {
                textInputLayout16.setError(null);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void handleEvent(AccountEvent event) {
        // Same cast and dispatch as onEvent.
        handleResult((CredentialsEvent) event);
    }

    /**
     * Makes the form editable again and shows the banner with a fixed background, a fixed icon and
     * the given string resource. It clears loading but never touches the button's enabled flag, so
     * after SUBMITTING, which enabled it, the button stays enabled.
     */
    public final void showError(int message) {
        TextInputLayout textInputLayout = this.currentPasswordLayout;
        if (textInputLayout != null) {
            textInputLayout.setEnabled(true);
        }
        TextInputLayout textInputLayout2 = this.passwordLayout;
        if (textInputLayout2 != null) {
            textInputLayout2.setEnabled(true);
        }
        TextInputLayout textInputLayout3 = this.confirmPasswordLayout;
        if (textInputLayout3 != null) {
            textInputLayout3.setEnabled(true);
        }
        View view = this.bannerView;
        // 0 is View.VISIBLE; the other states hide the banner with 8, View.GONE.
        if (view != null) {
            view.setVisibility(0);
        }
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        View view2 = this.bannerView;
        if (view2 != null) {
            view2.setBackgroundResource(2131230894);
        }
        ImageView imageView = this.bannerIcon;
        if (imageView != null) {
            imageView.setImageResource(2131230931);
        }
        TextView textView = this.bannerText;
        if (textView != null) {
            textView.setText(message);
        }
    }

    /**
     * Checks each field with PasswordValidator alone; only submitForm checks whether password and
     * confirm match.
     */
    public final void updateSubmitState() {
        ChangeCredentialsViewModel viewModel = getViewModel();
        String currentPasswordText = getCurrentPasswordText();
        String passwordText = getPasswordText();
        String confirmText = getConfirmText();
        viewModel.getClass();
        viewModel.state.getClass();
        boolean validateCurrentPassword = PasswordValidator.isValidPassword(currentPasswordText);
        int validatePassword = PasswordValidator.isValidPassword(passwordText) ? 1 : 0;
        // 1 only when all three fields are valid
        int i = (validateCurrentPassword ? 1 : 0) & validatePassword & (PasswordValidator.isValidPassword(confirmText) ? 1 : 0);
        CredentialsState credentialsState = CredentialsState.FORM_INCOMPLETE;
        // i is an AND of 0/1 values, so it is always 0 or 1. For example, valid, valid and invalid
        // give 1 & 1 & 0 = 0, which means FORM_INCOMPLETE.
        if (i == 1) {
            credentialsState = CredentialsState.FORM_COMPLETE;
        } else if (i != 0) {
            throw new NoWhenBranchMatchedException();
        }
        // The chosen state is set on every call, even when the form's completeness has not
        // changed.
        viewModel.setState(credentialsState);
    }

    /**
     * Returns the confirm field's text, or an empty string when the layout is not yet bound, has
     * no edit text or has no editable text; callers never get null.
     */
    public final String getConfirmText() {
        TextInputLayout textInputLayout = this.confirmPasswordLayout;
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                Editable text = editText.getEditableText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        return obj;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same fallbacks as getConfirmText, for the current password field.
     */
    public final String getCurrentPasswordText() {
        TextInputLayout textInputLayout = this.currentPasswordLayout;
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                Editable text = editText.getEditableText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        return obj;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same fallbacks as getConfirmText, for the password field.
     */
    public final String getPasswordText() {
        TextInputLayout textInputLayout = this.passwordLayout;
        if (textInputLayout != null) {
            TextView editText = textInputLayout.getEditText();
            if (editText != null) {
                Editable text = editText.getEditableText();
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        return obj;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Hides the keyboard, then compares password with confirm. The current password plays no part in this check.
     */
    public final void submitForm() {
        TextInputLayout textInputLayout = this.confirmPasswordLayout;
        if (textInputLayout != null) {
            ViewUtils.hideKeyboard(textInputLayout);
        }
        ViewModelBase viewModel = getViewModel();
        String passwordText = getPasswordText();
        String confirmText = getConfirmText();
        viewModel.getClass();
        // Uses exact, case-sensitive equality, so "abc" and "abc " count as a mismatch. Both
        // values are non-null strings from the getters.
        if (!Intrinsics.areEqual(passwordText, confirmText)) {
            viewModel.setState(CredentialsState.PASSWORDS_MISMATCH);
        } else {
            // On a match, only the CONFIRM_CHANGE event is posted and the state is not changed
            // here; handleResult accepts this event alone.
            viewModel.postEvent(CredentialsViewEvent.CONFIRM_CHANGE);
        }
    }
}
