/*
 * Holds the log tag that ExploreFragment.initialize uses: the simple class name of
 * ExploreFragment.
 */
package app.ui.explore;

public abstract class ExploreTags {

    public static final String TAG = ExploreFragment.class.getSimpleName();
}
