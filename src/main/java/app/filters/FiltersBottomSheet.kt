package app.filters

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import app.search.ui2.OfferRetryListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obralix.coupons.R
import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import filters.FilterFragment

/**
 * The search's filters sheet: one filter list (FilterFragment) per filter type of the category in
 * KEY_OFFER_CATEGORY (cuisine for dining only, as the filter screen shows it), and a button that
 * closes it. Closing the sheet passes "search again" on to [listener], so the results take the
 * filters picked.
 */
class FiltersBottomSheet : BottomSheetDialogFragment(), OfferRetryListener {

    @JvmField var listener: OfferRetryListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val lists = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (type in filterTypes()) {
            lists.addView(FragmentContainerView(context).apply { id = containerId(type) })
        }
        lists.addView(Button(context).apply {
            setText(R.string.filter_done)
            setOnClickListener { dismiss() }
        })
        return NestedScrollView(context).apply { addView(lists) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val category = requireArguments().getParcelable<OfferCategory>(FilterFragment.KEY_OFFER_CATEGORY)
            val transaction = childFragmentManager.beginTransaction()
            for (type in filterTypes()) {
                val list = FilterFragment()
                list.arguments = bundleOf(FilterFragment.KEY_OFFER_CATEGORY to category, FilterFragment.KEY_FILTER_TYPE to type)
                transaction.replace(containerId(type), list)
            }
            transaction.commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRetry()
    }

    override fun onRetry() {
        listener?.onRetry()
    }

    /** The filter types of the category shown: cuisine only for dining, then redemption and discount type. */
    private fun filterTypes(): List<OfferFilterType> {
        val category = requireArguments().getParcelable<OfferCategory>(FilterFragment.KEY_OFFER_CATEGORY)
        return listOfNotNull(OfferFilterType.CUISINE.takeIf { category == OfferCategory.DINING }, OfferFilterType.REDEMPTION, OfferFilterType.DISCOUNT)
    }

    private fun containerId(type: OfferFilterType): Int = when (type) {
        OfferFilterType.CUISINE -> R.id.filters_cuisine
        OfferFilterType.REDEMPTION -> R.id.filters_redemption
        else -> R.id.filters_discount
    }
}
