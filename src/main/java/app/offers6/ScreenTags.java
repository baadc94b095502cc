/*
 * Gives SearchResultsFragment its log tag, the class's simple name.
 */
package app.offers6;

public abstract class ScreenTags {
    public static final String TAG = SearchResultsFragment.class.getSimpleName();
}
