package items

import app.items.OfferFilterItem

/** A sub-category row of the category filter list: its label, code, extra text, "(count)" and whether it is picked. */
data class CategoryItem(
    @JvmField val label: String,
    @JvmField val code: String,
    @JvmField val extraData: String?,
    @JvmField val quantity: String,
    @JvmField val selected: Boolean,
) : OfferFilterItem()
