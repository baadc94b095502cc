package com.obralix.coupon.commons;

import com.obralix.coupon.domain.category.ConstFirstCategoryItem;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Fixed values of the v1 app. */
public final class Const {
    /** The first-level category names a start link may name. */
    public static final List<String> CATEGORIES = Collections.unmodifiableList(Arrays.asList(
            ConstFirstCategoryItem.FirstCategoryItemKeyDining,
            ConstFirstCategoryItem.FirstCategoryItemKeyShopping,
            ConstFirstCategoryItem.FirstCategoryItemKeyEvents,
            ConstFirstCategoryItem.FirstCategoryItemKeyTravel,
            ConstFirstCategoryItem.FirstCategoryItemKeyOnline));

    /** Path of the recommendations collection under the gateway address. */
    public static final String getAppRecommendationsCollection = "recommendations/collection";

    private static Merchantresults thingsToDoFirstReadyOnlyMerchantItem;

    private Const() {
    }

    /** The read-only row put first in the Things To Do list; its merchant id marks it. */
    public static Merchantresults getThingsToDoFirstReadyOnlyMerchantItem() {
        if (thingsToDoFirstReadyOnlyMerchantItem == null) {
            Merchantresults item = new Merchantresults();
            item.setMerchantid("ThingsToDoFirstReadyOnly");
            thingsToDoFirstReadyOnlyMerchantItem = item;
        }
        return thingsToDoFirstReadyOnlyMerchantItem;
    }
}
