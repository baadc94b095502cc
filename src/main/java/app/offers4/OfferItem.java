package app.offers4;

/** A row of the merchant and offer feeds, as the feed adapter holds it. */
public abstract class OfferItem {
}
