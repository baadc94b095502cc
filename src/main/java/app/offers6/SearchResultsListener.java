package app.offers6;

/** Told about the search results a SearchResultsFragment shows. */
public interface SearchResultsListener {
}
