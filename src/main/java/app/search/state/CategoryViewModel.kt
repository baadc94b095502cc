/*
 * Builds and applies the category list for one filter type on CategoryViewModel. loadSubCategories
 * counts the subcategories and marks as selected those whose codes appear in the cached filters
 * read with false. It then prepends AllCategoriesItem and emits the list, plus whether any item is
 * selected. applySelectedCategories sends the codes of the selected CategoryItems to stats.
 * loadOfferFilter sends stats an empty list and emits the current list with the clear flag false.
 */
package app.search.state

import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import items.AllCategoriesItem
import items.CategoryItem

suspend fun CategoryViewModel.loadSubCategories(storeCategory: OfferCategory, offerFilterType: OfferFilterType) {
    val subCategories = categories.countSubCategories(storeCategory, offerFilterType)
    // When the cache has no entry for this type, nothing is built or emitted and
    // selectedCategories keeps its previous contents.
    offers.loadCachedFilters(false)[offerFilterType]?.let { activeFilters ->
        var anySelected = false
        selectedCategories =
            subCategories.map { subCategory ->
                val label = filters.getLabel(subCategory.name)
                // Only the codes PRINT, INSTORE and CLICKTHRU get extra text from resources; every
                // other code gets null.
                val extraData = when (subCategory.name) {
                    "PRINT" -> filters.resources.getString(2131951804)
                    "INSTORE" -> filters.resources.getString(2131951803)
                    "CLICKTHRU" -> filters.resources.getString(2131951802)
                    else -> null
                }
                CategoryItem(
                    label = label,
                    code = subCategory.name,
                    extraData = extraData,
                    quantity = "(${subCategory.quantity})",
                    selected = false
                )
            }.map { item ->
                val selected = activeFilters.contains(item.code)
                if (selected) {
                    anySelected = true
                }
                item.copy(selected = selected)
            }.toMutableList()
        // The "all categories" entry always leads the list
        selectedCategories.add(0, AllCategoriesItem)

        emit(UpdateItemsListState(selectedCategories))
        emit(ClearFiltersItemState(anySelected))
    }

}

suspend fun CategoryViewModel.applySelectedCategories(offerFilterType: OfferFilterType) {
    stats.filterOffers(
        false,
        offerFilterType,
        selectedCategories.filterIsInstance<CategoryItem>().filter(CategoryItem::selected).map(CategoryItem::code)
    )
}

suspend fun CategoryViewModel.loadOfferFilter(offerFilterType: OfferFilterType) {
    stats.filterOffers(false, offerFilterType, emptyList<String>())
    emit(UpdateItemsListState(selectedCategories))
    emit(ClearFiltersItemState(false))
}
