/*
 * Holds the log tag, which is SearchFragment's simple class name, used by
 * SearchFragment.initialize.
 */
package app.search.ui;

public abstract class SearchFragmentTags {
    public static final String TAG = SearchFragment.class.getSimpleName();
}
