/*
 * Draws the forgot-password screen from states sent by its view model. onViewCreated binds the
 * views and click listeners and then calls resetForm. initialize maps each ForgotPasswordState to
 * changes in the button, field and status panel. Error states go through showError, which shows
 * the panel with a message and sets the state again from the current email. SUCCESS gives the
 * attached ResultListener a login fragment that carries an email-sent message. The view fields are
 * null until onViewCreated, so every update checks them first.
 */
package app.forgotpassword;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import app.merchant.ViewModelProducer;

import app.permission.ForgotPasswordState;
import app.permission.ForgotPasswordStates;
import resetpassword.ResetPasswordViewModel;

import app.ui.TextWatcherDispatcher;

import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.login.model.LoginMessageData;
import com.obralix.coupons.ui.login.model.MessageStyle;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import loginfactory.LoginFragmentFactory;

import app.form.FormProvider;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import loginflow.LoginCompleteAction;

import analytics.reporting.FaqCategory;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ViewModelBase;
import app.viewmodel.Merchant2;

public final class ForgotPasswordFragment extends BaseFragment implements FormProvider {
    public TextInputLayout emailLayout;
    public TextView hintText;
    public LoadingButton submitButton;
    public ImageView statusIcon;
    public TextView statusTitle;
    public View successPanel;
    /**
     * Created on the first getValue; getViewModel, showError and the submit click listener all
     * share this one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelProducer(this, 22));
    public final FaqCategory screen = FaqCategory.FORGOT_PASSWORD;
    public static final int $stable = 0;
    /**
     * Set in onAttach only when the host context implements ResultListener, and cleared in
     * onDetach; while it is null, SUCCESS leads nowhere.
     */
    public ResultListener listener;

    public ForgotPasswordFragment() {
        super(2131558465);
    }

    @Override
    public ViewModelBase getViewModel() {
        return (ResetPasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = context instanceof ResultListener ? (ResultListener) context : null;
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.rootView = view;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362162);
        toolbar.setNavigationOnClickListener(new ForgotPasswordClickListener(this, 0));
        this.emailLayout = (TextInputLayout) view.findViewById(2131362158);
        this.successPanel = view.findViewById(2131362160);
        this.statusIcon = (ImageView) view.findViewById(2131361962);
        this.statusTitle = (TextView) view.findViewById(2131361965);
        this.hintText = (TextView) view.findViewById(2131361963);
        EditText editText = (EditText) view.findViewById(2131362157);
        editText.addTextChangedListener(new TextWatcherDispatcher(4, this));
        LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362161);
        loadingButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        this.submitButton = loadingButton;
        // The screen starts with the panel hidden, the field editable and submit disabled until a
        // state enables it.
        resetForm();
    }

    /**
     * Returns the form to its idle look: status panel gone, email field editable, spinner off and
     * submit disabled. The button is enabled again only by a VALID_EMAIL state.
     */
    public final void resetForm() {
        View view = this.successPanel;
        if (view != null) {
            view.setVisibility(8);
        }
        TextInputLayout textInputLayout = this.emailLayout;
        if (textInputLayout != null) {
            textInputLayout.setEnabled(true);
        }
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        LoadingButton loadingButton2 = this.submitButton;
        if (loadingButton2 != null) {
            loadingButton2.setEnabled(false);
        }
    }

    /**
     * Shows message resource i in the status panel on top of a reset form. resetForm leaves submit
     * disabled, so the state is then set from whether the email still in the field passes
     * emailValidator. For example, an unchanged valid address after ERROR_GENERIC becomes
     * VALID_EMAIL.
     */
    public final void showError(int i) {
        resetForm();
        ResetPasswordViewModel forgotPasswordViewModel = (ResetPasswordViewModel) this.viewModel.getValue();
        String emailText = getEmailText();
        forgotPasswordViewModel.setState((ForgotPasswordState) (forgotPasswordViewModel.emailValidator.isValid(emailText) ? ForgotPasswordStates.VALID_EMAIL : ForgotPasswordStates.INVALID_EMAIL));
        // The hint is hidden so that the panel message takes its place.
        View view = this.hintText;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.successPanel;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = this.successPanel;
        if (view3 != null) {
            view3.setBackgroundResource(2131230894);
        }
        ImageView imageView = this.statusIcon;
        if (imageView != null) {
            imageView.setImageResource(2131230931);
        }
        TextView textView = this.statusTitle;
        if (textView != null) {
            textView.setText(getString(i));
        }
    }

    /**
     * Returns the field's text, or an empty string when the layout, its EditText or the editable
     * text is missing, for example before onViewCreated. Callers never get null.
     */
    public final String getEmailText() {
        EditText editText;
        Editable editableText;
        String text;
        TextInputLayout textInputLayout = this.emailLayout;
        return (textInputLayout == null || (editText = textInputLayout.getEditText()) == null || (editableText = editText.getEditableText()) == null || (text = editableText.toString()) == null) ? "" : text;
    }

    @Override
    public void initialize(Merchant2 viewState) {
        // Each branch returns, so exactly one state is handled per call; a state outside the seven
        // listed throws NoWhenBranchMatchedException.
        ForgotPasswordState state = (ForgotPasswordState) viewState;
        if (Intrinsics.areEqual(state, ForgotPasswordStates.INVALID_EMAIL)) {
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(false);
                return;
            }
            return;
        }
        // A valid email only turns off the spinner and enables submit; it does not touch the field
        // or the panel.
        if (Intrinsics.areEqual(state, ForgotPasswordStates.VALID_EMAIL)) {
            LoadingButton loadingButton3 = this.submitButton;
            if (loadingButton3 != null) {
                loadingButton3.setLoading(false);
            }
            LoadingButton loadingButton4 = this.submitButton;
            if (loadingButton4 != null) {
                loadingButton4.setEnabled(true);
                return;
            }
            return;
        }
        // The email field is disabled here and comes back only through resetForm, called directly,
        // through RESET or through showError.
        if (Intrinsics.areEqual(state, ForgotPasswordStates.SUBMITTING)) {
            View view = this.successPanel;
            if (view != null) {
                view.setVisibility(8);
            }
            TextInputLayout textInputLayout = this.emailLayout;
            if (textInputLayout != null) {
                textInputLayout.setEnabled(false);
            }
            LoadingButton loadingButton5 = this.submitButton;
            if (loadingButton5 != null) {
                loadingButton5.setLoading(true);
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(state, ForgotPasswordStates.RESET)) {
            resetForm();
            return;
        }
        // The two error states both use showError and differ only in the message resource.
        if (Intrinsics.areEqual(state, ForgotPasswordStates.ERROR_GENERIC)) {
            showError(2131951784);
            return;
        }
        if (Intrinsics.areEqual(state, ForgotPasswordStates.ERROR_RATE_LIMIT)) {
            showError(2131951790);
            return;
        }
        if (!Intrinsics.areEqual(state, ForgotPasswordStates.SUCCESS)) {
            throw new NoWhenBranchMatchedException();
        }
        // No success panel is shown on this screen. If a listener is attached, it gets a login
        // fragment set to relaunch home, with the email-sent title and body. With no listener, the
        // success is dropped.
        ResultListener listener = this.listener;
        if (listener != null) {
            String string = getString(2131951821);
            String string2 = getString(2131951820);
            listener.onResult(LoginFragmentFactory.create(LoginCompleteAction.RELAUNCH_HOME, false, new LoginMessageData(string, string2, MessageStyle.EMAIL_SENT), null, 8), true);
        }
    }

    @Override
    public FaqCategory getForm() {
        return this.screen;
    }
}
