/*
 * A screen that takes a membership code, submits it through its view model and shows the outcome.
 * onViewCreated finds the views and wires the toolbar, the text field and the submit button; a
 * button click reaches submitCode, which checks the text and launches MerchantStatusCoroutine in
 * the view model scope. initialize receives DialogCommand states and toggles the button, the input
 * and the error panel. dispatchResult receives RefreshAction.refresh and hands over to the
 * navigator. The view fields stay null until onViewCreated, so every use of them checks for null
 * first.
 */
package membership;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import app.inbox3.ViewCallback;

import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.login.model.LoginMessageData;
import com.obralix.coupons.ui.login.model.MessageStyle;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import app.commands.ActionHandler;
import app.commands.BaseAction;
import app.commands.BaseCommand;
import app.commands.DialogCommand;
import app.commands.MerchantStatusCoroutine;
import app.commands.RefreshAction;

import app.events.AccountEvent;

import app.login.ui.ImeActionListener;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import app.navigation.AppNavigator;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.util.ViewUtils;

import app.ui.TextWatcherDispatcher;

public final class MembershipCodeFragment extends BaseFragment {
    public static final int defaultPosition;
    public final Lazy navigator;
    public TextInputEditText codeInput;
    public LoadingButton submitButton;
    public View messageContainer;
    public ImageView messageIcon;
    public TextView messageTitle;
    public TextView messageDetail;
    public final Lazy viewModel;

    static {
        defaultPosition = 0;
    }

