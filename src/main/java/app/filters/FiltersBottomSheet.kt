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
import com.obralix.coupons.ui.search.filter.FilterOffersFragment

/**
 * The search's filters sheet: the filter screen (FilterOffersFragment: one row per filter type of
 * the category in KEY_OFFER_CATEGORY, each opening its category list) and a button that closes it.
 * Closing the sheet passes "search again" on to [listener], so the results take the filters picked.
 */
class FiltersBottomSheet : BottomSheetDialogFragment(), OfferRetryListener {

    @JvmField var listener: OfferRetryListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val lists = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        lists.addView(FragmentContainerView(context).apply { id = R.id.filters_content })
        lists.addView(Button(context).apply {
            setText(R.string.filter_done)
            setOnClickListener { dismiss() }
        })
        return NestedScrollView(context).apply { addView(lists) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val category = requireArguments().getParcelable<OfferCategory>(KEY_OFFER_CATEGORY)
            val filters = FilterOffersFragment()
            filters.arguments = bundleOf(KEY_OFFER_CATEGORY to category)
            childFragmentManager.beginTransaction().replace(R.id.filters_content, filters).commit()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRetry()
    }

    override fun onRetry() {
        listener?.onRetry()
    }

    companion object {
        const val KEY_OFFER_CATEGORY = "KEY_OFFER_CATEGORY"
    }
}
