package com.obralix.coupon.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.obralix.coupon.R;

/**
 * A row of the left sliding menu: a ListButtonControl whose summary can be shown or hidden.
 */
public class LeftMenuListButtonControl extends ListButtonControl {

    public LeftMenuListButtonControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSummaryVisible(boolean visible) {
        findViewById(R.id.listButtonTxtvSummary).setVisibility(visible ? VISIBLE : GONE);
    }
}
