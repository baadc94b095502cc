/*
 * Drives an activation form with two text inputs and a code input, checking them through the
 * CouponView validator. Each text change asks that validator whether to enable the submit button.
 * Submitting either disables the button or moves the view model to LOADING and launches a
 * CouponRedeemJob on its IO dispatcher. initialize maps each ActivationState to the view: it locks
 * the form while loading, resets it and shows a message panel for the result states, or toggles
 * the button. An ActivationCompleted event in dispatchResult hands a BirthdayFormFragment to the
 * attached ResultListener, passing the redirect flag on.
 */
package app.activation;

import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import app.birthday.BirthdayFormFragment;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import app.events.AccountEvent;

import app.inbox3.ViewCallback;

import app.login.ui.ImeActionListener;

import app.util.ViewUtils;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.common.LoadingButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import coupon.redeem.ActivationCompleted;
import coupon.redeem.ActivationEvent;
import coupon.redeem.ActivationState;
import coupon.redeem.ActivationStates;
import coupon.redeem.CouponRedeemJob;
import coupon.redeem.CouponView;




public final class ActivationFragment extends BaseFragment {
    public static final int ZERO_CODE = 0;
    /**
     * The view fields stay null until onViewCreated finds them, and each use below checks for null
     * before touching them.
     */
    public TextInputEditText codeInput;
    public TextView actionView;
    public TextInputEditText firstInput;
    public ImageView messageIcon;
    public View messagePanel;
    public LoadingButton submitButton;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * Set in onAttach only when the host context implements ResultListener and cleared in
     * onDetach; while it is null, closing, login and result navigation are skipped.
     */
    public ResultListener navigator;

    public final Q_2 defaultConfig = new Q_2(10, this);
    /**
     * Created on first read; getViewModel, submitActivation and updateSubmitState all cast its
     * value to CouponView.
     */
    public final Lazy viewModel7;
    public TextInputEditText secondInput;

    public ActivationFragment() {
        super(R.layout.fragment_activation);
        this.viewModel7 = LazyKt.lazy(new ViewCallback(this, 19));
    }

