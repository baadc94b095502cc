package com.obralix.coupons.ui.sort

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.offers.MeasureType
import com.obralix.coupons.R
import sort.SortSheet
import sort.SortUiItem
import app.sort.SortItemClickListener
import android.os.Handler
import android.os.Looper
import app.flow.DispatcherProvider
import sortstate.SortViewModel

/**
 * The sort options of the offer results, shown inside [SortSheet]; picking one hands it to the
 * sheet, which passes it on to its listener and closes.
 */
class SortFragment : Fragment(R.layout.fragment_sort), SortItemClickListener {
    /** Set by the sheet while its view exists. */
    var sortSheet: SortSheet? = null

    /** Applies a tapped option row of the sort list (ItemClickListener): its sort goes to the sheet. */
    @JvmField
    val viewModel: Lazy<SortViewModel> = lazy {
        SortViewModel(DispatcherProvider(), Handler(Looper.getMainLooper())).also { model ->
            model.onSortSelected = { sortSheet?.onSortSelected(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val group = view.findViewById<RadioGroup>(R.id.sort_options) ?: return
        val items = MeasureType.values().map { SortUiItem(it.value, false, it) }
        items.forEach { item ->
            val button = RadioButton(view.context)
            button.id = View.generateViewId()
            button.text = item.title
            button.isChecked = item.isChecked
            button.setOnClickListener { sortSheet?.onSortSelected(item.sort) }
            group.addView(button)
        }
    }
}
