/*
 * Supplies the Dining category item to BaseMerchantListFragment, which builds the merchant list
 * page from whatever this override returns.
 */
package com.obralix.coupon.controls;

import com.obralix.coupon.domain.category.ConstFirstCategoryItem;
import com.obralix.coupon.domain.category.FirstCategoryItem;

/** The Dining page of the main screen. */
public class FirstCategoryDiningFragment extends BaseMerchantListFragment {
    @Override
    protected FirstCategoryItem getFirstCategoryItem() {
        return ConstFirstCategoryItem.getFirstCategoryItemDining();
    }
}
