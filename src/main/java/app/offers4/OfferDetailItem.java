package app.offers4;

/** A row that shows part of an offer or its merchant: banner, header, description, location, offer, arrow. */
public abstract class OfferDetailItem extends OfferListItem {
}
