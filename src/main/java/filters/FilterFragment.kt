package filters

import R.DispatchCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter
import app.offers.search.ServiceLookup
import app.search.state.CategoryViewModel
import app.search.state.FilterViewModel
import app.search.state.UpdateItemState
import app.search.state.UpdateItemsListState
import app.search.state.loadSubCategories
import com.obralix.coupons.R
import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import filteritems.FilterItem
import items.AllCategoriesItem
import items.CategoryItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The filter list of one filter type (KEY_FILTER_TYPE) for the category searched (KEY_OFFER_CATEGORY):
 * the "all" row, then one row per sub-category of the search's offers with its count, ticked when
 * it is among the search's filters. A row (filteritems.FilterItem) toggles through [viewModel].
 */
class FilterFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<FilterViewModel> = viewModel()

    /** Counts the sub-categories and labels them (ServiceLookup index 3). */
    private val categories: Lazy<CategoryViewModel> = lazy { ServiceLookup(this, 3).invoke() as CategoryViewModel }

    private var adapter: ItemAdapter? = null

    /** The filter type this list shows, from the arguments it was made with. */
    fun getFilterType(): OfferFilterType = requireArguments().getParcelable<OfferFilterType>(KEY_FILTER_TYPE)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = TextView(context).apply { setText(titleOf(getFilterType())) }
        val itemAdapter = ItemAdapter(context, DispatchCallback(16, this), null)
        adapter = itemAdapter
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = itemAdapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val filters = viewModel.value
        filters.state.observe(viewLifecycleOwner) { state ->
            val itemAdapter = adapter ?: return@observe
            when (state) {
                is UpdateItemsListState -> {
                    itemAdapter.items.clear()
                    itemAdapter.items.addAll(state.items)
                    itemAdapter.notifyDataSetChanged()
                }
                is UpdateItemState -> {
                    itemAdapter.items[state.position] = state.item
                    itemAdapter.notifyItemChanged(state.position)
                }
            }
        }
        val category = requireArguments().getParcelable<OfferCategory>(KEY_OFFER_CATEGORY)!!
        val filterType = getFilterType()
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = withContext(filters.dispatchers.io) {
                val counts = categories.value
                counts.loadSubCategories(category, filterType)
                counts.selectedCategories.map { row ->
                    if (row is CategoryItem) FilterItem(row.code, row.label, row.extraData, row.quantity, row.selected) else row
                }
            }
            filters.items.clear()
            filters.items.addAll(if (rows.isEmpty()) listOf(AllCategoriesItem) else rows)
            filters.setState(UpdateItemsListState(ArrayList(filters.items)))
        }
    }

    companion object {
        const val KEY_FILTER_TYPE = "KEY_FILTER_TYPE"
        const val KEY_OFFER_CATEGORY = "KEY_OFFER_CATEGORY"
        const val DEFAULT_REQUEST_CODE = 0

        /** The list's title: the names the filter screens give each type. */
        @JvmStatic
        fun titleOf(type: OfferFilterType): Int = when (type) {
            OfferFilterType.CATEGORY -> R.string.filter_category
            OfferFilterType.CUISINE -> R.string.filter_cuisine
            OfferFilterType.REDEMPTION -> R.string.filter_redemption
            OfferFilterType.DISCOUNT -> R.string.filter_discount
        }
    }
}
