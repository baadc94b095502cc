package sortstate

import app.viewmodel.Merchant2
import sort.SortUiItem

/** The rows of the sort screen, one of them checked. */
class SortOptions(@JvmField val items: List<SortUiItem>) : Merchant2()
