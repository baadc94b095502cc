/*
 * Turns startup link parameters, from a JSON object or a URI's query string, into typed values.
 * Both secondary constructors first build a map with lowercased keys, so every lookup uses a
 * lowercase name. If building that map throws, every property comes out null. Blank values count
 * as missing.
 */
package com.obralix.coupon.config

import android.net.Uri
import com.obralix.coupon.commons.Const
import com.obralix.coupon.commons.EndecaKey
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * This class is abstracting the way we retrieve params from the app startup. This can come via
 * deeplinks or via branch linking.
 */
class StartupParams private constructor(linkProperties: Map<String, String?>?) {
    val endecaKey = linkProperties?.get("endecakey")?.takeUnless { it.isBlank() }?.let {
        EndecaKey(it)
    }
    val search = linkProperties?.get("search")?.takeUnless { it.isBlank() }

    /**
     * Kept only when it matches a Const.CATEGORIES entry ignoring case, and takes the list's
     * spelling: if the list held "Food", "FOOD" yields "Food".
     */
    val category: String? = linkProperties?.get("category")?.takeUnless { it.isBlank() }?.let { category ->
        Const.CATEGORIES.find { it.equals(category, true) }
    }

    /**
     * Set only when $web_only parses as true, ignoring case; $android_url wins over
     * $canonical_url.
     */
    val urlToOpen: Uri? = if (linkProperties?.get("\$web_only")?.toBoolean() == true) {
        linkProperties["\$android_url"]?.let { Uri.parse(it) }
                ?: linkProperties["\$canonical_url"]?.let { Uri.parse(it) }
    } else null

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(jsonObject.toMap())

    constructor(uri: Uri) : this(uri.toLinkProperties())
}
private fun JSONObject.toMap(): Map<String, String?>? = try {
    // If two keys differ only in case, the one iterated last overwrites the other.
    keys().asSequence().associateBy({ it.lowercase(Locale.ROOT) }) {
        getString(it)
    }
} catch (e: Exception) {null}

private fun Uri.toLinkProperties(): Map<String, String?>? = try {
    // Values come from getQueryParameter, which gives the first decoded value for a repeated name.
    queryParameterNames.associateBy({ it.lowercase(Locale.ROOT) }) {
        getQueryParameter(it)
    }
} catch (e: Exception) {null}
