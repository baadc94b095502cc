/*
 * An edit text that cannot take focus, so a tap runs its click listener, which opens a date picker
 * set to today; the picked date replaces the text.
 */
package com.obralix.coupon.controls.commoncontrols;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;
import java.util.Locale;

/** A text box that is filled by picking a date, as MM/dd/yyyy. */
public class TextboxDatePickerControl extends AppCompatEditText {
    public TextboxDatePickerControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            // The picker's months start at 0, hence month + 1; with zero padding, month 2 and day
            // 5 come out as 03/05.
            new DatePickerDialog(getContext(), (picker, year, month, day) ->
                    setText(String.format(Locale.US, "%02d/%02d/%04d", month + 1, day, year)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });
    }
}
