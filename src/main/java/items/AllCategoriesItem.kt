package items

import filteritems.FilterListItem

/** The "all categories" row that leads the category filter list. */
object AllCategoriesItem : FilterListItem()
