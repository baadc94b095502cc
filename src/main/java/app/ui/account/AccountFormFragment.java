/*
 * Account settings screen: initialize renders each AccountUpdate state into the form, and
 * dispatchResult turns each AccountCommand into navigation, a confirm dialog or a birth-date
 * picker. onViewCreated must run first, because it looks up the views that both methods write to,
 * and any view that is still null is simply skipped. Clicks are handled by ActionClickListener,
 * text edits by FieldTextWatcher and error retries by RetryAction. Each of these holds this
 * fragment and an index that picks its behaviour. The shared state is AccountViewModel, created
 * lazily and reached through getViewModel; its pendingInfo holds unsaved edits and its savedInfo
 * the last stored values.
 */
package app.ui.account;

import provider.ViewModelInitializer;

import androidx.core.os.BundleKt;

import app.dialogs.DialogFactory;
import errors.ErrorViewActions;

import result.FragmentResultKey;

import app.account2.AccountInfo;

import app.account3.AccountCommand;
import app.account3.AccountViewModel;
import app.account3.PersonalInfoReceived;
import app.account3.AccountUpdate;
import app.account3.EditEmail;
import app.account3.AccountCleared;
import app.account3.DateOfBirthUpdated;
import app.account3.DeleteAccount;
import app.account3.AccountCommandKind;
import app.account3.NetworkErrorState;
import app.account3.UnknownErrorState;

import app.date.DateFormatter;

import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialog2.ResultCallback;

import app.email.EmailChangeFragment;

import app.navigation.HomeNavigator;

import app.ui.ConfirmDeleteFragment;

import app.ui.credentials.ChangeCredentialsFragment;

import app.events.AccountEvent;

import app.viewmodel.Merchant2;

import app.util.ViewUtils;

