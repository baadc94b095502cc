package app.offers.search;

/** What the search results ask of the search screen that holds them. */
public interface SearchCallbacks {

    /** Lets the user pick another offer category. */
    void onChangeCategory();

    /** Clears the filters and searches again. */
    void onResetFilters();
}
