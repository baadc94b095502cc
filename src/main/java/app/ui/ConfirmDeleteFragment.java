/*
 * Screen for confirming deletion of the account whose email arrives in the arguments. The user
 * must type "delete" (any case, surrounding spaces ignored), and TextWatcherDispatcher then moves
 * OnboardingViewModel from WELCOME to EMAIL, which enables the button. A click sends Idle,
 * dispatchResult answers with a confirmation dialog, and confirming sets PASSWORD and starts the
 * deletion work through ActionDispatcher. initialize maps each state onto the bound views.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import app.viewmodel.Merchant2;
import app.di.ViewModelInitializer;
import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialogs.DialogFactory;
import app.events.AccountEvent;
import app.onboarding.Idle;
import app.onboarding.InitialEmail;
import app.onboarding.OnboardingEvent;
import app.onboarding.OnboardingState;
import app.onboarding.OnboardingViewModel;
import app.onboarding.Step;
import app.util.ViewUtils;

import com.obralix.coupons.ui.common.LoadingButton;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteFragment extends BaseFragment {
public static final int REQUEST_CODE = 0;
public View contentView;
public TextView messageView;
public ImageView iconView;
public TextView detailView;
public TextInputLayout emailLayout;
public LoadingButton confirmButton;

/**
 * Created on the first getViewModel call through ViewModelInitializer with selector 1; later calls
 * on this fragment return the same Lazy's value.
 */
public final Lazy viewModel9;

public ConfirmDeleteFragment() {
        super(2131558459);
        viewModel9 = LazyKt.lazy(new ViewModelInitializer(this, 1));
        }

@Override
public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are stored in nullable fields so that initialize can update them later; each
        // update there is skipped when its view is missing.
        Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        contentView = view.findViewById(2131362019);
        messageView = (TextView) view.findViewById(2131361965);
        iconView = (ImageView) view.findViewById(2131361962);
        detailView = (TextView) view.findViewById(2131362018);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(2131362016);
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
        // Typing is watched only when the layout has an EditText; each change recomputes WELCOME
        // or EMAIL from the trimmed text.
        editText.addTextChangedListener(new TextWatcherDispatcher(0, this));
        }
        emailLayout = textInputLayout;
        TextView textView = (TextView) view.findViewById(2131362022);
        Intrinsics.checkNotNull(textView);
        String string = getString(2131951758);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ViewUtils.setClickableText(textView, null, string, new Q_2(4, this));
        LoadingButton onClick = (LoadingButton) view.findViewById(2131362020);
        onClick.setOnClickListener(new ClickDispatcher(0, this));
        confirmButton = onClick;
        OnboardingViewModel viewModel = getViewModel();
        Bundle bundle = getArguments();
        // The email must be supplied under EXTRA_EMAIL_TO_DELETE. Missing arguments or a missing
        // key throw IllegalArgumentException, after the views have been bound.
        String email = bundle != null ? bundle.getString("EXTRA_EMAIL_TO_DELETE") : null;
        if (email == null) {
        throw new IllegalArgumentException("Email to delete is missing");
        }
        viewModel.getClass();
        // InitialEmail hides the message area, disables the button and shows the email before any
        // typing.
        viewModel.setState(new InitialEmail(email));
        }

@Override
public final void dispatchResult(AccountEvent event) {
        // Only Idle is expected here. Any other event throws NoWhenBranchMatchedException, and an
        // event that is not an OnboardingState fails the cast first.
        if (Intrinsics.areEqual((OnboardingState) event, Idle.INSTANCE)) {
        ConfirmDialogFragment dialog = DialogFactory.create(2131951755, 2131951752, 2131951754, 2131951753);
        // The dialog's listener is of kind 0, so confirming runs the delete branch of
        // ActionDispatcher against this fragment.
        dialog.listener = new ActionDispatcher(this, dialog, 0);
        dialog.show(getChildFragmentManager(), "TAG_CONFIRM_DELETE_DIALOG");
        } else {
        throw new NoWhenBranchMatchedException();
        }
        }

