/*
 * Defines six fixed top-level categories, each a display key with a numeric ID, and hands out one
 * shared FirstCategoryItem per category. Each getter builds its item on the first call and returns
 * the cached instance afterwards, so every caller sees the same object. Because FirstCategoryItem
 * fields are public and mutable, a change to one returned item, such as setting Keywordsearch, is
 * visible to all later callers.
 */
package com.obralix.coupon.domain.category;

public class ConstFirstCategoryItem {
    public static final String FirstCategoryItemKeyDining = "Dining";
    public static final String FirstCategoryItemKeyShopping = "Shopping and Services";
    public static final String FirstCategoryItemKeyEvents = "Things To Do";
    public static final String FirstCategoryItemKeyTravel = "Travel";
    public static final String FirstCategoryItemKeyOnline = "Online";
    public static final String FirstCategoryItemKeySearch = "Search";

    /**
     * IDs are not in key order: Shopping is 27 while Events is 26, so pair keys and IDs by name.
     */
    public static final int FirstCategoryItemValueDining = 25;
    public static final int FirstCategoryItemValueShopping = 27;
    public static final int FirstCategoryItemValueEvents = 26;
    public static final int FirstCategoryItemValueTravel = 91;
    public static final int FirstCategoryItemValueOnline = 160;
    /**
     * Search is the only entry with ID 0.
     */
    public static final int FirstCategoryItemValueSearch = 0;

    /**
     * Cached instances, null until the matching getter first runs; they then live as long as the
     * class stays loaded.
     */
    private static FirstCategoryItem firstCategoryItemDining;
    private static FirstCategoryItem firstCategoryItemShopping;
    private static FirstCategoryItem firstCategoryItemEvents;
    private static FirstCategoryItem firstCategoryItemTravel;
    private static FirstCategoryItem firstCategoryItemOnline;
    private static FirstCategoryItem firstCategoryItemSearch;

    /**
     * Lazy creation: the null check builds the item once, and later calls return the same
     * reference.
     */
    public static FirstCategoryItem getFirstCategoryItemDining()
    {
        if (firstCategoryItemDining == null) {
            firstCategoryItemDining = new FirstCategoryItem(FirstCategoryItemKeyDining, FirstCategoryItemValueDining);
        }
        return firstCategoryItemDining;
    }

    public static FirstCategoryItem getFirstCategoryItemShopping()
    {
        if (firstCategoryItemShopping == null) {
            firstCategoryItemShopping = new FirstCategoryItem(FirstCategoryItemKeyShopping, FirstCategoryItemValueShopping);
        }
        return firstCategoryItemShopping;
    }

    /**
     * Same pattern without braces; only the assignment is guarded by the null check.
     */
    public static FirstCategoryItem getFirstCategoryItemEvents()
    {
        if (firstCategoryItemEvents == null)
            firstCategoryItemEvents = new FirstCategoryItem(FirstCategoryItemKeyEvents, FirstCategoryItemValueEvents);

        return firstCategoryItemEvents;
    }

    public static FirstCategoryItem getFirstCategoryItemTravel()
    {
        if (firstCategoryItemTravel == null) {
            firstCategoryItemTravel = new FirstCategoryItem(FirstCategoryItemKeyTravel, FirstCategoryItemValueTravel);
        }

        return firstCategoryItemTravel;
    }

    public static FirstCategoryItem getFirstCategoryItemOnline()
    {
        if (firstCategoryItemOnline == null) {
            firstCategoryItemOnline = new FirstCategoryItem(FirstCategoryItemKeyOnline, FirstCategoryItemValueOnline);
        }

        return firstCategoryItemOnline;
    }

    /**
     * Pairs the Search key with ID 0 through the same lazy pattern as the other getters.
     */
    public static FirstCategoryItem getFirstCategoryItemSearch()
    {
        if (firstCategoryItemSearch == null) {
            firstCategoryItemSearch = new FirstCategoryItem(FirstCategoryItemKeySearch, FirstCategoryItemValueSearch);
        }

        return firstCategoryItemSearch;
    }
}
