package app.offers4

/**
 * Builds an [ArrowItem] by name: [offerId] is the entity the action is about (an offer or a report
 * id), [removeDivider] is the item's arrow flag.
 */
fun ArrowItem(
    title: String,
    merchantId: Int,
    offerId: Int? = null,
    iconId: Int? = null,
    iconTint: Int? = null,
    removeDivider: Boolean,
    actionType: ActionType,
): ArrowItem = ArrowItem(merchantId, offerId, iconId, iconTint, title, removeDivider, actionType)