    public MembershipCodeFragment() {
        super(2131558461);
        // Both lazies defer creation until the first getValue, so the view model and navigator are
        // not built while the fragment is being constructed.
        this.viewModel = LazyKt.lazy(new ViewCallback(this, 17));
        this.navigator = LazyKt.lazy(new ViewCallback(this, 18));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ResultListener) {
            ResultListener resultListener = parentFragment instanceof ResultListener ? ((ResultListener) parentFragment) : null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the base onCreate, so this value overrides whatever the base set for the
        // inherited shouldObserve flag.
        this.shouldObserve = false;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362086);
        // Throws if the layout lacks the toolbar, so a missing view fails here rather than later.
        Intrinsics.checkNotNull(toolbar);
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 0));
        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(2131362082);
        Intrinsics.checkNotNull(textInputEditText);
        textInputEditText.addTextChangedListener(new TextWatcherDispatcher(3, this));
        textInputEditText.setOnEditorActionListener(new ImeActionListener(this, 1));
        this.codeInput = textInputEditText;
        LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362085);
        loadingButton.setOnClickListener(new ActionClickListener(this, 1));
        this.submitButton = loadingButton;
        this.messageContainer = view.findViewById(2131362081);
        this.messageIcon = (ImageView) view.findViewById(2131361962);
        this.messageTitle = (TextView) view.findViewById(2131361965);
        this.messageDetail = (TextView) view.findViewById(2131361963);
    }

    @Override
    public final ViewModelBase getViewModel() {
        // The first call creates the view model through the lazy, and later calls return that same
        // instance.
        return (ActionHandler) this.viewModel.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // Only RefreshAction.refresh is handled; any other event throws
        // NoWhenBranchMatchedException. An event that is not a BaseAction fails the cast with
        // ClassCastException first.
        if (!Intrinsics.areEqual((BaseAction) accountEvent, RefreshAction.refresh)) {
            throw new NoWhenBranchMatchedException();
        }
        View view = getView();
        // getView() is null once the view has been destroyed, so focus is cleared only while the
        // view exists.
        if (view != null) {
            view.clearFocus();
        }
        AppNavigator layyServiceTabActivity = (AppNavigator) this.navigator.getValue();
        Bundle bundle = getArguments();
        // The redirect flag defaults to true both when there are no arguments and when the key is
        // absent. For example, arguments holding EXTRA_REDIRECT_AFTER_ACTIVATION false pass false
        // to onAccountActivated.
        boolean with = bundle != null ? bundle.getBoolean("EXTRA_REDIRECT_AFTER_ACTIVATION", true) : true;
        layyServiceTabActivity.onAccountActivated(this.requireActivity(), with);
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        // Maps each of the seven DialogCommand values to a UI change. Any other state throws
        // NoWhenBranchMatchedException, and a state that is not a BaseCommand fails the cast.
        Intrinsics.checkNotNullParameter((BaseCommand) merchant2, "state");
        // dismiss only disables the button and leaves any error panel as it was. submitCode sends
        // this state for blank input.
        if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.dismiss)) {
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setEnabled(false);
            }
        } else if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.retry)) {
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setEnabled(true);
            }
        } else if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.confirm)) {
            // confirm, cancel and open each show the error panel and differ only in their title
            // and message resources.
            this.showError(2131951778, 2131951777);
        } else if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.save)) {
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(true);
            }
            View view = this.codeInput;
            if (view != null) {
                view.setEnabled(false);
            }
        } else if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.cancel)) {
            this.showError(2131951784, 2131951783);
        } else if (Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.open)) {
            this.showError(2131951790, 2131951789);
        } else {
            if (!Intrinsics.areEqual((BaseCommand) merchant2, DialogCommand.close)) {
                throw new NoWhenBranchMatchedException();
            }
            View view = this.messageContainer;
            if (view != null) {
                view.setVisibility(8);
            }
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.submitButton;
            if (loadingButton2 != null) {
                // The button is left disabled after the reset. Within this method, only the retry
                // state enables it again.
                loadingButton2.setEnabled(false);
            }
            TextView textView = this.codeInput;
            if (textView != null) {
                Bundle bundle = getArguments();
                String it = bundle != null ? bundle.getString("KEY_MEMBERSHIP_CODE") : null;
                if (it == null) {
                    it = "";
                }
                // A missing argument bundle or a missing key leaves the field empty.
                textView.setText(it);
            }
        }
    }

    /**
     * Ends the loading state and re-enables the input so the code can be edited, leaving the
     * button's enabled state as it was. It then shows the error panel with the title. The detail
     * view is hidden, so only msg.title reaches the screen.
     */
    public final void showError(int titleRes, int messageRes) {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        View view = this.codeInput;
        if (view != null) {
            view.setEnabled(true);
        }
        String title = this.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        LoginMessageData msg = new LoginMessageData(title, this.getString(messageRes), MessageStyle.ERROR);
        View view2 = this.messageContainer;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = this.messageContainer;
        if (view3 != null) {
            view3.setBackgroundResource(2131230894);
        }
        ImageView imageView = this.messageIcon;
        if (imageView != null) {
            imageView.setImageResource(2131230931);
        }
        TextView textView = this.messageTitle;
        if (textView != null) {
            textView.setText(msg.title);
        }
        View view4 = this.messageDetail;
        if (view4 != null) {
            view4.setVisibility(8);
        }
    }

    public final void submitCode() {
        View view = getView();
        if (view != null) {
            ViewUtils.hideKeyboard(view);
        }
        ActionHandler actionHandler = (ActionHandler) this.viewModel.getValue();
        TextView textView = this.codeInput;
        String mc = String.valueOf(textView != null ? textView.getEditableText() : null);
        // Blank means empty or whitespace only. For example, "  " sends dismiss and starts no
        // request.
        boolean empty = StringsKt.isBlank(mc);
        if (empty) {
            actionHandler.updateState(DialogCommand.dismiss);
            return;
        } else {
            // save is pushed before the coroutine is launched, so the loading state appears before
            // any result arrives. The text is passed exactly as typed, untrimmed.
            actionHandler.updateState(DialogCommand.save);
            MerchantStatusCoroutine merchantStatusCoroutine = new MerchantStatusCoroutine(actionHandler, mc, null);
            // The coroutine runs in the view model scope on the tracker's dispatcher. It is
            // therefore cancelled when the view model is cleared, not when this fragment's view
            // goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(actionHandler), actionHandler.tracker.dispatcher, CoroutineStart.DEFAULT, merchantStatusCoroutine);
            return;
        }
    }
}
