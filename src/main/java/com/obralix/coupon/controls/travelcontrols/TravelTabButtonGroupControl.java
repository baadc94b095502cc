/*
 * Builds a row of travel tab buttons from one inflated layout and makes them act as a
 * single-choice group. Tapping a tab clears the selected background on every tab, highlights the
 * tapped one, then forwards the click to the listener registered on the group. The flight tab is
 * hidden and gets no click handler, so it never becomes selected through a tap.
 */
package com.obralix.coupon.controls.travelcontrols;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obralix.coupon.R;

public class TravelTabButtonGroupControl extends LinearLayout {

    /**
     * Both the wiring loop in the constructor and the clearing loop walk this list, so a new tab
     * must be added here to take part in the group.
     */
    private final int[] btnFirstCategoryIds = {
            R.id.btnTravelTabHotel,
            R.id.btnTravelTabCar,
            R.id.btnTravelTabFlight,
            R.id.btnTravelTabCruise,
            R.id.btnTravelTabGroup,
    };

    private OnClickListener onClickListener;

    public TravelTabButtonGroupControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view attaches the tab children before findViewById looks them up
        // below.
        inflater.inflate(R.layout.ctl_travel_tab_button_group, this);

        int length = btnFirstCategoryIds.length;
        for(int i = 0; i < length; i++) {
            int btnId = btnFirstCategoryIds[i];
            TravelTabButtonControl travelTabButtonControl = findViewById(btnId);

            // hide flight tab
            if (btnId == R.id.btnTravelTabFlight) {
                travelTabButtonControl.setVisibility(GONE);
                continue;
            }

            // Clearing all tabs before highlighting the tapped one leaves it as the only
            // highlighted tab; the forwarded view is the tab, not the group.
            travelTabButtonControl.setOnClickListener(v -> {
                this.setAllTravelTabButtonControlShowSelectedBgFalse();
                ((TravelTabButtonControl)v).setShowSelectedBg(true);
                if (this.onClickListener != null)
                {
                    this.onClickListener.onClick(v);
                }
            });
        }
    }

    private void setAllTravelTabButtonControlShowSelectedBgFalse() {
        for (int btnId : btnFirstCategoryIds) {
            TravelTabButtonControl travelTabButtonControl = findViewById(btnId);
            travelTabButtonControl.setShowSelectedBg(false);
        }
    }

    /**
     * Keeps the listener for forwarded tab taps and also registers it on the group view itself, so
     * taps on the group area outside a tab reach it with the group as the view.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        super.setOnClickListener(onClickListener);
    }
}
