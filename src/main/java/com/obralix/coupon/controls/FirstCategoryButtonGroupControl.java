package com.obralix.coupon.controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obralix.coupon.R;

/**
 * The first-level category buttons of the main screen, in tab order. A click on any button reaches
 * the group's click listener with that button as the view; the selected tab is highlighted.
 */
public class FirstCategoryButtonGroupControl extends LinearLayout {
    private static final int[] BUTTON_IDS = {
            R.id.btnFirstCategoryHome,
            R.id.btnFirstCategoryDining,
            R.id.btnFirstCategoryShoppingServices,
            R.id.btnFirstCategoryThingsToDo,
            R.id.btnFirstCategoryTravel,
            R.id.btnFirstCategoryOnline,
            R.id.btnFirstCategorySearch,
    };

    public FirstCategoryButtonGroupControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.v1_ctl_first_category_button_group, this);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        for (int id : BUTTON_IDS) {
            findViewById(id).setOnClickListener(onClickListener);
        }
    }

    public void setSelectedTabIndex(int index) {
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            View button = findViewById(BUTTON_IDS[i]);
            button.setBackgroundColor(i == index ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }
}
