package app.offers4

/**
 * Message row of the merchant and offer lists: an icon on a background, a title, an optional
 * second line and, for rows the user can tap, what the tap does.
 */
class ActionItem(
    imageId: Int,
    backgroundId: Int,
    message: String,
    details: String? = null,
    type: ActionType? = null,
) : OfferListItem() {

    /** Row with a tap action; action is the second line, e.g. "tap to ...". */
    constructor(imageId: Int, backgroundId: Int, message: String, type: ActionType, action: String?) :
        this(imageId, backgroundId, message, action, type)

    @JvmField val iconRes: Int = imageId
    @JvmField val backgroundRes: Int = backgroundId
    @JvmField val title: String = message
    @JvmField val message: String? = details
    @JvmField val linkType: ActionType? = type

    override fun equals(other: Any?): Boolean =
        other is ActionItem && iconRes == other.iconRes && backgroundRes == other.backgroundRes &&
            title == other.title && message == other.message && linkType == other.linkType

    override fun hashCode(): Int = listOf(iconRes, backgroundRes, title, message, linkType).hashCode()

    override fun toString(): String =
        "ActionItem(iconRes=$iconRes, backgroundRes=$backgroundRes, title=$title, message=$message, linkType=$linkType)"
}
