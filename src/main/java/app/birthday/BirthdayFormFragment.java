/*
 * Shows the birthday form and turns the view model's output into UI changes. onViewCreated binds
 * the views and gives three of them a BirthdayFormClickListener, which sends user input to the
 * shared view model. The view model answers through initialize, which receives form states, and
 * dispatchResult, which receives one-shot actions. dispatchResult navigates, hands a
 * share-location screen to the host, or opens the date picker. Every view field stays null until
 * onViewCreated, which is why each use checks for null first.
 */
package app.birthday;

import a0.g_2;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.datepicker.CalendarConstraints.Builder;
import com.google.android.material.datepicker.MaterialDatePicker;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.events.AccountEvent;
import app.inbox3.ViewCallback;
import app.navigation.AppNavigator;
import app.network4.ResultCodes;
import app.ui.account.DatePickerSelectionListener;
import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;
import app.voucher.submit.BirthdayAction;
import app.voucher.submit.BirthdayActionEvent;
import app.voucher.submit.BirthdayErrorState;
import app.voucher.submit.BirthdayFormState;
import app.voucher.submit.BirthdayMessageState;
import app.voucher.submit.BirthdayStatus;
import app.voucher.submit.BirthdayViewModel;

import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.location.ShareLocationFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.textfield.TextInputEditText;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayFormFragment extends BaseFragment {
    public TextView activateButton;
    public View activateRow;
    public CheckBox consentCheckBox;
    /**
     * Set to 0 in the static block. The click listeners only read it.
     */
    public static final int defaultTag;
    public ImageView errorIcon;
    public View errorPanel;
    public TextView errorSubtitle;
    public TextView errorTitle;
    public TextInputEditText firstNameInput;
    /**
     * Held from onAttach to onDetach, and only when the attaching context implements
     * ResultListener.
     */
    public ResultListener host;
    public TextInputEditText lastNameInput;
    public TextView messageText;
    /**
     * Returned from getDefaultConfig to BaseFragment.
     */
    public final Q_2 viewModelStore;
    public final Lazy navigatorLazy;
    /**
     * Created on the first getValue, so the listeners and getViewModel all share one view model
     * instance.
     */
    public final Lazy viewModelLazy;
    public LoadingButton submitButton;

    static {
        defaultTag = 0;
    }

    /**
     * The int passed to BaseFragment is a resource id. Both Lazy values defer their work until
     * first use.
     */
    public BirthdayFormFragment() {
        super(2131558474);
        this.navigatorLazy = LazyKt.lazy(new ViewCallback(this, 22));
        this.viewModelStore = new Q_2(11, this);
        this.viewModelLazy = LazyKt.lazy(new ViewCallback(this, 23));
    }

    @Override
    public final Function0 getDefaultConfig() {
        return this.viewModelStore;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface leaves host unchanged, so a later
        // SHARE_LOCATION has no receiver.
        if (context instanceof ResultListener) {
            this.host = (ResultListener) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before the parent call so nothing is handed to a detached activity.
        this.host = null;
        super.onDetach();
    }

    /**
     * The listener ids here decide each view's action: 0 submits, 1 activates, and 2 opens the
     * date picker.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.rootView = view;
        LoadingButton loadingButton = (LoadingButton) view.findViewById(2131362627);
        loadingButton.setOnClickListener(new BirthdayFormClickListener(this, 0));
        this.submitButton = loadingButton;
        TextView textView = (TextView) view.findViewById(2131362628);
        textView.setOnClickListener(new BirthdayFormClickListener(this, 1));
        this.activateButton = textView;
        View rowView = view.findViewById(2131362605);
        rowView.setOnClickListener(new BirthdayFormClickListener(this, 2));
        this.activateRow = rowView;
        this.messageText = (TextView) view.findViewById(2131362608);
        this.errorPanel = view.findViewById(2131362617);
        this.errorTitle = (TextView) view.findViewById(2131361965);
        this.errorSubtitle = (TextView) view.findViewById(2131361963);
        this.errorIcon = (ImageView) view.findViewById(2131361962);
        this.consentCheckBox = (CheckBox) view.findViewById(2131362622);
        this.firstNameInput = (TextInputEditText) view.findViewById(2131362614);
        this.lastNameInput = (TextInputEditText) view.findViewById(2131362618);
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (BirthdayViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent event) {
        // The cast throws if the event is not a BirthdayActionEvent. Actions matching none of the
        // three branches are ignored.
        BirthdayActionEvent actionEvent = (BirthdayActionEvent) event;
        if (Intrinsics.areEqual(actionEvent, BirthdayAction.ACCOUNT_ACTIVATED)) {
            AppNavigator appNavigator = (AppNavigator) this.navigatorLazy.getValue();
            FragmentActivity activity = requireActivity();
            Bundle bundle = getArguments();
            // Redirects after activation unless the arguments exist and hold false for the key;
            // with no arguments the value is true.
            appNavigator.onAccountActivated(activity, bundle != null ? bundle.getBoolean("EXTRA_REDIRECT_AFTER_ACTIVATION", true) : true);
        } else if (Intrinsics.areEqual(actionEvent, BirthdayAction.SHARE_LOCATION)) {
            // Delivered only when a host is attached, otherwise the screen is dropped.
            ShareLocationFragment shareLocationFragment = ResultCodes.shareLocationFragment(false);
            ResultListener resultListener = this.host;
            if (resultListener != null) {
                resultListener.onResult(shareLocationFragment, true);
            }
        } else if (Intrinsics.areEqual(actionEvent, BirthdayAction.PICK_BIRTH_DATE)) {
            // Selectable birth dates lie between 120 and 13 years before today
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(timeInMillis);
            // Field 1 is Calendar.YEAR. Resetting the time between the two add calls makes both
            // bounds count from today and not from each other.
            calendar.add(1, -120);
            long earliestDate = calendar.getTimeInMillis();
            calendar.setTimeInMillis(timeInMillis);
            calendar.add(1, -13);
            long latestDate = calendar.getTimeInMillis();
            // The two validators are combined with allOf, so a day can be picked only if it passes
            // both.
            DateValidatorPointForward afterOrEqualTo = DateValidatorPointForward.from(earliestDate);
            DateValidatorPointBackward beforeOrEqualTo = DateValidatorPointBackward.before(latestDate);
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(afterOrEqualTo);
            arrayList.add(beforeOrEqualTo);
            CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(arrayList);
            Builder constraintsBuilder = new Builder();
            // The picker opens at, and preselects, the latest allowed day, the date exactly 13
            // years ago.
            constraintsBuilder.setOpenAt(latestDate);
            constraintsBuilder.setStart(earliestDate);
            constraintsBuilder.setEnd(latestDate);
            constraintsBuilder.setValidator(validator);
            CalendarConstraints constraints = constraintsBuilder.build();
            MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
            pickerBuilder.setTitleText(2131952039);
            pickerBuilder.setSelection(latestDate);
            pickerBuilder.setCalendarConstraints(constraints);
            MaterialDatePicker datePicker = pickerBuilder.build();
            // The chosen date goes to a DatePickerSelectionListener that wraps a g_2 built with
            // this fragment.
            datePicker.addOnPositiveButtonClickListener(new DatePickerSelectionListener(new g_2(9, this), 1));
            // The tag names this dialog in the parent fragment manager.
            datePicker.show(getParentFragmentManager(), "TAG_DOB_PICKER");
        }
    }

    /**
     * Maps each form state to the UI. States that match no branch change nothing.
     */
    @Override
    public final void initialize(Merchant2 state) {
        BirthdayFormState formState = (BirthdayFormState) state;
        // Name and consent errors show a title only, because showError hides the subtitle when it
        // receives null.
        if (Intrinsics.areEqual(formState, BirthdayStatus.NAME_ERROR)) {
            showError(2131951784, null);
        } else if (Intrinsics.areEqual(formState, BirthdayStatus.CONSENT_ERROR)) {
            showError(2131951790, null);
        } else if (formState instanceof BirthdayErrorState) {
            // Restores the controls and puts the state's message in the message view, hiding the
            // error panel rather than showing it.
            BirthdayErrorState errorState = (BirthdayErrorState) formState;
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            TextView textView = this.activateButton;
            if (textView != null) {
                textView.setEnabled(true);
            }
            View panel = this.errorPanel;
            if (panel != null) {
                panel.setVisibility(8);
            }
            View row = this.activateRow;
            if (row != null) {
                row.setEnabled(true);
            }
            TextView message = this.messageText;
            if (message != null) {
                message.setText(errorState.message);
            }
        } else if (Intrinsics.areEqual(formState, BirthdayStatus.SUBMITTING)) {
            // Shows loading and disables the activate text and row, so no second action can start
            // while the submit runs.
            LoadingButton loadingButton = this.submitButton;
            if (loadingButton != null) {
                loadingButton.setLoading(true);
            }
            TextView textView = this.activateButton;
            if (textView != null) {
                textView.setEnabled(false);
            }
            View row = this.activateRow;
            if (row != null) {
                row.setEnabled(false);
            }
            View panel = this.errorPanel;
            if (panel != null) {
                panel.setVisibility(8);
            }
        } else if (formState instanceof BirthdayMessageState) {
            // Only the text changes, so loading and error views keep whatever the previous state
            // set.
            BirthdayMessageState messageState = (BirthdayMessageState) formState;
            TextView message = this.messageText;
            if (message != null) {
                message.setText(messageState.message);
            }
        } else if (Intrinsics.areEqual(formState, BirthdayStatus.DATE_ERROR)) {
            // The date error is the only state here that passes a subtitle too.
            showError(2131951787, 2131951786);
        }
    }

    /**
     * Resets the loading and enabled state so the user can try again, then fills the error panel.
     * Passing a nullable Integer lets one method cover errors with and without a subtitle.
     */
    public final void showError(int titleResId, Integer subtitleResId) {
        LoadingButton loadingButton = this.submitButton;
        if (loadingButton != null) {
            loadingButton.setLoading(false);
        }
        TextView textView = this.activateButton;
        if (textView != null) {
            textView.setEnabled(true);
        }
        View view = this.errorPanel;
        if (view != null) {
            // 0 is View.VISIBLE. The panel is shown before its background and icon are set, which
            // makes no visible difference because all of this runs in the same call.
            view.setVisibility(0);
        }
        View row = this.activateRow;
        if (row != null) {
            row.setEnabled(true);
        }
        View panel = this.errorPanel;
        if (panel != null) {
            panel.setBackgroundResource(2131230894);
        }
        ImageView imageView = this.errorIcon;
        if (imageView != null) {
            imageView.setImageResource(2131230931);
        }
        TextView title = this.errorTitle;
        if (title != null) {
            title.setText(titleResId);
        }
        // A null subtitle hides the view with GONE (8), so it takes no space. Otherwise the view
        // is shown and given the text.
        if (subtitleResId == null) {
            View subtitle = this.errorSubtitle;
            if (subtitle != null) {
                subtitle.setVisibility(8);
            }
        } else {
            View subtitle = this.errorSubtitle;
            if (subtitle != null) {
                subtitle.setVisibility(0);
            }
            TextView subtitleText = this.errorSubtitle;
            if (subtitleText != null) {
                subtitleText.setText(subtitleResId.intValue());
            }
        }
    }
}
