package com.obralix.coupons.ui.sort

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemAdapter
import app.events.AccountEvent
import app.offers.search2.SearchViewModel
import app.offers.search2.SortSelectedAction
import app.sort.SortItemClickListener
import app.viewmodel.AccountEventListener
import com.obralix.coupons.R
import org.koin.android.ext.android.inject
import sort.SortClickListener
import sort.SortSheet
import sortstate.SortOptions

/**
 * The sort options of the offer results, shown inside [SortSheet]: a row per sort order
 * (ItemAdapter's sort rows; a tapped one is checked), a close button and an apply button
 * ([SortClickListener] 0 and 1). Applying hands the checked sort to the sheet, which passes it on
 * to its listener and closes.
 */
class SortFragment : Fragment(R.layout.fragment_sort), SortItemClickListener, AccountEventListener {
    /** Set by the sheet while its view exists. */
    var sortSheet: SortSheet? = null

    /** The sort screen's view model, as the buttons (SortClickListener) take it. */
    @JvmField
    val viewModelLazy: Lazy<SearchViewModel> = inject()

    /** The same view model, as the option rows (ItemClickListener) take it. */
    @JvmField
    val viewModel: Lazy<SearchViewModel> = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ItemAdapter(view.context, this)
        view.findViewById<RecyclerView>(R.id.sort_options)!!.adapter = adapter
        view.findViewById<View>(R.id.sort_close)!!.setOnClickListener(SortClickListener(this, 0))
        view.findViewById<View>(R.id.sort_apply)!!.setOnClickListener(SortClickListener(this, 1))
        val model = viewModelLazy.value
        model.controller = this
        model.state.observe(viewLifecycleOwner) { state ->
            if (state is SortOptions) adapter.setItems(state.items)
        }
    }

    override fun onDestroyView() {
        viewModelLazy.value.controller = null
        super.onDestroyView()
    }

    /** The apply button's action: the checked sort goes to the sheet. */
    override fun onAccountEvent(event: AccountEvent) {
        if (event is SortSelectedAction) sortSheet?.onSortSelected(event.item.sort)
    }

    companion object {
        /** Read by the click handler before each branch, as the compiled code left it; no flags are kept. */
        @JvmField
        val staticFlags = 0
    }
}
