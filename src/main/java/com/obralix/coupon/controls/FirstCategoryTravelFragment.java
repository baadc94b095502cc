/*
 * Inflates the travel layout and switches the hotel and cruise panels from clicks on the tab
 * button group, showing the panel whose tab id matches the clicked view's id.
 */
package com.obralix.coupon.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obralix.coupon.R;

/** The travel page of the main screen: the travel tabs with the hotel and cruise panels. */
public class FirstCategoryTravelFragment extends BaseMerchantListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v1_fragment_first_category_travel, container, false);
        View hotel = view.findViewById(R.id.v1TravelTabHotel);
        View cruise = view.findViewById(R.id.v1TravelTabCruise);
        view.findViewById(R.id.v1TravelTabButtonGroup).setOnClickListener(v -> {
            // Each panel becomes visible only when the clicked view's id equals its tab id; any
            // other id hides both panels.
            hotel.setVisibility(v.getId() == R.id.btnTravelTabHotel ? View.VISIBLE : View.GONE);
            cruise.setVisibility(v.getId() == R.id.btnTravelTabCruise ? View.VISIBLE : View.GONE);
        });
        return view;
    }
}
