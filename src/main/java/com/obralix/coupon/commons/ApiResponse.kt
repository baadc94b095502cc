/*
 * Response envelope with a success flag, messages, status code and the returned recommendations.
 */
package com.obralix.coupon.commons

class ApiResponse(
    val Success: Boolean,
    val Messages: Array<String>,
    val StatusCode: Int,
    val Result: Array<Recommendation>
){

}
