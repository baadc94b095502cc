package app.ui.account;

import P8.l_2;

import result.FragmentResultKey;

import com.google.android.material.datepicker.x_2;

/**
 * Stores the given result key as the callback together with an index; nothing here acts on either.
 */
public final class DatePickerSelectionListener implements x_2 {
    public final int index;
    public final l_2 callback;

    public DatePickerSelectionListener(FragmentResultKey callback, int i) {
        this.index = i;
        this.callback = callback;
    }
}
