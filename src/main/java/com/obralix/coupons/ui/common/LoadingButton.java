/*
 * Compound button that inflates a layout holding a CheckedTextView and a ProgressBar, and takes
 * its initial label from a styled attribute. It switches between a loading state and an idle
 * state. Click listeners and the enabled state are routed to the inner text view, so taps are
 * handled there rather than on the frame.
 */
package com.obralix.coupons.ui.common;

import com.obralix.coupons.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingButton extends FrameLayout {

    public final CheckedTextView textView;

    public final ProgressBar progressBar;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated children become children of this frame and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(2131558661, this, true);
        View viewById = findViewById(2131362285);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.textView = (CheckedTextView)viewById;
        View viewById2 = findViewById(2131362286);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        this.progressBar = (ProgressBar)viewById2;
        // Index 0 of the LoadingButton styleable holds the label. If the attribute is absent,
        // getText returns null and the label shows empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        CharSequence stringBuilder = typedArray.getText(0);
        typedArray.recycle();
        this.textView.setText(stringBuilder);
        // In the layout preview the spinner is hidden, so the button renders as if idle.
        if (isInEditMode()) {
            this.progressBar.setVisibility(8);
        }
    }

    public final CharSequence getText() {
        CharSequence stringBuilder = this.textView.getText();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "getText(...)");
        return stringBuilder;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.textView.setEnabled(enabled);
    }

    public final void setLoading(boolean loading) {
        ProgressBar progressBar = this.progressBar;
        CheckedTextView textView = this.textView;
        if (loading) {
            // 0 is View.VISIBLE and 8 is View.GONE. Loading shows the spinner, marks the text
            // checked and disables it, so taps are ignored until setLoading(false) is called.
            progressBar.setVisibility(0);
            textView.setChecked(true);
            textView.setEnabled(false);
        } else {
            progressBar.setVisibility(8);
            textView.setChecked(false);
            // Leaving the loading state re-enables the text view, whatever setEnabled set before.
            textView.setEnabled(true);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.textView.setOnClickListener(l);
    }

    public final void setText(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.textView.setText(value);
    }
}
