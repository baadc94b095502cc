package filteritems;

import app.search.items.CategoryItem;

/** A row of the offer filter list. */
public abstract class FilterListItem extends CategoryItem {
}
