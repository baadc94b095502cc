package filteritems;

/** A row of the offer filter list. */
public abstract class FilterListItem {
}
