package app.search.items;

import app.items.OfferFilterItem;

/** A row of a filter category list (the "all" row or a sub-category). */
public abstract class CategoryItem extends OfferFilterItem {
}
