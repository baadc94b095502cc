/*
 * Lets the user enter and confirm a new account email, and drives the screen from presenter
 * states. onViewCreated binds the views and attaches the click, text, focus and editor listeners.
 * It then seeds the presenter with the current email taken from the fragment arguments. The
 * listeners check field input through the presenter and push new states, and each state is turned
 * into field errors, enabled flags, button loading and the message panel. Submitting compares both
 * fields and either sets an error state or sends an event whose handler opens a confirmation
 * dialog.
 */
package app.email;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.inject.ViewModelInitializer;

import app.dialogs.DialogFactory;

import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;

import app.email2.EmailInitialiseOk;
import app.email2.EmailInitialisePresenter;
import app.email2.EmailValidatorBase;
import app.email2.InitialiseEmail;
import app.email2.InitialiseState;
import app.email2.InitialiseStateBase;

import app.events.AccountEvent;

import app.logging.ErrorReporter;

import app.ui.ActionDispatcher;

import app.util.ViewUtils;

import app.viewmodel.ViewModelBase;
import app.viewmodel.Merchant2;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.common.LoadingButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import ui.text.CallbackEditorActionListener;

/**
 * Screen for changing the account email. initialize maps each presenter state to field errors, enabled
 * flags and the message panel.
 */
public final class EmailChangeFragment extends BaseFragment {
    /**
     * Simple class name, also used as the logging tag in initialize.
     */
    public static final String TAG = EmailChangeFragment.class.getSimpleName();
    /**
     * Holds the view found by R.id.message_panel; it is hidden by the email, INVALID, VALID and
     * DONE states and shown in error style by showMessage. All view fields stay null until
     * onViewCreated binds them, which is why every use checks for null.
     */
    public View callbackUrl;
    public ImageView imageView2;
    public TextView messageText;
    public TextInputLayout newEmailLayout;
    public TextInputLayout confirmEmailLayout;
    /**
     * Shows the current email from the arguments, set when the InitialiseEmail state is handled.
     */
    public TextView textView;
    /**
     * Null when the layout has no R.id.submit_button; every use checks for that.
     */
    public LoadingButton submitButton;
    /**
     * Resolved on first getValue: the click listener casts this to HomeNavigator, initialize casts
     * logger to ErrorReporter and getPresenter casts presenter to EmailInitialisePresenter.
     */
    public final Lazy navigator;
    public final Lazy presenter;
    public final Lazy logger;

