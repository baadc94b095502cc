package filteritems;

import app.items.OfferFilterItem;

/** A row of the offer filter list. */
public abstract class FilterListItem extends OfferFilterItem {
}
