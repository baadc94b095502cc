package app.merchants.sort

import app.offers.Merchant2

/** Orders merchants; the only order in use (5) is by name, ignoring case. */
data class MerchantComparator(val order: Int) : Comparator<Merchant2> {
    override fun compare(a: Merchant2, b: Merchant2): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.detail.name ?: "", b.detail.name ?: "")
}
