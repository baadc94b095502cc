/*
 * Sends the user's latitude, longitude and radius as a JSON POST with a bearer token to the base
 * URL. It parses the reply into the public recommendations array and then tells the listener the
 * outcome. The request runs synchronously through OkHttp's execute, so the calling thread waits
 * until a response arrives or a timeout ends the call.
 */
package com.obralix.coupon.service

import com.obralix.coupon.commons.ApiResponse
import com.obralix.coupon.commons.Recommendation
import com.obralix.coupon.domain.recommendations.RecommendationsRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class RecommendationsService(private var baseUrl: String) {

    private val gson: Gson = GsonBuilder().create()
    /**
     * Keeps the last successful result; a failed request leaves it unchanged, so it may still hold
     * earlier data.
     */
    var recommendations: Array<Recommendation> = emptyArray()
    /**
     * All three timeouts are five minutes, so one stalled call can block its caller that long.
     */
    val client: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

    fun getUrl(): String {
        return baseUrl
    }

    fun getAppRecommendationsCollection(
        callback: OnRecommendationsCompleteListener,
        token: String,
        latitude: Double,
        longitude: Double,
        userRadius: Int,
    ) {
        val url = getUrl()
        val requestData = RecommendationsRequest(latitude, longitude, userRadius)
        val mJsonString = gson.toJson(requestData)
        val body =
            mJsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request =
            Request.Builder().url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", "Bearer $token")
                .addHeader("Keep-Alive", "Connection")
                .post(body)
                .build()

        try {
            // Network errors and timeouts throw here and are turned into onFailure by the catch
            // below.
            val response = client.newCall(request).execute()

            // string() consumes the response body, so it can be read only once.
            val body = response.body?.string()

            // Only status 200 counts as success; 201, 204 or any error code goes to onFailure.
            if (body != null && response.code == 200) {
                // Null entries in Result are dropped. A malformed body throws inside fromJson and
                // ends in onFailure.
                recommendations = gson.fromJson(
                    body,
                    ApiResponse::class.java,
                ).Result.filterNotNull().toTypedArray()

                // This runs after the array is assigned, so the listener can read the new data.
                callback.onSuccess()
            } else {
                callback.onFailure()
            }
        } catch (e: Exception) {
            callback.onFailure()
        }
    }
}
