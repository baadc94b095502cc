/*
 * Binds a list row that is either a divider or an ad spacer, with the view chosen once from type.
 * Type 1 uses the Space and any other type uses the divider view.
 */
package app.ui.merchant

import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.base.BaseViewHolder
import com.obralix.coupons.R

class ItemViewHolder(view: View, private val type: Int) : BaseViewHolder(view) {
    private val viewToUse: View = if (type == 1) view.findViewById<Space>(R.id.spaceAdSpaces)!!
    else
        view.findViewById<View>(R.id.viewDivider)!!

    override fun bind(item: Any) {
        // Type 0 clears the row background and colours the divider. Any other type, including 1,
        // sets the chosen view's height to the ad item height.
        when (type) {
            0 -> {
                itemView.background = null
                viewToUse.setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
            }
            else -> {
                val layoutParams = viewToUse.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.adItemHeight)
            }
        }
    }
}
