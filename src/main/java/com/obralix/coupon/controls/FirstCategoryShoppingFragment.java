/*
 * Supplies the Shopping category item to BaseMerchantListFragment, which builds the merchant list
 * page from whatever this override returns.
 */
package com.obralix.coupon.controls;

import com.obralix.coupon.domain.category.ConstFirstCategoryItem;
import com.obralix.coupon.domain.category.FirstCategoryItem;

/** The Shopping page of the main screen. */
public class FirstCategoryShoppingFragment extends BaseMerchantListFragment {
    @Override
    protected FirstCategoryItem getFirstCategoryItem() {
        return ConstFirstCategoryItem.getFirstCategoryItemShopping();
    }
}