    @Override
    public final Function0 getDefaultConfig() {
        return this.defaultConfig;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ResultListener) {
            this.navigator = (ResultListener) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so later clicks or results no longer reach the detached
        // host.
        this.navigator = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNull(materialToolbar);
        // The toolbar's navigation icon uses ScreenClickListener action 0, which calls
        // navigator.onClosed.
        materialToolbar.setNavigationOnClickListener(new ScreenClickListener(this, 0));
        this.messagePanel = view.findViewById(R.id.messagePanel);
        this.messageIcon = (ImageView) view.findViewById(R.id.messageIcon);
        this.titleView = (TextView) view.findViewById(R.id.titleView);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitleView);
        TextView textView = (TextView) view.findViewById(R.id.actionView);
        // Action 1 replaces this screen with a login screen that relaunches home.
        textView.setOnClickListener(new ScreenClickListener(this, 1));
        this.actionView = textView;
        TextInputEditText firstEditText = (TextInputEditText) view.findViewById(R.id.firstInput);
        Intrinsics.checkNotNull(firstEditText);
        // Watchers on all three inputs call updateSubmitState on every text change, so the button
        // tracks the inputs as the user types.
        firstEditText.addTextChangedListener(new TextChangeWatcher(this, 1));
        this.firstInput = firstEditText;
        TextInputEditText secondEditText = (TextInputEditText) view.findViewById(R.id.secondInput);
        Intrinsics.checkNotNull(secondEditText);
        secondEditText.addTextChangedListener(new TextChangeWatcher(this, 2));
        secondEditText.setOnEditorActionListener(new ImeActionListener(this, 2));
        this.secondInput = secondEditText;
        TextInputEditText codeEditText = (TextInputEditText) view.findViewById(R.id.codeInput);
        Intrinsics.checkNotNull(codeEditText);
        codeEditText.addTextChangedListener(new TextChangeWatcher(this, 0));
        this.codeInput = codeEditText;
        LoadingButton loadingButton = (LoadingButton) view.findViewById(R.id.submitButton);
        // Action 2 runs submitActivation.
        loadingButton.setOnClickListener(new ScreenClickListener(this, 2));
        this.submitButton = loadingButton;
        Bundle arguments = getArguments();
        // A membership code passed in the arguments pre-fills the code input; with no arguments or
        // no such key the code starts as an empty string.
        String string = arguments != null ? arguments.getString("KEY_MEMBERSHIP_CODE") : null;
        if (string == null) {
            string = "";
        }
        // resetForm sets the code text after the code watcher is attached, so that setText fires
        // the watcher and the pre-filled code is validated at once.
        resetForm(string);
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (CouponView) this.viewModel7.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        ActivationEvent event = (ActivationEvent) accountEvent;
        // Only ActivationCompleted is handled; any other event throws
        // NoWhenBranchMatchedException.
        if (!Intrinsics.areEqual(event, ActivationCompleted.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        View view = getView();
        if (view != null) {
            view.clearFocus();
        }
        ResultListener resultListener = this.navigator;
        if (resultListener != null) {
            Bundle arguments = getArguments();
            boolean redirect = true;
            if (arguments != null) {
                // The redirect flag defaults to true when there are no arguments or the key is
                // absent, and is forwarded unchanged to the birthday form.
                redirect = arguments.getBoolean("EXTRA_REDIRECT_AFTER_ACTIVATION", true);
            }
            BirthdayFormFragment birthdayFormFragment = new BirthdayFormFragment();
            birthdayFormFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_REDIRECT_AFTER_ACTIVATION", Boolean.valueOf(redirect))));
            resultListener.onResult(birthdayFormFragment, true);
        }
    }

    @Override
    public final void initialize(Merchant2 state) {
        ActivationState couponState = (ActivationState) state;
        Intrinsics.checkNotNullParameter(couponState, "state");
        // Loading hides the message panel, disables all three inputs and puts the button in
        // loading mode, so the inputs cannot change during the redeem job.
        if (Intrinsics.areEqual(couponState, ActivationStates.LOADING)) {
            View panel = this.messagePanel;
            if (panel != null) {
                panel.setVisibility(8);
            }
            View first = this.firstInput;
            if (first != null) {
                first.setEnabled(false);
            }
            View second = this.secondInput;
            if (second != null) {
                second.setEnabled(false);
            }
            View code = this.codeInput;
            if (code != null) {
                code.setEnabled(false);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(true);
            }
        } else if (Intrinsics.areEqual(couponState, ActivationStates.INVALID)) {
            // An invalid result empties the code input and shows a message with a try-again
            // action. The pending, success and failure states keep the typed code and show no
            // action.
            resetForm("");
            // resetForm always leaves the button disabled, so each result state validates again to
            // set SUBMIT_ENABLED or SUBMIT_DISABLED from the current inputs.
            updateSubmitState();
            showMessage(R.string.activation, R.string.activation_invalid, R.string.try_again);
        } else if (Intrinsics.areEqual(couponState, ActivationStates.PENDING)) {
            resetForm(getCodeText());
            updateSubmitState();
            showMessage(R.string.birthday_pending_title, R.string.birthday_pending_message, null);
        } else if (Intrinsics.areEqual(couponState, ActivationStates.SUCCESS)) {
            resetForm(getCodeText());
            updateSubmitState();
            showMessage(R.string.birthday_success_title, R.string.birthday_success_message, null);
        } else if (Intrinsics.areEqual(couponState, ActivationStates.SUBMIT_DISABLED)) {
            // Both button states end loading mode before setting the enabled flag, so a failed
            // check in submitActivation also takes the button out of loading.
            LoadingButton disabledButton = this.submitButton;
            if (disabledButton != null) {
                disabledButton.setLoading(false);
            }
            LoadingButton disabledTarget = this.submitButton;
            if (disabledTarget != null) {
                disabledTarget.setEnabled(false);
            }
        } else if (Intrinsics.areEqual(couponState, ActivationStates.SUBMIT_ENABLED)) {
            LoadingButton enabledButton = this.submitButton;
            if (enabledButton != null) {
                enabledButton.setLoading(false);
            }
            LoadingButton enabledTarget = this.submitButton;
            if (enabledTarget != null) {
                enabledTarget.setEnabled(true);
            }
        } else {
            // Any state other than the seven constants handled here throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(couponState, ActivationStates.FAILURE)) {
                throw new NoWhenBranchMatchedException();
            }
            resetForm(getCodeText());
            updateSubmitState();
            showMessage(R.string.birthday_failure_title, R.string.birthday_failure_message, null);
        }
    }

