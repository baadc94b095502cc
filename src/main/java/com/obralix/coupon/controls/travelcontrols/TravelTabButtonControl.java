package com.obralix.coupon.controls.travelcontrols;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** One tab of the travel tab group; the selected tab shows a highlighted background. */
public class TravelTabButtonControl extends AppCompatTextView {
    public TravelTabButtonControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowSelectedBg(boolean showSelectedBg) {
        setBackgroundColor(showSelectedBg ? Color.LTGRAY : Color.TRANSPARENT);
    }
}
