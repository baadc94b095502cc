package app.offers.search2

import app.events.AccountEvent
import sort.SortUiItem

/** The sort screen's apply button: [item] is the checked row, whose sort the screen hands to its sheet. */
class SortSelectedAction(@JvmField val item: SortUiItem) : AccountEvent()
