package ui.offers;

/**
 * The screen that shows the search results' rows; the row holders hand their taps to it (it is
 * the SearchResultsFragment).
 */
public interface SearchView {
}
