/*
 * Wraps each registered-trademark sign in superscript small HTML tags, returning the string or
 * re-rendering a TextView through Html.fromHtml.
 */
package com.obralix.coupon.util;

import android.text.Html;
import android.widget.TextView;

public class ViewTextHelper {
    public static String makeSuperR(String text) {
        return text.replace("\u00AE", "<sup><small>\u00AE</small></sup>");
    }

    public static void makeSuperR(TextView txtView) {
        txtView.setText(Html.fromHtml(makeSuperR(txtView.getText().toString())));
    }
}
