/*
 * Holds a tag string equal to the simple class name of ExploreSectionAdapter.
 */
package app.ui.holder;

import app.explore.adapter.ExploreSectionAdapter;

public abstract class ViewHolderTags {

    public static final String TAG = ExploreSectionAdapter.class.getSimpleName();
}
