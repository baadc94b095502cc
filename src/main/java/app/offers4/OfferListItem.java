package app.offers4;

/** A row of the merchant and offer detail lists (FeedAdapter); each row kind is a subclass. */
public abstract class OfferListItem extends OfferItem {
}
