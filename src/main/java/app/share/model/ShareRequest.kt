package app.share.model

/**
 * What a merchant share is built from: the merchant's id, its canonical id for the link, the title
 * and the image shown with the link (null for none).
 */
data class ShareRequest(val id: Int, val canonicalId: String, val title: String, val imageUrl: String?)
