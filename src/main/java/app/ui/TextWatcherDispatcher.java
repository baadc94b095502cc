/*
 * One TextWatcher shared by several forms; kind picks the form, and target must be the object that
 * kind casts it to. Kind 0 acts in afterTextChanged, kinds 1 to 5 act in onTextChanged, and every
 * other pairing does nothing, so each change triggers at most one action. Each action reads the
 * current text and hands it to the form's view model, which sets a state from it or starts work
 * with it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.search.ui.SearchFragment;
import app.commands.ActionHandler;
import app.commands.DialogCommand;
import app.codeentry.CodeEntryFragment;
import app.forgotpassword.ForgotPasswordFragment;
import app.logging.ErrorReporter;
import app.onboarding.OnboardingViewModel;
import app.onboarding.Step;
import app.permission.ForgotPasswordStates;
import resetpassword.ResetPasswordViewModel;
import app.redeem.RedeemCodeAction;
import redeem.RedeemViewModel;
import app.settings3.SettingsViewModel;
import location.SearchViewModel;
import app.location.settings.LocationTags;
import membership.MembershipCodeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

// Shared text watcher; kind selects which field's changes are handled for target.
public final class TextWatcherDispatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                OnboardingViewModel viewModel = ((ConfirmDeleteFragment) target).getViewModel();
                // Example: "  Delete " trims to "Delete", which matches "delete" ignoring case and
                // sets EMAIL; "delet" sets WELCOME.
                String email = StringsKt.trim(String.valueOf(s)).toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "confirmationText");
                viewModel.setState(StringsKt.equals(email, "delete", true) ? Step.EMAIL : Step.WELCOME);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // The layout updates its label, counter and placeholder through the watcher it
                // adds to its own EditText, so nothing is left to do here.
                return;
        }
    }

    /**
     * Nothing is needed before a change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The position arguments are ignored; each case rereads the text it needs.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int count, int i3) {
        switch (kind) {
            case 1:
                app.search.SearchFragment settingsSearchFragment = (app.search.SearchFragment) target;
                // The settings view model gets the full current text as the search term on each
                // change.
                SettingsViewModel settingsViewModel = settingsSearchFragment.getViewModel();
                String searchText = String.valueOf(charSequence);
                settingsViewModel.getClass();
                settingsViewModel.onSearchTermChanged(searchText);
                return;
            case 2:
                SearchFragment searchFragment = (SearchFragment) target;
                // The term comes from SearchFragment.getSearchTerm, not from the changed
                // characters, and it is logged under LocationTags.TAG before onTermChanged is
                // invoked.
                SearchViewModel locationSearchViewModel = (SearchViewModel) searchFragment.viewModel3.getValue();
                String searchTerm = SearchFragment.getSearchTerm(searchFragment);
                locationSearchViewModel.getClass();
                String str = LocationTags.TAG;
                String msg = "Search term updated: ".concat(searchTerm);
                locationSearchViewModel.logger.getClass();
                locationSearchViewModel.logger.logTag(str, msg);
                locationSearchViewModel.onTermChanged.invoke(searchTerm);
                return;
            case 3:
                MembershipCodeFragment membershipFragment = (MembershipCodeFragment) target;
                ActionHandler actionHandler = (ActionHandler) membershipFragment.viewModel.getValue();
                TextView textView = membershipFragment.codeInput;
                String input = String.valueOf(textView != null ? textView.getEditableText() : null);
                actionHandler.getClass();
                // Blank or whitespace-only input selects dismiss; anything else selects retry.
                actionHandler.setState(StringsKt.isBlank(input) ? DialogCommand.dismiss : DialogCommand.retry);
                return;
            case 4:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) target;
                ResetPasswordViewModel validationViewModel = (ResetPasswordViewModel) forgotPasswordFragment.viewModel.getValue();
                String email = forgotPasswordFragment.getEmailText();
                // Each change re-validates the whole email text, so the state follows the field's
                // latest content.
                validationViewModel.setState(validationViewModel.emailValidator.isValid(email) ? ForgotPasswordStates.VALID_EMAIL : ForgotPasswordStates.INVALID_EMAIL);
                return;
            case 5:
                CodeEntryFragment codeEntryFragment = (CodeEntryFragment) target;
                int index = CodeEntryFragment.MARKER;
                RedeemViewModel redeemViewModel = (RedeemViewModel) codeEntryFragment.viewModel.getValue();
                TextView codeView = codeEntryFragment.codeInput;
                String code = String.valueOf(codeView != null ? codeView.getEditableText() : null);
                redeemViewModel.getClass();
                // Every change launches its own coroutine with the current code on the view
                // model's io dispatcher; none is kept or cancelled here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(redeemViewModel), redeemViewModel.dispatcherProvider.io, CoroutineStart.DEFAULT, new RedeemCodeAction(redeemViewModel, code, null));
                return;
            default:
                return;
        }
    }
}
