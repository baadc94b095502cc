/*
 * Runs the login screen: it finds and wires the form views, passes trimmed email and password text
 * to LoginPresenter, and renders what the presenter reports. Text changes call validateInput,
 * while the login button and the keyboard action call submitLogin; both launch coroutines on the
 * presenter's io dispatcher. Navigation goes through the host ResultListener when the context
 * supplies one, and otherwise through lazily resolved navigators. Fragment arguments control
 * footer visibility, whether the back stack manager is used, an initial message, and what happens
 * after login completes.
 */
package app.login.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;

import app.auth.ButtonState;
import app.auth.LoginContinuation;
import app.auth.LoginEvent;
import app.auth.LoginEvents;
import app.auth.LoginMessage;
import app.auth.LoginPresenter;
import app.auth.LoginProgress;
import app.auth.LoginState;
import app.auth.NavigateHome;
import app.auth.ValidateInputContinuation;
import app.codeentry.CodeEntryFragment;
import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.forgotpassword.ForgotPasswordFragment;
import app.navigation.HomeNavigator;
import app.inbox3.ViewCallback;
import app.navigation.AppNavigator;
import app.network4.ResultCodes;
import loginflow.LoginCompleteAction;

import R.DispatchCallback;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Q_2;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.location.ShareLocationFragment;
import com.obralix.coupons.ui.login.model.LoginMessageData;
import com.obralix.coupons.ui.login.model.MessageStyle;
import com.obralix.coupons.ui.membership.MembershipActivity;
import com.google.android.material.appbar.MaterialToolbar;

import app.events.AccountEvent;
import app.viewmodel.Merchant2;
import app.util.ViewUtils;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Login screen. UI state arrives through initialize and one-off events through dispatchResult. Any
 * state or event not handled there throws NoWhenBranchMatchedException.
 */
public final class LoginFragment extends BaseFragment {

    public static final int initialState;

    /**
     * Resolved on first getValue and cast to HomeNavigator. Used to add the forgot-password screen
     * when there is no host, and to navigate home.
     */
    public final Lazy navigator;
    /**
     * Resolved lazily and cast to AppNavigator. In this class it is read only by the
     * LOGIN_COMPLETE branch that restarts home.
     */
    public final Lazy membershipHelper;
    /**
     * This and the following view references are assigned in onViewCreated and are null before
     * that, so the state and message methods null-check each one before use.
     */
    public LoadingButton submitButton;
    public EditText emailField;
    public EditText passwordField;
    public TextView forgotPasswordView;
    public View messageContainer;
    public ImageView messageIcon;
    public TextView messageTitle;
    public TextView messageSubtitle;
    public Group footerGroup;
    /**
     * Its value is cast to LoginPresenter by getViewModel, which every presenter call in this
     * class goes through.
     */
    public final Lazy viewModel5;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment reaches the created state; dispatchResult uses it to start the
     * membership screen.
     */
    public final ActivityResultLauncher activityLauncher;
    /**
     * Set only when the context implements ResultListener and cleared in onDestroyView. When it is
     * non-null, several events hand the next fragment to it instead of to the navigators.
     */
    public ResultListener host;
    /**
     * Optional callback, told about a completed login before the completion action runs.
     */
    public ImageUrlResolver listener;

