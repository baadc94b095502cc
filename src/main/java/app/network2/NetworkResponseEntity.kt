/*
 * Holds one network response with its id, HTTP verb, endpoint, optional request bytes, response
 * bytes and expires value. Equality, hashing and printing go by the contents of the byte arrays
 * rather than their references, so two entities with the same bytes are equal.
 */
package app.network2

class NetworkResponseEntity(
    @JvmField val id: String,
    @JvmField val httpVerb: String,
    @JvmField val endpoint: String,
    @JvmField val requestBody: ByteArray?,
    @JvmField val responseBody: ByteArray,
    @JvmField val expires: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NetworkResponseEntity
        if (id != other.id) return false
        if (httpVerb != other.httpVerb) return false
        if (endpoint != other.endpoint) return false
        // A null request body matches only another null one; otherwise both arrays must hold the
        // same bytes.
        if (requestBody != null) {
            if (other.requestBody == null) return false
            if (!requestBody.contentEquals(other.requestBody)) return false
        } else if (other.requestBody != null) return false
        if (!responseBody.contentEquals(other.responseBody)) return false
        if (expires != other.expires) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + httpVerb.hashCode()
        result = 31 * result + endpoint.hashCode()
        result = 31 * result + (requestBody?.contentHashCode() ?: 0)
        result = 31 * result + (responseBody.contentHashCode())
        // Folds the 64-bit value into an Int by XORing its high and low halves, as Long.hashCode
        // does.
        result = 31 * result + (expires xor expires.ushr(32)).toInt()
        return result
    }

    override fun toString(): String {
        return "NetworkResponseEntity(id=$id, httpVerb=$httpVerb, endpoint=$endpoint, requestBody=${requestBody.contentToString()}, responseBody=${responseBody.contentToString()}, expires=$expires)"
    }
}
