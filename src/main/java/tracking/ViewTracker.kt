package tracking

import android.view.View

/** Records that a view was shown on screen (an impression); told again after each layout while visible. */
interface ViewTracker {
    fun track(view: View)
}
