/*
 * Reports to an optional listener when the SnapHelper's snap position changes. Depending on the
 * mutable behavior, it checks on every scroll event or only when scrolling goes idle. The
 * direction comes from the sign of the horizontal delta, and a zero delta reports nothing. The
 * last position is remembered so that a repeat is never reported twice.
 */
package com.obralix.coupon.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * An implementation of [RecyclerView.OnScrollListener] to listen for snap
 * position changes in a [RecyclerView] when using a [SnapHelper].
 */
open class SnapOnScrollListener(
    val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first position found differs from it and is reported.
     */
    private var snapPosition: Int = RecyclerView.NO_POSITION

    /** The last horizontal delta, for the idle callback, which has none of its own. */
    private var lastDx: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Stored in both modes, because the idle callback receives no delta of its own.
        lastDx = dx
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            val direction = getDirectionOfScroll(dx)
            if (direction == "none") {
                return
            }
            maybeNotifySnapPositionChange(recyclerView, direction)
        }
    }

    /**
     * Passes the delta of the most recent scroll event, so a fling whose last step had dx 3
     * settles as "right".
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
        onScrollStateChanged(recyclerView, newState, lastDx, 0)

    /** The framework's two-argument callback calls this with the last horizontal delta. */
    open fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int, dx: Int, dy: Int) {
        // States other than idle, such as dragging or settling, are ignored in this mode.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            val direction = getDirectionOfScroll(dx)
            // A zero lastDx, for example before any horizontal scroll, leaves the stored position
            // untouched.
            if (direction == "none") {
                return
            }
            maybeNotifySnapPositionChange(recyclerView, direction)
        }
    }

    private fun maybeNotifySnapPositionChange(
        recyclerView: RecyclerView,
        direction: String
    ) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // For example, if 2 is stored and 3 is found, the listener gets (3, "right") after a
        // rightward scroll and 3 is stored; if 3 is found again, nothing is reported.
        val snapPositionChanged = this.snapPosition != snapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition, direction)
            this.snapPosition = snapPosition
        }
    }

    /**
     * dy is never consulted, so a purely vertical scroll counts as "none".
     */
    private fun getDirectionOfScroll(dx: Int): String {
        return when {
            dx > 0 -> "right"
            dx < 0 -> "left"
            else -> "none"
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }
}
