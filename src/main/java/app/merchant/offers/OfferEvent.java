package app.merchant.offers;

import app.account.AccountEvent;

/**
 * Base class for merchant offer events.
 */
public abstract class OfferEvent extends AccountEvent {
}
