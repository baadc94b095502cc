/*
 * Stateless event exposed as the shared INSTANCE; it carries no data.
 */
package app.merchant.offers;

public final class DisplayNothing extends OfferEvent {
    public static final DisplayNothing INSTANCE = new DisplayNothing();
}
