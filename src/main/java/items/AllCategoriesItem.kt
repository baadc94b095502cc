package items

import app.items.OfferItem

/** The "all categories" row that leads the category filter list. */
object AllCategoriesItem : OfferItem()
