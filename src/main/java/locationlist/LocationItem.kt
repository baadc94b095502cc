package locationlist

/**
 * Row of the merchant location chooser: the address, how far it is, and how many of the merchant's
 * offers in each category can be used there.
 */
data class LocationItem(
    @JvmField val id: Int,
    @JvmField val address: String?,
    @JvmField val searchRadius: String?,
    @JvmField val diningCount: Int,
    @JvmField val shoppingCount: Int,
    @JvmField val activitiesCount: Int,
    @JvmField val travelCount: Int,
    @JvmField val servicesCount: Int,
    @JvmField val onlineCount: Int,
)
