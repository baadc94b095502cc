package com.obralix.coupon.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obralix.coupon.R;
import com.obralix.coupon.domain.category.FirstCategoryItem;

/**
 * A page of the main screen listing the merchants of one first-level category in a
 * MainMerchantListControl. Pages without a category have no list.
 */
public class BaseMerchantListFragment extends Fragment {
    private MainMerchantListControl mainMerchantListControl;
    private boolean selected;

    /** The category this page lists; null for a page without a merchant list. */
    protected FirstCategoryItem getFirstCategoryItem() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getFirstCategoryItem() == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.v1_fragment_merchant_list, container, false);
        mainMerchantListControl = view.findViewById(R.id.v1MainMerchantListControl);
        mainMerchantListControl.init(getFirstCategoryItem());
        mainMerchantListControl.setSelected(selected);
        return view;
    }

    public MainMerchantListControl getCurrentMainMerchantListControl() {
        return mainMerchantListControl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        if (mainMerchantListControl != null) {
            mainMerchantListControl.setSelected(selected);
        }
    }
}
