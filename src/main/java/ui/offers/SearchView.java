package ui.offers;

import offerlistener.OfferSelectedListener;

/**
 * The screen that shows the search results' rows; the row holders hand their taps to it (it is
 * the SearchResultsFragment), its banner's taps included.
 */
public interface SearchView extends OfferSelectedListener {
}
