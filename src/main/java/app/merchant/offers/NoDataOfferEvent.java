/*
 * Eight event constants with no data. Each is a distinct instance with no fields, so they can only
 * be told apart by reference.
 */
package app.merchant.offers;

public final class NoDataOfferEvent extends OfferEvent {
    public static final NoDataOfferEvent Loading   = new NoDataOfferEvent();
    public static final NoDataOfferEvent Empty= new NoDataOfferEvent();
    public static final NoDataOfferEvent Error= new NoDataOfferEvent();
    public static final NoDataOfferEvent Success= new NoDataOfferEvent();
    public static final NoDataOfferEvent Retrying  = new NoDataOfferEvent();
    public static final NoDataOfferEvent Cancelled = new NoDataOfferEvent();
    public static final NoDataOfferEvent Closed    = new NoDataOfferEvent();
    public static final NoDataOfferEvent Dismissed = new NoDataOfferEvent();
}
