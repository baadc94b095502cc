package ui.offers;

import offerlistener.OfferSelectedListener;

/** Receives the taps on an offer list's rows and on its banner. */
public interface SearchView extends OfferSelectedListener {
}