    /**
     * Hides the keyboard and reads the three inputs, using an empty string when a view or its text
     * is missing. It then validates them again, because submit can be clicked in any state. Only
     * valid input moves to LOADING and starts the redeem job.
     */
    public final void submitActivation() {
        Editable firstEditable;
        String firstValue;
        Editable secondEditable;
        String secondValue;
        View view = getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        CouponView value = (CouponView) this.viewModel7.getValue();
        TextInputEditText firstEditText = this.firstInput;
        String first = (firstEditText == null || (firstEditable = firstEditText.getEditableText()) == null || (firstValue = firstEditable.toString()) == null) ? "" : firstValue;
        TextInputEditText secondEditText = this.secondInput;
        String second = (secondEditText == null || (secondEditable = secondEditText.getEditableText()) == null || (secondValue = secondEditable.toString()) == null) ? "" : secondValue;
        String codeText = getCodeText();
        if (!value.validator.isValid(first, second, codeText)) {
            value.setState(ActivationStates.SUBMIT_DISABLED);
        } else {
            value.setState(ActivationStates.LOADING);
            // The job runs in the view model's scope on its IO dispatcher, so it is tied to the
            // view model's lifetime rather than to this fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), value.dispatchers.io, CoroutineStart.DEFAULT, new CouponRedeemJob(value, first, second, codeText, null));
        }
    }

    /**
     * Shows the panel with a fixed background and icon plus the given title and message. A null
     * actionRes hides the action view (GONE) and clears its text; otherwise the view is shown with
     * that string.
     */
    public final void showMessage(int titleRes, int messageRes, Integer actionRes) {
        View panel = this.messagePanel;
        if (panel != null) {
            panel.setVisibility(0);
        }
        View panelBackground = this.messagePanel;
        if (panelBackground != null) {
            panelBackground.setBackgroundResource(R.drawable.bg_primary_round);
        }
        ImageView imageView = this.messageIcon;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_logo_rings);
        }
        TextView title = this.titleView;
        if (title != null) {
            title.setText(getString(titleRes));
        }
        TextView subtitle = this.subtitleView;
        if (subtitle != null) {
            subtitle.setText(getString(messageRes));
        }
        TextView action = this.actionView;
        if (action != null) {
            action.setVisibility(actionRes == null ? 8 : 0);
        }
        TextView actionText = this.actionView;
        if (actionText != null) {
            actionText.setText(actionRes != null ? getString(actionRes.intValue()) : null);
        }
    }

    /**
     * Re-enables the inputs, replaces the code text, ends loading mode and leaves the button
     * disabled. Callers that want a validated button follow it with updateSubmitState.
     */
    public final void resetForm(String newCode) {
        View panel = this.messagePanel;
        if (panel != null) {
            panel.setVisibility(8);
        }
        View first = this.firstInput;
        if (first != null) {
            first.setEnabled(true);
        }
        View second = this.secondInput;
        if (second != null) {
            second.setEnabled(true);
        }
        View code = this.codeInput;
        if (code != null) {
            code.setEnabled(true);
        }
        TextView textView = this.codeInput;
        if (textView != null) {
            textView.setText(newCode);
        }
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        LoadingButton buttonToDisable = this.submitButton;
        if (buttonToDisable != null) {
            buttonToDisable.setEnabled(false);
        }
    }

    /**
     * Reads the inputs the same way as submitActivation and sets SUBMIT_ENABLED or SUBMIT_DISABLED
     * on the view model. initialize handles these two states by ending loading mode and setting
     * the button's enabled flag.
     */
    public final void updateSubmitState() {
        Editable firstEditable;
        String firstValue;
        Editable secondEditable;
        String secondValue;
        CouponView value = (CouponView) this.viewModel7.getValue();
        TextInputEditText firstEditText = this.firstInput;
        String first = (firstEditText == null || (firstEditable = firstEditText.getEditableText()) == null || (firstValue = firstEditable.toString()) == null) ? "" : firstValue;
        TextInputEditText secondEditText = this.secondInput;
        String second = (secondEditText == null || (secondEditable = secondEditText.getEditableText()) == null || (secondValue = secondEditable.toString()) == null) ? "" : secondValue;
        String codeText = getCodeText();
        value.setState(value.validator.isValid(first, second, codeText) ? ActivationStates.SUBMIT_ENABLED : ActivationStates.SUBMIT_DISABLED);
    }

    /**
     * Returns the code input's text, or an empty string when the view or its text is missing, for
     * example before onViewCreated has run.
     */
    public final String getCodeText() {
        Editable editableText;
        String text;
        TextInputEditText textInputEditText = this.codeInput;
        return (textInputEditText == null || (editableText = textInputEditText.getEditableText()) == null || (text = editableText.toString()) == null) ? "" : text;
    }
}
