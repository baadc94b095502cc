package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a thin grey line under the rows of a list: above the first row when [showTop], under the
 * last one when [showBottom], between rows when [showBetween]. Lines start [insetDp] dp in from
 * the left edge.
 */
class ListDividerDecoration @JvmOverloads constructor(
    context: Context,
    private val showTop: Boolean = false,
    private val showBottom: Boolean = false,
    private val showBetween: Boolean = true,
    insetDp: Int = 0
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val inset = insetDp * density
    private val paint = Paint().apply {
        color = 0xFFE0E0E0.toInt()
        strokeWidth = maxOf(1f, density)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        val left = parent.paddingLeft + inset
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && showTop) {
                canvas.drawLine(left, child.top.toFloat(), right, child.top.toFloat(), paint)
            }
            val last = position == (parent.adapter?.itemCount ?: 0) - 1
            if ((last && showBottom) || (!last && showBetween)) {
                canvas.drawLine(left, child.bottom.toFloat(), right, child.bottom.toFloat(), paint)
            }
        }
    }
}
