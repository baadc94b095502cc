package app.search.items;

import filteritems.FilterItem;
import filteritems.FilterListItem;

/** A category list row that can be ticked. */
public abstract class SelectableCategoryItem extends FilterListItem {

    /** The same row with its tick set to checked. */
    public static CategoryItem withChecked(SelectableCategoryItem item, boolean checked) {
        return FilterItem.copy((FilterItem) item, checked);
    }
}
