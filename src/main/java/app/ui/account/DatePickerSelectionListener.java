package app.ui.account;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import result.FragmentResultKey;

import kotlin.jvm.functions.Function1;

/**
 * Stores the given result key as the callback together with an index; nothing here acts on either.
 */
public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int index;
    public final Function1 callback;

    public DatePickerSelectionListener(FragmentResultKey callback, int i) {
        this.index = i;
        this.callback = callback;
    }
}
