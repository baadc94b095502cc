package app.ui.account;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import result.FragmentResultKey;

import kotlin.jvm.functions.Function1;

/**
 * Hands the picked date to the given result key; the index is stored only.
 */
public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int index;
    public final Function1 callback;

    public DatePickerSelectionListener(Function1 callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.callback.invoke(selection);
    }
}
