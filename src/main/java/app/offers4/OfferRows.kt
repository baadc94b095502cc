package app.offers4

import com.obralix.coupons.R

/** Thin line between two sections of the merchant or offer list. */
class DividerItem : OfferListItem() {
    override fun equals(other: Any?): Boolean = other is DividerItem
    override fun hashCode(): Int = DividerItem::class.hashCode()
    override fun toString(): String = "DividerItem()"
}

/** Section title row, e.g. "How to use". */
class HeaderItem(title: String) : OfferListItem() {
    @JvmField val text: String = title

    /** The title, as the merchant list looks its section up by it. */
    val title: String get() = text

    override fun equals(other: Any?): Boolean = other is HeaderItem && text == other.text
    override fun hashCode(): Int = text.hashCode()
    override fun toString(): String = "HeaderItem(text=$text)"
}

/** Printable voucher image; tapping it prints. */
class ImageItem(uri: String) : OfferListItem() {
    @JvmField val imageUrl: String = uri

    override fun equals(other: Any?): Boolean = other is ImageItem && imageUrl == other.imageUrl
    override fun hashCode(): Int = imageUrl.hashCode()
    override fun toString(): String = "ImageItem(imageUrl=$imageUrl)"
}

/** Image of the in-store voucher (code or barcode) the merchant scans. */
class InstoreAddressItem(uri: String) : OfferListItem() {
    @JvmField val imageUrl: String = uri

    override fun equals(other: Any?): Boolean = other is InstoreAddressItem && imageUrl == other.imageUrl
    override fun hashCode(): Int = imageUrl.hashCode()
    override fun toString(): String = "InstoreAddressItem(imageUrl=$imageUrl)"
}

/** Row with an icon and a text that says how an in-store offer is used. */
class InstoreInfoItem(title: String, @JvmField val icon: Int = R.drawable.ic_offer) : OfferListItem() {
    @JvmField val text: String = title

    override fun equals(other: Any?): Boolean = other is InstoreInfoItem && text == other.text && icon == other.icon
    override fun hashCode(): Int = text.hashCode() * 31 + icon
    override fun toString(): String = "InstoreInfoItem(text=$text, icon=$icon)"
}

/** The voucher's instructions as a plain text row. */
data class NoteItem(@JvmField val text: String) : OfferListItem()

/** Header of an online offer: the merchant's logo, or its initial when there is no logo, and its name. */
class OnlineOfferItem(
    @JvmField val merchantId: Int,
    title: String,
    imageUri: String?,
    buttonText: String,
) : OfferListItem() {
    @JvmField val name: String = title
    @JvmField val logoUrl: String? = imageUri
    @JvmField val initials: String = buttonText

    override fun equals(other: Any?): Boolean =
        other is OnlineOfferItem && merchantId == other.merchantId && name == other.name &&
            logoUrl == other.logoUrl && initials == other.initials
    override fun hashCode(): Int = listOf(merchantId, name, logoUrl, initials).hashCode()
    override fun toString(): String = "OnlineOfferItem(merchantId=$merchantId, name=$name, logoUrl=$logoUrl, initials=$initials)"
}

/** Stands in for the voucher section while its details are not loaded. */
object PlaceholderItem : OfferListItem()

/** Code of an online voucher with the link to the merchant's site. */
data class VoucherCodeItem(@JvmField val uri: String, @JvmField val code: String?) : OfferListItem()

/** Section title row on a background colour, e.g. "Other offers at this location". */
data class SectionHeaderItem(@JvmField val text: String, @JvmField val backgroundColour: Int?) : OfferListItem()