    public LoginFragment() {
        super(R.layout.login_fragment);

        // Lazy delegates
        LazyThreadSafetyMode[] values = LazyThreadSafetyMode.values();
        navigator = LazyKt.lazy(new ViewCallback(this, 14));
        membershipHelper = LazyKt.lazy(new ViewCallback(this, 15));
        viewModel5 = LazyKt.lazy(new ViewCallback(this, 16));

        StartActivityForResult contract = new StartActivityForResult();
        activityLauncher = registerForActivityResult(contract, new DispatchCallback(9, this));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A context that is not a ResultListener leaves host as it was, so navigation falls back
        // to navigator.
        if (context instanceof ResultListener) {
            host = (ResultListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Set before super.onCreate so the value is already in place when BaseFragment's onCreate
        // runs. Missing arguments or a missing key both give true.
        shouldObserve = args != null ? args.getBoolean("KEY_USE_BACKSTACK_MANAGER", true) : true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // onViewCreated reads host again from the context, so a recreated view gets it back even
        // though onAttach is not called a second time.
        host = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        Context context = getContext();
        if (context instanceof ResultListener) {
            host = (ResultListener) context;
        }

        // Toolbar setup
        Toolbar toolbar = (MaterialToolbar) view.findViewById(R.id.memberAuthToolbar);
        Intrinsics.checkNotNull(toolbar);
        // The navigation icon goes back through the activity, which is action 0 of
        // LoginClickListener.
        toolbar.setNavigationOnClickListener(new LoginClickListener(this, 0));

        // Initialize UI Components
        messageContainer = view.findViewById(R.id.messageContainer);
        messageIcon = (ImageView) view.findViewById(R.id.iconImage);
        messageTitle = (TextView) view.findViewById(R.id.titleTextView);
        messageSubtitle = (TextView) view.findViewById(R.id.subtitleTextView);
        footerGroup = (Group) view.findViewById(R.id.globalSettingsGroup);

        // Email Input
        EditText emailInput = (EditText) view.findViewById(R.id.emailInput);
        Intrinsics.checkNotNull(emailInput);
        // Both fields revalidate on every change, and the password field also submits on its
        // keyboard action.
        emailInput.addTextChangedListener(new FormTextWatcher(this, 0));
        emailField = emailInput;

        // Password Input
        EditText passwordInput = (EditText) view.findViewById(R.id.passwordInput);
        Intrinsics.checkNotNull(passwordInput);
        passwordInput.addTextChangedListener(new FormTextWatcher(this, 1));
        passwordInput.setOnEditorActionListener(new ImeActionListener(this, 0));
        passwordField = passwordInput;

        // Submit Button
        LoadingButton button = (LoadingButton) view.findViewById(R.id.loginButton);
        // Starts disabled; only a ButtonState passing through initialize enables it.
        button.setEnabled(false);
        button.setOnClickListener(new LoginClickListener(this, 1));
        submitButton = button;

        // Forgot Password
        TextView forgotPasswordLink = (TextView) view.findViewById(R.id.forgotPassword);
        // Action 3 falls into the default branch of LoginClickListener, which sends
        // FORGOT_PASSWORD to the presenter.
        forgotPasswordLink.setOnClickListener(new LoginClickListener(this, 3));
        forgotPasswordView = forgotPasswordLink;

        // SignUp Text
        TextView signUpText = (TextView) view.findViewById(R.id.newMemberSignup);
        Intrinsics.checkNotNull(signUpText);
        String signUpAction = getString(R.string.signUp);
        Intrinsics.checkNotNullExpressionValue(signUpAction, "getString(...)");

        Q_2 signUpListener = new Q_2(9, this);
        ViewUtils.setClickableText(signUpText, null, signUpAction, signUpListener);

        TextView createAccount = (TextView) view.findViewById(R.id.createAccountButton);
        Intrinsics.checkNotNull(createAccount);
        ViewUtils.underline(createAccount);
        // Action 2 launches the preview login coroutine.
        createAccount.setOnClickListener(new LoginClickListener(this, 2));

        // Initialize Presenter data
        LoginPresenter presenter = getViewModel();
        Bundle args = getArguments();
        LoginMessageData messageData = args != null ? (LoginMessageData) args.getParcelable("KEY_MESSAGE_DATA") : null;

        // IDLE is set before the optional message because the IDLE branch of initialize hides the
        // message container; in the reverse order the argument message would be hidden again.
        presenter.setState(LoginProgress.IDLE);

        if (messageData != null) {
            presenter.setState(new LoginMessage(messageData));
        }
    }

    @Override
    public final void dispatchResult(AccountEvent event) {
        // The cast assumes only LoginEvent values arrive. Events are compared by equality, except
        // NavigateHome, which is matched by type.
        LoginEvent loginEvent = (LoginEvent) event;

        if (Intrinsics.areEqual(loginEvent, LoginEvents.OPEN_MEMBERSHIP)) {
            int companion = MembershipActivity.DEFAULT_FLAGS;
            Intent intent = ResultCodes.membershipIntent(requireContext(), null, true);
            // The result comes back to the callback registered with activityLauncher in the
            // constructor.
            activityLauncher.launch(intent);
        }
        else if (Intrinsics.areEqual(loginEvent, LoginEvents.NETWORK_ERROR)) {
            showError(R.string.networkRequestFailed);
        }
        else if (Intrinsics.areEqual(loginEvent, LoginEvents.FORGOT_PASSWORD)) {
            BaseFragment forgotFragment = new ForgotPasswordFragment();
            forgotFragment.shouldObserve = true;

            // Without a host, the home navigator adds the fragment. With a host, the fragment is
            // passed with false as the second argument, whereas every other host call in this
            // method passes true.
            if (host == null) {
                HomeNavigator homeNav = (HomeNavigator) navigator.getValue();
                homeNav.addFragment(this, forgotFragment);
            } else {
                host.onResult(forgotFragment, false);
            }
        }
        else if (Intrinsics.areEqual(loginEvent, LoginEvents.USER_NOT_FOUND)) {
            showError(R.string.loginUserNotFound);
        }
        else {
            if (loginEvent instanceof NavigateHome) {
                Bundle args = getArguments();

                // Only an explicit false for KEY_USE_BACKSTACK_MANAGER sends the share-location
                // fragment to host; missing arguments or a missing key lead to navigateHome. If
                // the flag is false and there is no host, nothing happens.
                if (args != null && !args.getBoolean("KEY_USE_BACKSTACK_MANAGER", true)) {
                    if (host != null) {
                        host.onResult(ResultCodes.shareLocationFragment(true), true);
                    }
                } else {
                    HomeNavigator homeNav = (HomeNavigator) navigator.getValue();
                    homeNav.navigateHome(this);
                }
            }
            else if (Intrinsics.areEqual(loginEvent, LoginEvents.SHARE_LOCATION)) {
                ShareLocationFragment locationFrag = ResultCodes.shareLocationFragment(true);
                // With no host this event is dropped; the same holds for SHOW_CODE_ENTRY below.
                if (host != null) {
                    host.onResult(locationFrag, true);
                }
            }
            else if (Intrinsics.areEqual(loginEvent, LoginEvents.INTERNAL_ERROR)) {
                showError(R.string.loginInternalError);
            }
            else if (Intrinsics.areEqual(loginEvent, LoginEvents.LOGIN_COMPLETE)) {
                View focus = getView();
                if (focus != null) {
                    focus.clearFocus();
                }

                // listener is notified before the completion action, so it still runs when that
                // action pops the back stack or restarts home.
                ImageUrlResolver l = listener;
                if (l != null) {
                    l.onLoginCompleted();
                }

                BaseBundle args = getArguments();
                String actionStr = args != null ? args.getString("KEY_LOGIN_COMPLETE_ACTION") : null;
                // KEY_LOGIN_COMPLETE_ACTION must be present: missing arguments or a missing key
                // fail this check, and a string that does not name a LoginCompleteAction constant
                // makes valueOf throw IllegalArgumentException.
                Intrinsics.checkNotNull(actionStr);

                LoginCompleteAction action = LoginCompleteAction.valueOf(actionStr);

                // Ordinals 0, 1 and 2 pop the back stack, navigate home and restart home. Any
                // other ordinal does nothing, while the rest of this method throws on values it
                // does not handle.
                switch (action.ordinal()) {
                    case 0:
                        requireActivity().getSupportFragmentManager().popBackStack();
                        break;

                    case 1:
                        HomeNavigator homeNav = (HomeNavigator) navigator.getValue();
                        homeNav.navigateHome(this);
                        break;

                    case 2:
                        AppNavigator appNav2 = (AppNavigator) membershipHelper.getValue();
                        appNav2.restartHome(requireActivity(), false);
                        break;
                }
            }
            else if (Intrinsics.areEqual(loginEvent, LoginEvents.SHOW_CODE_ENTRY)) {
                CodeEntryFragment codeEntry = new CodeEntryFragment();
                if (host != null) {
                    host.onResult(codeEntry, true);
                }
            }
            else {
                // An event that matches no branch throws, so each new LoginEvent needs a branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void initialize(Merchant2 uiState) {
        LoginState state = (LoginState) uiState;
        Intrinsics.checkNotNullParameter(state, "state");

        // ButtonState only changes enablement and leaves the loading spinner and the fields as
        // they are.
        if (state instanceof ButtonState) {
            ButtonState buttonState = (ButtonState) state;
            LoadingButton btn = submitButton;
            if (btn != null) {
                btn.setEnabled(buttonState.enabled);
            }
        } else {
            // LOADING locks the form while a login runs; showError undoes each of these locks when
            // an error event arrives.
            if (Intrinsics.areEqual(state, LoginProgress.LOADING)) {
                LoadingButton btn = submitButton;
                if (btn != null) {
                    btn.setLoading(true);
                }

                View email = emailField;
                if (email != null) {
                    email.setEnabled(false);
                }

                View pass = passwordField;
                if (pass != null) {
                    pass.setEnabled(false);
                }

                TextView forgot = forgotPasswordView;
                if (forgot != null) {
                    forgot.setEnabled(false);
                }

                View container = messageContainer;
                if (container != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, here and in the other setVisibility
                    // calls.
                    container.setVisibility(8);
                }
            }
            else if (Intrinsics.areEqual(state, LoginProgress.IDLE)) {
                // IDLE hides any message and stops the button's loading state, but it does not
                // re-enable fields that LOADING disabled.
                View container = messageContainer;
                if (container != null) {
                    container.setVisibility(8);
                }

                LoadingButton btn = submitButton;
                if (btn != null) {
                    btn.setLoading(false);
                }

                // Footer is shown unless the arguments turn it off
                Bundle args = getArguments();
                // KEY_DISPLAY_FOOTER decides visibility when arguments exist; without arguments
                // the footer stays visible.
                boolean showFooter = true;
                if (args != null) {
                    showFooter = args.getBoolean("KEY_DISPLAY_FOOTER", true);
                } else if (args != null) {
                    showFooter = args.getBoolean("KEY_USE_BACKSTACK_MANAGER", true);
                }

                if (!showFooter) {
                    Group footer = footerGroup;
                    if (footer != null) {
                        footer.setVisibility(8);
                    }
                } else {
                    Group footer = footerGroup;
                    if (footer != null) {
                        footer.setVisibility(0);
                    }
                }

                // Revalidating after the reset recomputes the button's enablement from the current
                // field text.
                validateInput();
            }
            else if (state instanceof LoginMessage) {
                LoginMessageData msgData = ((LoginMessage) state).data;
                showMessage(msgData);
            }
            else {
                // A state that is not a ButtonState, LOADING, IDLE or LoginMessage throws here.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Reverses every lock applied by LOADING and revalidates so the button matches the text. It
     * then shows the string as an ERROR message with a null body, which hides the subtitle.
     */
    public final void showError(int stringResId) {
        LoadingButton btn = submitButton;
        if (btn != null) {
            btn.setLoading(false);
        }

        View email = emailField;
        if (email != null) {
            email.setEnabled(true);
        }

        View pass = passwordField;
        if (pass != null) {
            pass.setEnabled(true);
        }

        TextView forgot = forgotPasswordView;
        if (forgot != null) {
            forgot.setEnabled(true);
        }

        validateInput();

        String errorText = getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
        MessageStyle errorStyle = MessageStyle.ERROR;

        LoginMessageData errorData = new LoginMessageData(errorText, null, errorStyle);
        showMessage(errorData);
    }

    public final void showMessage(LoginMessageData data) {
        View container = messageContainer;
        if (container != null) {
            container.setVisibility(0);
        }

        // Determine Background
        int bgRes = 0;
        // The container has already been made visible when this runs, so an unknown style throws
        // after that visibility change. Both switches must cover the same ordinals: 0 selects the
        // error background and icon, and 1 the success ones.
        switch (data.messageStyle.ordinal()) {
            case 0:
                bgRes = R.drawable.login_message_error_bg;
                break;
            case 1:
                bgRes = R.drawable.login_message_success_bg;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Determine Icon
        int iconRes = 0;
        switch (data.messageStyle.ordinal()) {
            case 0:
                iconRes = R.drawable.login_message_error_icon;
                break;
            case 1:
                iconRes = R.drawable.login_message_success_icon;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        View container2 = messageContainer;
        if (container2 != null) {
            container2.setBackgroundResource(bgRes);
        }

        ImageView icon = messageIcon;
        if (icon != null) {
            icon.setImageResource(iconRes);
        }

        TextView title = messageTitle;
        if (title != null) {
            title.setText(data.title);
        }

        // A null body hides the subtitle; any non-null body, even an empty one, shows it and sets
        // its text.
        String body = data.body;
        if (body == null) {
            View subtitle = messageSubtitle;
            if (subtitle != null) {
                subtitle.setVisibility(8);
            }
        } else {
            View subtitle = messageSubtitle;
            if (subtitle != null) {
                subtitle.setVisibility(0);
            }

            TextView subtitle2 = messageSubtitle;
            if (subtitle2 != null) {
                subtitle2.setText(body);
            }
        }
    }

    @Override
    public final LoginPresenter getViewModel() {
        return (LoginPresenter) viewModel5.getValue();
    }

    public final void validateInput() {
        LoginPresenter presenter = getViewModel();

        String email = StringsKt.trim((CharSequence) String.valueOf(emailField != null ? emailField.getEditableText() : null)).toString();
        String password = StringsKt.trim((CharSequence) String.valueOf(passwordField != null ? passwordField.getEditableText() : null)).toString();

        presenter.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), presenter.dispatcher.io, CoroutineStart.DEFAULT, new ValidateInputContinuation(presenter, email, password, null));
    }

    /**
     * Hides the keyboard, sets LOADING so initialize locks the form, then launches
     * LoginContinuation and stores its job in presenter.job. The inputs are trimmed the same way
     * as in validateInput, so the values that were validated and the values submitted match.
     */
    public final void submitLogin() {
        View focus = getView();
        if (focus != null) {
            ViewUtils.hideKeyboard(focus);
        }

        LoginPresenter presenter = getViewModel();

        String email = StringsKt.trim((CharSequence) String.valueOf(emailField != null ? emailField.getEditableText() : null)).toString();
        String password = StringsKt.trim((CharSequence) String.valueOf(passwordField != null ? passwordField.getEditableText() : null)).toString();

        presenter.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");

        presenter.setState(LoginProgress.LOADING);
        presenter.job = BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), presenter.dispatcher.io, CoroutineStart.DEFAULT, new LoginContinuation(presenter, email, password, null));
    }

    static {
        initialState = 0;
    }
}
