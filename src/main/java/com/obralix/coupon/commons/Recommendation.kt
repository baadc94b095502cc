/*
 * Serializable record for one recommended offer as carried in ApiResponse, holding merchant
 * details, offer texts, expiry, redemption types, edition ids and location. Serializable lets Java
 * serialization write it.
 */
package com.obralix.coupon.commons

import com.obralix.coupon.domain.datacontact.merchantresult.Geopoint
import java.io.Serializable

class Recommendation(
    var RecommendationId: String,
    var EndecaKey: String,
    var MerchantLocation: String,
    var LogoUrl: String, var MerchantName: String,
    var OfferShortText: String,
    var ExpireDate: String,
    var OfferId: String,
    var OfferLongText: String,
    var Redeemable: Boolean,
    var RedemptionTypes: Array<String>,
    var RecommendationValue: String,
    var EditionIds: Array<String>,
    var GeoPoint: Geopoint,
    var ValidQualifier: String,
    var MerchantPhone: String
) : Serializable
