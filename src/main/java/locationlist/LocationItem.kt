package locationlist

/**
 * Row of the merchant location chooser: the address, how far it is, and how many of the merchant's
 * offers in each category can be used there.
 */
data class LocationItem(
    val id: Int,
    val address: String?,
    val searchRadius: String?,
    val diningCount: Int,
    val shoppingCount: Int,
    val activitiesCount: Int,
    val travelCount: Int,
    val servicesCount: Int,
    val onlineCount: Int,
)
