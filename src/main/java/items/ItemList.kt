package items

/** The items a banner carousel shows, in the order the pager pages through them. */
class ItemList(private val items: List<Any?>) : List<Any?> by items
