/*
 * Clickable text span that runs a stored no-argument callback whenever the span is clicked.
 */
package ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Function0 callback;

    public CallbackClickableSpan(@NonNull Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        // Rejects a null widget with an exception before running the callback, so the callback
        // never runs for a null view.
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.callback.invoke();
    }
}