import com.google.android.material.datepicker.MaterialDatePicker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obralix.coupons.ui.common.view.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.textfield.TextInputEditText;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFormFragment extends BaseFragment implements ResultCallback {
    public static final int REQUEST_CODE;
    /**
     * View references filled in onViewCreated. Each may stay null if its id is not in the layout,
     * so every later use checks for null first.
     */
    public TextView dobText;
    public View dobRow;
    public TextView emailError;
    public TextInputEditText emailInput;
    public View emailRow;
    public TextView phoneText;
    public ErrorView errorView;
    public TextView nameText;
    public TextInputEditText confirmEmailInput;
    public ScrollView scrollView;
    public TextView footerText;
    public View nameRow;
    /**
     * Resolved on the first getValue, so the view model, navigator and date formatter are not
     * built in the constructor. Each comes from a ViewModelInitializer bound to this fragment.
     */
    public final Lazy viewModel;
    public final Lazy navigator;
    public final Lazy dateFormatter;

    static {
        REQUEST_CODE = 0;
    }

    public AccountFormFragment() {
        super(2131558484);
        this.viewModel = LazyKt.lazy(new ViewModelInitializer(this, 8));
        this.navigator = LazyKt.lazy(new ViewModelInitializer(this, 9));
        this.dateFormatter = LazyKt.lazy(new ViewModelInitializer(this, 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(2131362630);
        // Only the toolbar is required, and a missing one fails here. Its navigation click is
        // index 4, which sends CONFIRM or RETRY depending on whether pendingInfo still equals
        // savedInfo.
        Intrinsics.checkNotNull(materialToolbar);
        materialToolbar.setNavigationOnClickListener(new ActionClickListener(this, 4));
        this.scrollView = (ScrollView) view.findViewById(2131362632);
        TextView footerText = (TextView) view.findViewById(2131362627);
        // Index 5 commits the pending edits through the view model, the same thing onCancel does.
        if (footerText != null) {
            footerText.setOnClickListener(new ActionClickListener(this, 5));
        } else {
            footerText = null;
        }
        this.footerText = footerText;
        this.errorView = (ErrorView) view.findViewById(2131362613);
        this.emailInput = (TextInputEditText) view.findViewById(2131362614);
        this.confirmEmailInput = (TextInputEditText) view.findViewById(2131362618);
        this.emailError = (TextView) view.findViewById(2131362612);
        this.emailRow = view.findViewById(2131362609);
        this.nameText = (TextView) view.findViewById(2131362626);
        this.nameRow = view.findViewById(2131362623);
        this.dobText = (TextView) view.findViewById(2131362608);
        this.dobRow = view.findViewById(2131362605);
        TextView phoneText = (TextView) view.findViewById(2131362603);
        this.phoneText = phoneText;
        // The phone text is styled as a link. Its click is attached later in initialize as index
        // 3, which requests account deletion.
        if (phoneText != null) {
            ViewUtils.setLinkStyle(phoneText);
        }
        ViewGroup viewGroup = (ViewGroup) view.findViewById(2131362629);
    }

    @Override
    public final void onConfirm() {
        // ResultCallback confirm: leaves this screen through the navigator, exactly as the CONFIRM
        // command does.
        HomeNavigator navigator = (HomeNavigator) this.navigator.getValue();
        navigator.navigateBack(this);
    }

    @Override
    public final void onCancel() {
        // ResultCallback cancel: stays on the screen and commits the pending edits instead of
        // leaving.
        AccountViewModel accountFormViewModel = getViewModel();
        accountFormViewModel.commitPendingInfo();
    }

    @Override
    public final void dispatchResult(AccountEvent accountEvent) {
        // The event must be an AccountCommand, or the cast throws ClassCastException. Branches are
        // tried in order: DeleteAccount, SAVE, EditEmail, CANCEL, RETRY, CONFIRM. Anything else
        // throws NoWhenBranchMatchedException. Every branch except CONFIRM hides the error view
        // before acting.
        AccountCommand action = (AccountCommand) accountEvent;
        DeleteAccount deleteEmailAction = action instanceof DeleteAccount ? (DeleteAccount) action : null;
        Lazy lazy = this.navigator;
        if (deleteEmailAction != null) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            String emailToDelete = deleteEmailAction.emailToDelete;
            // The email reaches ConfirmDeleteFragment only through the EXTRA_EMAIL_TO_DELETE
            // argument. A null email fails this check before the fragment is built.
            Intrinsics.checkNotNullParameter(emailToDelete, "emailToDelete");
            ConfirmDeleteFragment confirmDeleteFragment = new ConfirmDeleteFragment();
            Pair pair = new Pair("EXTRA_EMAIL_TO_DELETE", emailToDelete);
            confirmDeleteFragment.setArguments(BundleKt.bundleOf(pair));
            ((HomeNavigator) lazy.getValue()).navigateTo(this, confirmDeleteFragment);
            return;
        }
        if (Intrinsics.areEqual(action, AccountCommandKind.SAVE)) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            // The selectable birth date lies between 120 and 13 years before today (UTC).
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(timeInMillis);
            // Calendar field 1 is YEAR, so this moves the UTC midnight of today back 120 calendar
            // years.
            calendar.add(1, -120);
            long minDate = calendar.getTimeInMillis();
            // The calendar is reset to today first, because add changed it in place and would
            // otherwise subtract 13 more years from the minimum.
            calendar.setTimeInMillis(timeInMillis);
            calendar.add(1, -13);
            long maxDate = calendar.getTimeInMillis();
            TextView textView = this.dobText;
            CharSequence text;
            // The date is read back from the displayed text, so the picker opens at what the form
            // shows. It must use the same MM-dd-yyyy pattern that initialize formats with. When
            // parseDate gives null, the picker falls back to maxDate, 13 years back.
            String textViewText = (textView == null || (text = textView.getText()) == null) ? null : text.toString();
            Date date = ((DateFormatter) this.dateFormatter.getValue()).parseDate(textViewText, "MM-dd-yyyy");
            long currentSelectedDay = date != null ? date.getTime(): maxDate;
            if (minDate > maxDate) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxDate + " is less than minimum " + minDate + ".");
            }
            // The starting day is clamped into the window. A shown birth date 5 years ago is later
            // than maxDate and becomes maxDate; one 130 years ago becomes minDate.
            if (currentSelectedDay < minDate) {
                currentSelectedDay = minDate;
            } else if (currentSelectedDay > maxDate) {
                currentSelectedDay = maxDate;
            }
            // allOf means both validators must accept a day, so only days inside the
            // 120-to-13-year window can be tapped. setStart and setEnd only bound the months the
            // picker can page through, and setOpenAt picks the month shown first.
            DateValidatorPointForward dateValidatorPointForward = DateValidatorPointForward.from(minDate);
            DateValidatorPointBackward dateValidatorPointBackward = DateValidatorPointBackward.before(maxDate);
            ArrayList arrayList = new ArrayList();
            arrayList.add(dateValidatorPointForward);
            arrayList.add(dateValidatorPointBackward);
            CalendarConstraints.DateValidator dateValidator = CompositeDateValidator.allOf(arrayList);
            CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
            builder.setOpenAt(currentSelectedDay);
            builder.setStart(minDate);
            builder.setEnd(maxDate);
            builder.setValidator(dateValidator);
            CalendarConstraints calendarConstraints = builder.build();
            MaterialDatePicker.Builder newInstance = MaterialDatePicker.Builder.datePicker();
            newInstance.setTitleText(2131952039);
            newInstance.setSelection(currentSelectedDay);
            newInstance.setCalendarConstraints(calendarConstraints);
            MaterialDatePicker picker = newInstance.build();
            // On the positive button, the selection in UTC milliseconds passes through
            // DatePickerSelectionListener to a FragmentResultKey bound to this fragment.
            FragmentResultKey listener = new FragmentResultKey(6, this);
            DatePickerSelectionListener datePickerSelectionListener = new DatePickerSelectionListener(listener, 0);
            picker.addOnPositiveButtonClickListener(datePickerSelectionListener);
            picker.show(getChildFragmentManager(), "TAG_DOB_PICKER");
            return;
        }
        EditEmail changeEmailAction = action instanceof EditEmail ? (EditEmail) action : null;
        if (changeEmailAction != null) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            String tag = EmailChangeFragment.TAG;
            EmailChangeFragment emailChangeFragment = new EmailChangeFragment();
            String currentEmail = changeEmailAction.currentEmail;
            // The current email reaches EmailChangeFragment as the TAG_CURRENT_EMAIL argument. A
            // null value fails the check.
            Intrinsics.checkNotNullParameter(currentEmail, "currentEmail");
            Pair pair = new Pair("TAG_CURRENT_EMAIL", currentEmail);
            emailChangeFragment.setArguments(BundleKt.bundleOf(pair));
            ((HomeNavigator) lazy.getValue()).navigateTo(this, emailChangeFragment);
            return;
        }
        if (Intrinsics.areEqual(action, AccountCommandKind.CANCEL)) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            // CANCEL is what the nameRow click (index 1) sends, and it opens
            // ChangeCredentialsFragment.
            ChangeCredentialsFragment changeCredentialsFragment = new ChangeCredentialsFragment();
            ((HomeNavigator) lazy.getValue()).navigateTo(this, changeCredentialsFragment);
            return;
        }
        if (Intrinsics.areEqual(action, AccountCommandKind.RETRY)) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            // RETRY comes from the toolbar when there are unsaved edits. This fragment becomes the
            // dialog's listener; as a ResultCallback, its onConfirm navigates back and its
            // onCancel commits pendingInfo.
            ConfirmDialogFragment confirmDialogFragment = DialogFactory.createConfirmDialog(2131952043, 2131952040, 2131952042, 2131952041);
            confirmDialogFragment.listener = this;
            confirmDialogFragment.show(getChildFragmentManager(), "TAG_UNSAVED_CHANGES_DIALOG");
            return;
        }
        // CONFIRM means pendingInfo matched savedInfo, so the screen closes without asking.
        if (!Intrinsics.areEqual(action, AccountCommandKind.CONFIRM)) {
            throw new NoWhenBranchMatchedException();
        }
        HomeNavigator navigator = (HomeNavigator) lazy.getValue();
        navigator.navigateBack(this);
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        // The state must be an AccountUpdate. States are checked in order: AccountCleared,
        // PersonalInfoReceived, DateOfBirthUpdated, NetworkErrorState, UnknownErrorState. Any
        // other state throws NoWhenBranchMatchedException.
        AccountUpdate state = (AccountUpdate) merchant2;
        Intrinsics.checkNotNullParameter(state, "state");
        // AccountCleared reverses the error branches below: the error view is hidden, and the form
        // and footer are shown again.
        if (state instanceof AccountCleared) {
            View errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            View scrollView = this.scrollView;
            if (scrollView != null) {
                scrollView.setVisibility(0);
            }
            View footerText = this.footerText;
            if (footerText != null) {
                footerText.setVisibility(0);
                return;
            }
            return;
        }
        boolean isAccountInfo = state instanceof PersonalInfoReceived;
        Lazy lazy = this.dateFormatter;
        if (isAccountInfo) {
            PersonalInfoReceived accountInfoState = (PersonalInfoReceived) state;
            // The values shown differ from the field names: emailInput gets firstName,
            // confirmEmailInput gets lastName, emailError gets email and nameText gets
            // passwordMask. A null accountInfo sets each of them to null text.
            TextView emailInput = this.emailInput;
            AccountInfo accountInfo = accountInfoState.accountInfo;
            if (emailInput != null) {
                emailInput.setText(accountInfo != null ? accountInfo.firstName : null);
            }
            TextView confirmEmailInput = this.confirmEmailInput;
            if (confirmEmailInput != null) {
                confirmEmailInput.setText(accountInfo != null ? accountInfo.lastName : null);
            }
            TextView emailError = this.emailError;
            if (emailError != null) {
                emailError.setText(accountInfo != null ? accountInfo.email : null);
            }
            TextView nameText = this.nameText;
            if (nameText != null) {
                nameText.setText(accountInfo != null ? accountInfo.passwordMask : null);
            }
            // The MM-dd-yyyy pattern must match the one dispatchResult parses when it opens the
            // picker. Otherwise the picker would always fall back to maxDate.
            Date date = accountInfo != null ? accountInfo.dateOfBirth : null;
            TextView dobText = this.dobText;
            if (dobText != null) {
                dobText.setText(((DateFormatter) lazy.getValue()).formatDate(date, "MM-dd-yyyy"));
            }
            // The watchers are attached after the fields are filled, so the setText calls above do
            // not write into pendingInfo on the first state. Index 0 watches emailInput and index
            // 1 watches confirmEmailInput.
            TextView watchedEmailInput = this.emailInput;
            if (watchedEmailInput != null) {
                watchedEmailInput.addTextChangedListener(new FieldTextWatcher(this, 0));
            }
            TextView watchedConfirmEmailInput = this.confirmEmailInput;
            if (watchedConfirmEmailInput != null) {
                watchedConfirmEmailInput.addTextChangedListener(new FieldTextWatcher(this, 1));
            }
            // Click indices map as follows: emailRow 0 sends EditEmail, nameRow 1 sends CANCEL,
            // dobRow 2 sends SAVE (the birth-date picker), and phoneText 3 sends DeleteAccount.
            View emailRow = this.emailRow;
            if (emailRow != null) {
                emailRow.setOnClickListener(new ActionClickListener(this, 0));
            }
            View nameRow = this.nameRow;
            if (nameRow != null) {
                nameRow.setOnClickListener(new ActionClickListener(this, 1));
            }
            View dobRow = this.dobRow;
            if (dobRow != null) {
                dobRow.setOnClickListener(new ActionClickListener(this, 2));
            }
            TextView phoneText = this.phoneText;
            if (phoneText != null) {
                phoneText.setOnClickListener(new ActionClickListener(this, 3));
                return;
            }
            return;
        }
        // Only the birth-date text changes here; the watchers and listeners set earlier stay in
        // place.
        if (state instanceof DateOfBirthUpdated) {
            Date dateOfBirth = ((DateOfBirthUpdated) state).dateOfBirth;
            TextView dobText = this.dobText;
            if (dobText != null) {
                dobText.setText(((DateFormatter) lazy.getValue()).formatDate(dateOfBirth, "MM-dd-yyyy"));
                return;
            }
            return;
        }
        // The form and footer are hidden so that only the error view shows. Its retry is
        // RetryAction index 0, which asks the view model to refresh.
        if (state instanceof NetworkErrorState) {
            View scrollView = this.scrollView;
            if (scrollView != null) {
                scrollView.setVisibility(8);
            }
            View footerText = this.footerText;
            if (footerText != null) {
                footerText.setVisibility(8);
            }
            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                int flags = ErrorView.NO_FLAGS;
                ErrorViewActions.showNetworkError(errorView, new RetryAction(this, 0));
                return;
            }
            return;
        }
        if (!(state instanceof UnknownErrorState)) {
            throw new NoWhenBranchMatchedException();
        }
        // The server-error layout matches the network one, with RetryAction index 1 as the retry,
        // which triggers the same refresh.
        View scrollView = this.scrollView;
        if (scrollView != null) {
            scrollView.setVisibility(8);
        }
        View footerText = this.footerText;
        if (footerText != null) {
            footerText.setVisibility(8);
        }
        ErrorView errorView = this.errorView;
        if (errorView != null) {
            errorView.setVisibility(0);
            int flags = ErrorView.NO_FLAGS;
            ErrorViewActions.showServerError(errorView, new RetryAction(this, 1));
        }
    }

    @Override
    public final AccountViewModel getViewModel() {
        // The first call creates the view model through the lazy field. Every helper class reaches
        // pendingInfo, savedInfo and send through this method.
        return (AccountViewModel) this.viewModel.getValue();
    }
}
