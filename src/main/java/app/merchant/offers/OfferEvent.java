package app.merchant.offers;

import app.events.AccountEvent;

/**
 * Base class for merchant offer events.
 */
public abstract class OfferEvent extends AccountEvent {
}
