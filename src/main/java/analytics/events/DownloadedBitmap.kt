/*
 * Holds one bitmap download's result: the decoded bitmap, status, download time and raw bytes.
 * Equality, hash and string form are written out by hand so that the byte array is handled by
 * content.
 */
package analytics.events

import android.graphics.Bitmap
import format.StatusFormatter
import items.OfferItemFactory
import text.StringFormatter

data class DownloadedBitmap(
    val bitmap: Bitmap?,
    val status: Int,
    val downloadTime: Long,
    val bytes: ByteArray?,
) {
    init {
        StringFormatter.requireNonNull(status, "status")
    }

    // The bytes are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadedBitmap
        if (bitmap != other.bitmap) return false
        if (status != other.status) return false
        if (downloadTime != other.downloadTime) return false
        // Both null counts as equal, and null against non-null as unequal, so two results with no
        // bytes can still match.
        if (!bytes.contentEquals(other.bytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + OfferItemFactory.hashOf(status)
        result = 31 * result + downloadTime.hashCode()
        // A null array adds 0 here, which keeps the hash in step with the content comparison in
        // equals.
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    /**
     * The status is printed by name through StatusFormatter, and the bytes are printed element by
     * element.
     */
    override fun toString(): String =
        "DownloadedBitmap(bitmap=$bitmap, status=${StatusFormatter.nameOf(status)}, downloadTime=$downloadTime, bytes=${bytes.contentToString()})"
}
