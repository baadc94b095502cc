package coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.savings.SavingsItem
import com.obralix.coupons.R

/**
 * List adapter whose [type] picks the rows it shows. Type 0: the memberships list, one
 * [SavingsItem] a row (name, activation date, renewal date).
 */
class CouponListAdapter(@JvmField val type: Int, context: Context) : RecyclerView.Adapter<CouponListAdapter.RowHolder>() {

    private val inflater = LayoutInflater.from(context)

    /** The rows; set it, then call [refresh]. */
    @JvmField
    var items: List<*> = emptyList<Any>()

    /** Shows the current [items] again. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = when (type) {
        0 -> RowHolder(inflater.inflate(R.layout.membership_item, parent, false))
        else -> throw IllegalStateException("CouponListAdapter type $type")
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position] as SavingsItem
        holder.nameView.text = item.transactionName
        holder.activatedView.text = item.purchaseDate
        holder.renewsView.text = item.discountAmount
    }

    /** One membership row. */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.membership_name)!!
        val activatedView: TextView = view.findViewById(R.id.membership_activated)!!
        val renewsView: TextView = view.findViewById(R.id.membership_renews)!!
    }
}
