/*
 * Sets gutters for items of an ExploreAdapter, some laid out in a two-column grid. For each view
 * it looks up the adapter item, then uses the item's span and grid flag to choose the side
 * spacing. A parity, 0 or 1, decides which side gets the full spacing. For span-2 items the parity
 * comes from the adapter position, and for other items from the item's index among the non-WIDE
 * items. Right-to-left layout swaps the sides.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.explore.adapter.ExploreAdapter
import app.explore.model.ItemSize

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offsets set here.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // Any other adapter type throws ClassCastException.
        val adapter = parent.adapter as ExploreAdapter
        // WIDE items are dropped so they do not shift the parity of the remaining items.
        val list = adapter.items.filter { it.size != ItemSize.WIDE }

        val currentItem = adapter.items[adapterPosition]
        val isGrid = currentItem.inGrid
        val size = currentItem.size
        val sizeSpan = size.span
        // An item missing from the filtered list gets indexOf -1, and in Kotlin -1 % 2 is -1, so
        // it falls to the half-spacing else branch below.
        val indexInList = when (sizeSpan) {
            2 -> adapterPosition % 2
            else -> list.indexOf(currentItem) % 2
        }

        if (isGrid) {
            when (sizeSpan) {
                2 -> {
                    outRect.left = spacing
                    outRect.right = spacing
                }

                else -> {
                    // With spacing 16 the half is 8: a left-to-right item with parity 0 gets left
                    // 16 and right 8, and one with parity 1 gets left 8 and right 16. The outer
                    // edges get 16, and the shared gap gets 8 + 8 = 16.
                    val halfSpacing = spacing / 2
                    when (indexInList) {
                        0 -> if (isRtl) {
                            outRect.left = halfSpacing
                            outRect.right = spacing
                        } else {
                            outRect.left = spacing
                            outRect.right = halfSpacing
                        }

                        1 -> if (isRtl) {
                            outRect.left = spacing
                            outRect.right = halfSpacing
                        } else {
                            outRect.left = halfSpacing
                            outRect.right = spacing
                        }

                        else -> {
                            outRect.right = halfSpacing
                            outRect.left = halfSpacing
                        }
                    }
                }
            }
        } else {
            // Items outside the grid take no side spacing and run edge to edge.
            outRect.left = 0
            outRect.right = 0
        }

        // Span-2 items get spacing above them in either layout direction.
        if (sizeSpan == 2) {
            if (isRtl) {
                outRect.top = spacing
                outRect.bottom = 0
            } else {
                outRect.top = spacing
                outRect.bottom = 0
            }
        } else {
            if (indexInList < 2) {
                // In right-to-left layout, single-span items take their spacing at the bottom
                // instead of the top.
                if (isRtl) {
                    outRect.top = 0
                    outRect.bottom = spacing
                } else {
                    outRect.top = spacing
                    outRect.bottom = 0
                }
            } else {
                if (isRtl) {
                    outRect.top = spacing
                    outRect.bottom = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = spacing
                }
            }
        }
    }
}
