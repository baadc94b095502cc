/*
 * Text span that applies a fixed Typeface to the paint both when measuring and when drawing.
 */
package app.ui.decoration;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTypeface(typeface);
    }

    /**
     * Setting the typeface while measuring as well keeps laid-out widths consistent with the drawn
     * glyphs; otherwise layout would use the old font's metrics.
     */
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTypeface(typeface);
    }
}
