/*
 * Handles clicks from the birthday form, with the action chosen by the id given at construction.
 * Id 0 submits: it reads the name fields, the date text and the consent box, using an empty string
 * or false when a view or value is missing. It then sets the view model to SUBMITTING and checks
 * the date unless it still shows the placeholder. If the date fails to parse or gives an age under
 * 13, it sets DATE_ERROR and stops. Otherwise it launches the voucher submit coroutine on the I/O
 * dispatcher. Ids 1 and 2 dispatch view-model actions, which the fragment's dispatchResult then
 * handles.
 */
package app.birthday;

import app.auth2.DateParser;
import app.voucher.submit.BirthdayAction;
import app.voucher.submit.BirthdayStatus;
import app.voucher.submit.BirthdayViewModel;
import app.voucher.submit.VoucherSubmitCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.Date;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One instance is made for each clickable view, so per-view behaviour is held in a field and not
 * in separate classes.
 */
public final class BirthdayFormClickListener implements View.OnClickListener {
    /**
     * The fragment passes 0 for the submit button, 1 for the activate text and 2 for the row; any
     * value other than 0 or 1 takes the default branch.
     */
    public final int id;
    /**
     * Read on each click and not at construction, so the view fields must be bound before the
     * first click.
     */
    public final BirthdayFormFragment fragment;

    public BirthdayFormClickListener(BirthdayFormFragment birthdayFormFragment, int i) {
        this.id = i;
        this.fragment = birthdayFormFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                int defaultTag3 = BirthdayFormFragment.defaultTag;
                TextView firstNameInput = this.fragment.firstNameInput;
                Editable firstNameEditable;
                String firstName;
                // Each step of the chain may yield null, and any null gives an empty string, so
                // the submit call never receives a null name.
                if (firstNameInput == null || (firstNameEditable = firstNameInput.getEditableText()) == null
                        || (firstName = firstNameEditable.toString()) == null) {
                    firstName = "";
                }
                TextView lastNameInput = this.fragment.lastNameInput;
                Editable lastNameEditable;
                String lastName;
                if (lastNameInput == null || (lastNameEditable = lastNameInput.getEditableText()) == null
                        || (lastName = lastNameEditable.toString()) == null) {
                    lastName = "";
                }
                // The birth date is read from messageText, the same view that the fragment's
                // initialize fills from a BirthdayMessageState.
                TextView messageText = this.fragment.messageText;
                CharSequence dateText;
                String birthDate;
                if (messageText == null || (dateText = messageText.getText()) == null
                        || (birthDate = dateText.toString()) == null) {
                    birthDate = "";
                }
                CompoundButton consentCheckBox = this.fragment.consentCheckBox;
                // With no checkbox bound, consent counts as not given.
                boolean consent = consentCheckBox != null ? consentCheckBox.isChecked() : false;
                BirthdayViewModel viewModel = (BirthdayViewModel) this.fragment.viewModelLazy.getValue();
                // SUBMITTING is set before validation. A failing date therefore replaces it with
                // DATE_ERROR, and the fragment's showError then clears the loading state and
                // re-enables the controls.
                viewModel.setState(BirthdayStatus.SUBMITTING);
                DateParser dateParser = viewModel.dateParser;
                // The date is only validated once it no longer shows the placeholder
                if (!Intrinsics.areEqual(birthDate, "DD-MM-YYYY")) {
                    // Only the MM-dd-yyyy pattern is tried. A null result from the parser counts
                    // as a date error.
                    String[] patterns = {"MM-dd-yyyy"};
                    Date date = dateParser.dateUtils.parseDate(birthDate, patterns);
                    Instant instant;
                    ZonedDateTime zonedDateTime;
                    LocalDate birthLocalDate;
                    // The parsed Date is an instant, so the calendar day comes from the device's
                    // default zone.
                    if (date != null && (instant = date.toInstant()) != null
                            && (zonedDateTime = instant.atZone(ZoneId.systemDefault())) != null) {
                        birthLocalDate = zonedDateTime.toLocalDate();
                    } else {
                        birthLocalDate = null;
                    }
                    if (birthLocalDate == null) {
                        viewModel.setState(BirthdayStatus.DATE_ERROR);
                        return;
                    }
                    // Today is taken in UTC, the same zone the date picker uses for its 13-year
                    // limit.
                    LocalDate today = LocalDate.now(ZoneId.of("UTC"));
                    // Users must be at least 13 years old
                    if (Period.between(birthLocalDate, today).getYears() < 13) {
                        viewModel.setState(BirthdayStatus.DATE_ERROR);
                        return;
                    }
                }
                // Runs in the view model's scope on its I/O dispatcher. The raw date string is
                // passed on, including the placeholder when no date was picked.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, CoroutineStart.DEFAULT,
                        submitVoucher(viewModel, firstName, lastName, birthDate, consent));
                return;
            case 1:
                int defaultTag = BirthdayFormFragment.defaultTag;
                BirthdayViewModel birthdayViewModel = (BirthdayViewModel) this.fragment.viewModelLazy.getValue();
                // With the location permission the flow goes straight to ACCOUNT_ACTIVATED. Without
                // it the flow goes to SHARE_LOCATION instead.
                birthdayViewModel.dispatch(birthdayViewModel.connectivity.hasLocationPermission() ? BirthdayAction.ACCOUNT_ACTIVATED : BirthdayAction.SHARE_LOCATION);
                return;
            // Reached with id 2 from the fragment's row. PICK_BIRTH_DATE makes the fragment open
            // the date picker.
            default:
                int defaultTag2 = BirthdayFormFragment.defaultTag;
                ((BirthdayViewModel) this.fragment.viewModelLazy.getValue()).dispatch(BirthdayAction.PICK_BIRTH_DATE);
                return;
        }
    }

    /**
     * Adapts the submit call to the two-argument block that launch expects, capturing the values
     * read at click time; the scope argument is not used.
     */
    private static kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> submitVoucher(BirthdayViewModel viewModel, String firstName, String lastName, String birthDate, boolean consent) {
        return (scope, continuation) -> VoucherSubmitCoroutineKt.voucherSubmitCoroutine(viewModel, firstName, lastName, birthDate, consent, continuation);
    }
}
