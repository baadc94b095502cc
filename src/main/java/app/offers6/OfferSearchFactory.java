package app.offers6;

/**
 * The search screen that made a SearchResultsFragment (its presenterFactory): the
 * OfferSearchFragment that holds the results.
 */
public interface OfferSearchFactory {
}
