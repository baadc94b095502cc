/*
 * Checks under Robolectric that ViewTextHelper.makeSuperR keeps a TextView's characters as they
 * are and wraps the registered sign, and only that sign, in one SuperscriptSpan.
 */
package com.obralix.coupon.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewTextHelperTest {

    @Test
    public void registeredSignIsSetInSuperscript() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText("Brand\u00AE Deals");

        ViewTextHelper.makeSuperR(view);

        assertEquals("Brand\u00AE Deals", view.getText().toString());
        Spanned text = (Spanned) view.getText();
        SuperscriptSpan[] spans = text.getSpans(0, text.length(), SuperscriptSpan.class);
        assertEquals(1, spans.length);
        // In "Brand® Deals" the sign is the sixth character, index 5, so the one span must cover
        // exactly the range from 5 up to 6.
        assertEquals(5, text.getSpanStart(spans[0]));
        assertEquals(6, text.getSpanEnd(spans[0]));
    }
}
