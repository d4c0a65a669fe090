/*
 * Declares the Retrofit call that fetches widget templates as raw JSON inside a deferred response.
 */
package com.example.chat.data.alerts

import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface AlertsApi {

    @GET("/mobile-api/v1/besida/widget-templates")
    fun getTemplates(
    ): Deferred<Response<JsonObject>>
}
