package shares

/** What is shared through a Branch link: the app's home link, a merchant or an offer. */
sealed class ShareRequest {
    /** The shared value: the link for home, the merchant's or offer's id otherwise. */
    abstract fun share(): String

    open fun canonicalId(): String? = null

    open fun title(): String? = null
}

/** The app's own link, shared from the explore screen. */
class HomeShare(private val link: String) : ShareRequest() {
    override fun share(): String = link
}

/** A merchant, by id and name. */
class MerchantShare(@JvmField val numericId: Int, @JvmField val name: String) : ShareRequest() {
    override fun share(): String = numericId.toString()
    override fun canonicalId(): String = "merchant/$numericId"
    override fun title(): String = name
}

/** An offer of a merchant ([numericId]) with the offer id ([extraOne]) and location id ([extraTwo]). */
class OfferShare(
    @JvmField val numericId: Int,
    @JvmField val name: String,
    @JvmField val extraOne: Int?,
    @JvmField val extraTwo: Int?,
) : ShareRequest() {
    override fun share(): String = extraOne.toString()
    override fun canonicalId(): String = "offer/$extraOne"
    override fun title(): String = name
}
