/*
 * A mutable slot for one OffersRequest; it is null until something assigns it.
 */
package app.settings;

import app.offers.OffersRequest;

public final class RequestHolder {
    public OffersRequest request;
}
