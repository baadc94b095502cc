package ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import P8.Function0;

import t6.Intrinsics;

/**
 * Span that forwards clicks to the callback. The clicked view is not passed on.
 */
public final class CallbackClickableSpan extends ClickableSpan {
    public final Function0 callback;

    public CallbackClickableSpan(@NonNull Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        Intrinsics.h(widget, "widget");
        this.callback.invoke();
    }
}