    public EmailChangeFragment() {
        // Inflates R.layout.email_change; the three lazies are only declared here, so nothing
        // behind them is created until first use.
        super(R.layout.email_change);
        this.navigator = LazyKt.lazy(new ViewModelInitializer(this, 2));
        this.logger = LazyKt.lazy(new ViewModelInitializer(this, 3));
        this.presenter = LazyKt.lazy(new ViewModelInitializer(this, 4));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        ((MaterialToolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new EmailClickListener(this, 0));
        this.callbackUrl = view.findViewById(R.id.message_panel);
        this.messageText = (TextView) view.findViewById(R.id.message_text);
        this.imageView2 = (ImageView) view.findViewById(R.id.message_icon);
        this.textView = (TextView) view.findViewById(R.id.owner);
        LoadingButton loading_button = (LoadingButton) view.findViewById(R.id.submit_button);
        if (loading_button != null) {
            // Type 1 falls to the default branch, which calls submitEmailChange.
            loading_button.setOnClickListener(new EmailClickListener(this, 1));
        }
        this.submitButton = loading_button;
        // The layout is used without a null check, so R.id.new_email_layout must exist in the
        // inflated layout.
        TextInputLayout account_number_layout = (TextInputLayout) view.findViewById(R.id.new_email_layout);
        EditText account_number_editText = account_number_layout.getEditText();
        if (account_number_editText != null) {
            // Watcher type 1 and focus type 0 both select the new-email branch; index meanings
            // differ between the two listener classes.
            account_number_editText.addTextChangedListener(new EmailTextWatcher(this, 1));
        }
        EditText account_number_editText2 = account_number_layout.getEditText();
        if (account_number_editText2 != null) {
            account_number_editText2.setOnFocusChangeListener(new EmailFocusListener(this, 0));
        }
        this.newEmailLayout = account_number_layout;
        TextInputLayout sort_code_layout = (TextInputLayout) view.findViewById(R.id.confirm_email_layout);
        EditText sort_code_editText = sort_code_layout.getEditText();
        if (sort_code_editText != null) {
            // For the confirm field the indices flip: watcher type 0 and focus type 1 select the
            // confirm branch.
            sort_code_editText.addTextChangedListener(new EmailTextWatcher(this, 0));
            sort_code_editText.setOnFocusChangeListener(new EmailFocusListener(this, 1));
            // 6 matches EditorInfo.IME_ACTION_DONE, the keyboard's Done action.
            sort_code_editText.setOnEditorActionListener(new CallbackEditorActionListener(6, new Q_2(5, this)));
        }
        this.confirmEmailLayout = sort_code_layout;
        EmailInitialisePresenter presenter = getPresenter();
        Bundle arguments = getArguments();
        String current_email = null;
        if (arguments != null) {
            // Missing arguments or a missing TAG_CURRENT_EMAIL key both end in the exception
            // below, so the caller must always pass the current email.
            current_email = arguments.getString("TAG_CURRENT_EMAIL");
        }
        if (current_email == null) {
            throw new IllegalArgumentException("Current email is missing");
        }
        presenter.getClass();
        // Seeds the state with the current email; initialize handles InitialiseEmail by hiding the
        // message panel, disabling submit and showing the email in the owner text.
        presenter.setState(new InitialiseEmail(current_email));
    }

    @Override
    public final void dispatchResult(AccountEvent event) {
        // This override and handleEffect both cast to EmailValidatorBase, so any other
        // AccountEvent type throws ClassCastException.
        handleViewEvent((EmailValidatorBase) event);
    }

    @Override
    public final void initialize(Merchant2 viewState) {
        // The cast accepts only InitialiseStateBase states; any other Merchant2 throws
        // ClassCastException.
        InitialiseStateBase state = (InitialiseStateBase) viewState;
        Intrinsics.checkNotNullParameter(state, "state");
        ((ErrorReporter) this.logger.getValue()).logTag(TAG, "State: " + state.getClass().getSimpleName());
        // Each branch compares against an InitialiseState constant by equality, except
        // InitialiseEmail, which is matched by type because it carries the email; a state matching
        // none throws NoWhenBranchMatchedException at the end.
        if (Intrinsics.areEqual(state, InitialiseState.EMPTY)) {
            // EMPTY comes from the confirm field losing focus with an invalid address: stop the
            // spinner, disable submit and show the error under the confirm field.
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(false);
            }
            TextInputLayout textInputLayout = this.confirmEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(getString(R.string.email_initialise_error_5));
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.LOADING)) {
            // LOADING comes from the confirm field holding a valid address, on focus loss or while
            // typing, and only clears that field's error.
            TextInputLayout textInputLayout = this.confirmEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(null);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.TIMEOUT)) {
            // The three failure states share showMessage and differ only in the text shown.
            this.showMessage(R.string.com_error_timeout);
        } else if (Intrinsics.areEqual(state, InitialiseState.ERROR)) {
            this.showMessage(R.string.sort_code_error_7);
        } else if (Intrinsics.areEqual(state, InitialiseState.OFFLINE)) {
            this.showMessage(R.string.com_no_net);
        } else if (state instanceof InitialiseEmail) {
            View view = this.callbackUrl;
            if (view != null) {
                // 8 is View.GONE, so the panel takes no space.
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
            TextView textView = this.textView;
            if (textView != null) {
                textView.setText(((InitialiseEmail) state).email);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.RETRYING)) {
            // RETRYING mirrors EMPTY for the new-email field and is set when that field loses
            // focus with an invalid address.
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(false);
            }
            TextInputLayout textInputLayout = this.newEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(getString(R.string.email_initialise_error_5));
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.CANCELLED)) {
            // CANCELLED mirrors LOADING for the new-email field and is set when it holds a valid
            // address.
            TextInputLayout textInputLayout = this.newEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(null);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.INVALID)) {
            // INVALID and VALID both re-enable the fields and hide the panel; they differ only in
            // whether submit is enabled.
            TextInputLayout textInputLayout = this.newEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setEnabled(true);
            }
            TextInputLayout textInputLayout2 = this.confirmEmailLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setEnabled(true);
            }
            View view2 = this.callbackUrl;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(false);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.VALID)) {
            TextInputLayout textInputLayout = this.newEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setEnabled(true);
            }
            TextInputLayout textInputLayout2 = this.confirmEmailLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setEnabled(true);
            }
            View view3 = this.callbackUrl;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(true);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.DONE)) {
            // DONE locks both fields and puts the button into its loading look while keeping it
            // enabled; the panel stays hidden.
            TextInputLayout textInputLayout = this.newEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setEnabled(false);
            }
            TextInputLayout textInputLayout2 = this.confirmEmailLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setEnabled(false);
            }
            View view4 = this.callbackUrl;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(true);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(true);
            }
        } else if (Intrinsics.areEqual(state, InitialiseState.IDLE)) {
            // IDLE is set by submitEmailChange when the two fields differ; submit stays enabled so
            // the user can correct and retry, and the error goes under the confirm field.
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(true);
            }
            TextInputLayout textInputLayout = this.confirmEmailLayout;
            if (textInputLayout != null) {
                textInputLayout.setError(this.getString(R.string.email_initialise_error_loading));
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void handleEffect(AccountEvent event) {
        handleViewEvent((EmailValidatorBase) event);
    }

    public final void showMessage(int messageId) {
        // Re-enables the inputs so the user can retry after a failure; the spinner stops, but the
        // button's enabled flag is left as the previous state set it.
        TextInputLayout textInputLayout = this.newEmailLayout;
        if (textInputLayout != null) {
            textInputLayout.setEnabled(true);
        }
        TextInputLayout textInputLayout2 = this.confirmEmailLayout;
        if (textInputLayout2 != null) {
            textInputLayout2.setEnabled(true);
        }
        View view = this.callbackUrl;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        View messagePanel = this.callbackUrl;
        if (messagePanel != null) {
            // Error background and warning icon are applied on every call, so this panel always
            // appears in error style.
            messagePanel.setBackgroundResource(R.drawable.message_box_error);
        }
        ImageView messageIcon = this.imageView2;
        if (messageIcon != null) {
            messageIcon.setImageResource(R.drawable.ic_exclamation_warning);
        }
        TextView messageText = this.messageText;
        if (messageText != null) {
            messageText.setText(messageId);
        }
    }

    public final String getConfirmEmail() {
        // Returns an empty string whenever the layout, its EditText or its text is missing, so
        // callers never get null.
        String editTextString = "";
        TextInputLayout confirmEmailLayout = this.confirmEmailLayout;
        if (confirmEmailLayout != null) {
            EditText editText = confirmEmailLayout.getEditText();
            if (editText != null) {
                Editable editableText = editText.getEditableText();
                if (editableText != null) {
                    String editableTextString = editableText.toString();
                    if (editableTextString != null) {
                        editTextString = editableTextString;
                    }
                }
            }
        }
        return editTextString;
    }

    public final String getNewEmail() {
        // Same null-to-empty fallback as getConfirmEmail, for the new-email field.
        String editTextString = "";
        TextInputLayout newEmailLayout = this.newEmailLayout;
        if (newEmailLayout != null) {
            EditText editText = newEmailLayout.getEditText();
            if (editText != null) {
                Editable editableText = editText.getEditableText();
                if (editableText != null) {
                    String editableTextString = editableText.toString();
                    if (editableTextString != null) {
                        editTextString = editableTextString;
                    }
                }
            }
        }
        return editTextString;
    }

    @Override
    public final EmailInitialisePresenter getViewModel() {
        // Gives the base class the same presenter instance that the listeners use.
        return getPresenter();
    }

    public final EmailInitialisePresenter getPresenter() {
        // Kotlin's lazy creates the presenter on the first call and returns that same instance
        // afterwards.
        return (EmailInitialisePresenter) this.presenter.getValue();
    }

    public final void handleViewEvent(EmailValidatorBase viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        // Only EmailInitialiseOk is accepted; any other EmailValidatorBase instance throws.
        if (!Intrinsics.areEqual(viewEvent, EmailInitialiseOk.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // Clears both field errors so no stale message stays visible behind the dialog.
        TextInputLayout textInputLayout = this.newEmailLayout;
        if (textInputLayout != null) {
            textInputLayout.setError(null);
        }
        TextInputLayout textInputLayout2 = this.confirmEmailLayout;
        if (textInputLayout2 != null) {
            textInputLayout2.setError(null);
        }
        ConfirmDialogFragment showDialog = DialogFactory.create(
                R.string.email_verify_modal_header, R.string.email_verify_modal_content,
                R.string.email_verify_modal_confirm_yes, R.string.email_verify_modal_confirm_no);
        // The listener is attached before show, so it is in place when the dialog appears.
        showDialog.listener = new ActionDispatcher(this, showDialog, 1);
        // The tag TAG_CONFIRM_CHANGE_DIALOG names the dialog in the fragment manager.
        showDialog.show(this.getFragmentManager(), "TAG_CONFIRM_CHANGE_DIALOG");
    }

    public final void submitEmailChange() {
        TextInputLayout textInputLayout = this.confirmEmailLayout;
        if (textInputLayout != null) {
            // Hides the keyboard before the state or event below updates the screen.
            ViewUtils.hideKeyboard(textInputLayout);
        }
        EmailInitialisePresenter presenter = this.getPresenter();
        String newEmailString = this.getNewEmail();
        String confirmEmailString = this.getConfirmEmail();
        if (!Intrinsics.areEqual(newEmailString, confirmEmailString)) {
            presenter.setState(InitialiseState.IDLE);
        } else {
            // handleViewEvent handles this event by clearing both errors and asking for
            // confirmation in a dialog.
            presenter.sendEvent(EmailInitialiseOk.INSTANCE);
        }
    }
}
