/*
 * Lets the user type a code to redeem and hands it to RedeemViewModel. Submitting shows the
 * button's loading state and launches either ValidCodeTask or InvalidCodeTask, chosen by the view
 * model's code validator. State from the view model reaches initialize, which stops loading and
 * sets whether the button is enabled. Events reach dispatchResult, which calls navigate to either
 * restart at home or report a result to a host implementing ResultListener.
 */
package app.codeentry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.merchant.ViewModelProducer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import com.obralix.coupons.ui.common.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import app.network4.ResultCodes;

import app.navigation.AppNavigator;

import app.ui.TextWatcherDispatcher;

import app.login.ui.ImeActionListener;

import androidx.lifecycle.ViewModelKt;

import app.util.ViewUtils;

import app.redeem.InvalidCodeTask;
import app.redeem.RedeemErrorEvent;
import app.redeem.RedeemEvent;
import app.redeem.RedeemState;
import app.redeem.RedeemSuccessEvent;
import redeem.RedeemViewModel;
import app.redeem.ValidCodeTask;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import app.events.AccountEvent;

public final class CodeEntryFragment extends BaseFragment {
    public static final int MARKER = 0;
    /**
     * Resolved on first access, so submitCode and the default branch of ActionClickListener both
     * use the same RedeemViewModel instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelProducer(this, 23));
    public final Q_2 defaultConfig = new Q_2(14, this);
    public final Lazy navigator;
    /**
     * Set in onAttach only when the host context implements ResultListener, and cleared in
     * onDetach; while it is null, navigate skips the result callback.
     */
    public ResultListener resultListener;
    /**
     * Both view references are assigned in onViewCreated and are null before that; every use of
     * them here checks for null first.
     */
    public TextInputEditText codeInput;
    public LoadingButton submitButton;

    public CodeEntryFragment() {
        super(2131558460);
        Lazy lazy = LazyKt.lazy(new ViewModelProducer(this, 24));
        this.navigator = lazy;
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (RedeemViewModel) this.viewModel.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        AccountEvent event = accountEvent;
        // A non-RedeemEvent throws ClassCastException here; a RedeemEvent that is neither a
        // success nor an error falls through and does nothing.
        RedeemEvent redeemEvent = (RedeemEvent) event;
        if (redeemEvent instanceof RedeemSuccessEvent) {
            navigate(((RedeemSuccessEvent) redeemEvent).restartHome);
        } else if (redeemEvent instanceof RedeemErrorEvent) {
            navigate(((RedeemErrorEvent) redeemEvent).restartHome);
        }
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        RedeemState redeemState = (RedeemState) merchant2;
        Intrinsics.checkNotNullParameter(redeemState, "state");
        // Each state update clears the loading indicator first and then takes the enabled flag
        // from the state; before the view exists, both steps are skipped.
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        LoadingButton loadingButton2 = this.submitButton;
        if (loadingButton2 != null) {
            loadingButton2.setEnabled(redeemState.submitEnabled);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ResultListener) {
            this.resultListener = (ResultListener) context;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362069);
        loadingButton.setOnClickListener(new ActionClickListener(this, 0));
        this.submitButton = loadingButton;
        ((TextView) view.findViewById(2131362070)).setOnClickListener(new ActionClickListener(this, 1));
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(2131362067);
        Intrinsics.checkNotNull(textInputEditText);
        textInputEditText.addTextChangedListener(new TextWatcherDispatcher(5, this));
        textInputEditText.setOnEditorActionListener(new ImeActionListener(this, 3));
        this.codeInput = textInputEditText;
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(2131362068);
        LoadingButton loadingButton2 = this.submitButton;
        if (loadingButton2 != null) {
            loadingButton2.setLoading(false);
        }
        LoadingButton loadingButton3 = this.submitButton;
        if (loadingButton3 != null) {
            loadingButton3.setLoading(false);
        }
        LoadingButton loadingButton4 = this.submitButton;
        if (loadingButton4 != null) {
            // The button starts disabled; initialize applies the state's submitEnabled flag when a
            // RedeemState arrives.
            loadingButton4.setEnabled(false);
        }
    }

    @Override
    public final void onDetach() {
        this.resultListener = null;
        super.onDetach();
    }

    @Override
    public final Function0 getDefaultConfig() {
        return this.defaultConfig;
    }

    /**
     * With z true, the activity is restarted at home and the result listener is not called. With z
     * false, the listener, if attached, receives ResultCodes.of(true). Focus is cleared first in
     * either case.
     */
    public final void navigate(boolean z) {
        View view = getView();
        if (view != null) {
            view.clearFocus();
        }
        if (z) {
            ((AppNavigator) this.navigator.getValue()).restartHome(requireActivity(), false);
            return;
        }
        ResultListener resultListener = this.resultListener;
        if (resultListener != null) {
            resultListener.onResult(ResultCodes.of(true), true);
        }
    }

    public final void submitCode() {
        View view = getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(true);
        }
        RedeemViewModel redeemViewModel = (RedeemViewModel) this.viewModel.getValue();
        TextInputEditText textInputEditText = this.codeInput;
        redeemViewModel.getClass();
        // String.valueOf turns a missing input view into the text "null", which is then validated
        // like any typed code.
        String valueOf = String.valueOf(textInputEditText != null ? textInputEditText.getEditableText() : null);
        // The validator only picks which task runs; both tasks receive the same raw text and
        // launch in the view model's scope on its dispatcher.
        if (redeemViewModel.codeValidator.isValid(valueOf)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(redeemViewModel), redeemViewModel.dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new ValidCodeTask(redeemViewModel, valueOf, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(redeemViewModel), redeemViewModel.dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new InvalidCodeTask(redeemViewModel, valueOf, null));
        }
    }
}
