package items

import filteritems.FilterItem

/** A sub-category row of the category filter list: its label, code, extra text, "(count)" and whether it is picked; shown and toggled as a FilterItem. */
data class CategoryItem(
    @JvmField val label: String,
    @JvmField val code: String,
    @JvmField val extraData: String?,
    @JvmField val quantity: String,
    @JvmField val selected: Boolean,
) : FilterItem(code, label, extraData, quantity, selected) {

    override fun withSelected(selected: Boolean): FilterItem = copy(selected = selected)
}