/**
 * Maps each state onto the views. DONE and ERROR show a message, WELCOME disables the idle button
 * and EMAIL enables it. InitialEmail resets the screen, PASSWORD disables input and shows loading,
 * and any other state throws NoWhenBranchMatchedException.
 */
@Override
public final void initialize(Merchant2 state) {
        OnboardingEvent state2 = (OnboardingEvent) state;
        Intrinsics.checkNotNullParameter(state2, "state");
        if (Intrinsics.areEqual(state2, Step.DONE)) {
        // DONE and ERROR both go through showMessage and differ only in the text resource.
        showMessage(2131951784);
        } else if (Intrinsics.areEqual(state2, Step.ERROR)) {
        showMessage(2131951790);
        } else if (Intrinsics.areEqual(state2, Step.WELCOME)) {
        LoadingButton loadingButton = confirmButton;
        if (loadingButton != null) {
        loadingButton.setLoading(false);
        }
        LoadingButton loadingButton2 = confirmButton;
        if (loadingButton2 != null) {
        loadingButton2.setEnabled(false);
        }
        } else if (Intrinsics.areEqual(state2, Step.EMAIL)) {
        LoadingButton loadingButton3 = confirmButton;
        if (loadingButton3 != null) {
        loadingButton3.setLoading(false);
        }
        LoadingButton loadingButton4 = confirmButton;
        if (loadingButton4 != null) {
        loadingButton4.setEnabled(true);
        }
        } else if (state2 instanceof InitialEmail) {
        InitialEmail initialEmail = (InitialEmail) state2;
        View view = contentView;
        if (view != null) {
        view.setVisibility(8);
        }
        LoadingButton loadingButton5 = confirmButton;
        if (loadingButton5 != null) {
        loadingButton5.setLoading(false);
        }
        LoadingButton loadingButton6 = confirmButton;
        if (loadingButton6 != null) {
        loadingButton6.setEnabled(false);
        }
        TextView textView = detailView;
        if (textView != null) {
        textView.setText(initialEmail.email);
        }
        } else {
        if (!Intrinsics.areEqual(state2, Step.PASSWORD)) {
        throw new NoWhenBranchMatchedException();
        }
        TextInputLayout textInputLayout = emailLayout;
        if (textInputLayout != null) {
        // Input is locked while the request runs; showMessage unlocks it again.
        textInputLayout.setEnabled(false);
        }
        LoadingButton loadingButton7 = confirmButton;
        if (loadingButton7 != null) {
        loadingButton7.setEnabled(true);
        }
        LoadingButton loadingButton8 = confirmButton;
        if (loadingButton8 != null) {
        loadingButton8.setLoading(true);
        }
        }
        }

/**
 * Shows the outcome area with the given text resource id: input is re-enabled, loading stops, and
 * a fixed background and icon are applied. The button's enabled state is left as it was.
 */
public final void showMessage(int i) {
        TextInputLayout textInputLayout = emailLayout;
        if (textInputLayout != null) {
        textInputLayout.setEnabled(true);
        }
        View view = contentView;
        if (view != null) {
        view.setVisibility(0);
        }
        LoadingButton loadingButton = confirmButton;
        if (loadingButton != null) {
        loadingButton.setLoading(false);
        }
        View view2 = contentView;
        if (view2 != null) {
        view2.setBackgroundResource(2131230894);
        }
        ImageView imageView = iconView;
        if (imageView != null) {
        imageView.setImageResource(2131230931);
        }
        TextView textView = messageView;
        if (textView != null) {
        textView.setText(i);
        }
        }

/**
 * ActionDispatcher, ClickDispatcher and TextWatcherDispatcher all reach the view model through
 * this method.
 */
@Override
public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) viewModel9.getValue();
        }
        }
