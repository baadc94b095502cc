/*
 * Wraps a nullable list of memberships read from the Result key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetMembershipsResponse(@SerializedName("Result") val result: List<Membership>?)
