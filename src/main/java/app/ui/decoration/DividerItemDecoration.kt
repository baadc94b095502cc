/*
 * Draws a line between the rows or columns of a RecyclerView that uses a LinearLayoutManager, with
 * optional lines before the first attached child and along the last one. getItemOffsets reserves
 * space before each item after adapter position 0. onDraw then paints one shared drawable at the
 * current bounds of each attached child. The drawable, the inset and the drawn thickness are fixed
 * at construction. The orientation is read from the layout manager on every call.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R

open class DividerItemDecoration(
    context: Context,
    alternate: Boolean = false,
    withPadding: Boolean = false,
    private val drawFirstDivider: Boolean = false,
    private val drawLastDivider: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * The Java form with defaults: each set bit of [defaults] puts that argument's default in place
     * of the value given (2 alternate, 4 withPadding, 8 drawFirstDivider, 16 drawLastDivider, which
     * has no value here and so is always its default, true).
     */
    constructor(context: Context, alternate: Boolean, withPadding: Boolean, drawFirstDivider: Boolean, defaults: Int) : this(
        context,
        alternate && defaults and 2 == 0,
        withPadding && defaults and 4 == 0,
        drawFirstDivider && defaults and 8 == 0
    )

    private val divider = if (alternate) {
        ContextCompat.getDrawable(context, R.drawable.divider_alternate)!!
    } else {
        ContextCompat.getDrawable(context, R.drawable.divider)!!
    }

    /**
     * Inset applied at both ends of each line, across the list's axis; zero when withPadding is
     * false.
     */
    private val padding = if (withPadding) {
        context.resources.getDimensionPixelSize(R.dimen.divider_padding)
    } else {
        0
    }

    /**
     * Drawn thickness in pixels is the display density truncated, never below 1, so a density of
     * 2.75 gives 2 and 0.75 gives 1.
     */
    private val dividerSize = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Adapter position 0 and NO_POSITION (-1) both get no offset, so space is only reserved
        // between items.
        if (parent.getChildAdapterPosition(view) < 1) //first item
            return

        val layoutManager = parent.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")

        // The gap is the drawable's intrinsic size, on the side facing the previous item.
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = divider.intrinsicHeight
        } else {
            outRect.left = divider.intrinsicWidth
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")

        val direction = layoutManager.orientation
        val childCount = parent.childCount

        // This skips by index among attached views, not by adapter position, so with
        // drawFirstDivider false the topmost visible child gets no line even when it is scrolled
        // far down the list.
        val startDivider = if (drawFirstDivider) 0 else 1
        var startX = 0
        var startY = 0
        var endX = 0
        var endY = 0

        // Across the axis the line spans the parent's padded inner size less the inset; only the
        // coordinates along the axis change per child.
        if (direction == RecyclerView.VERTICAL) {
            startX = parent.paddingLeft + padding
            endX = parent.width - parent.paddingRight - padding
        } else {
            startY = parent.paddingTop + padding
            endY = parent.height - parent.paddingBottom - padding
        }

        for (i in startDivider until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (direction == RecyclerView.VERTICAL) {
                // The line starts at the child's outer edge, margin included, and runs dividerSize
                // pixels into it.
                startY = child.top - params.topMargin
                endY = startY + dividerSize
            } else {
                startX = child.left - params.leftMargin
                endX = startX + dividerSize
            }

            divider.setBounds(startX, startY, endX, endY)
            divider.draw(canvas)
        }

        if (drawLastDivider && childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            val params = child.layoutParams as RecyclerView.LayoutParams

            if (direction == RecyclerView.VERTICAL) {
                // The closing line lies inside the last attached child, so it ends exactly at its
                // bottom or right edge plus margin.
                startY = child.bottom + params.bottomMargin - dividerSize
                endY = startY + dividerSize
            } else {
                startX = child.right + params.rightMargin - dividerSize
                endX = startX + dividerSize
            }

            divider.setBounds(startX, startY, endX, endY)
            divider.draw(canvas)
        }
    }
}
