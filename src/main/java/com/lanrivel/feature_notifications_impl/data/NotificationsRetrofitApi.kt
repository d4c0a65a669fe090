/*
 * A Retrofit interface with one call, which posts the notification settings.
 */
package com.lanrivel.feature_notifications_impl.data

import com.lanrivel.feature_notifications_impl.models.NotificartionSaveConfig
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Saves the notification settings: the channels (e-mail, phone) of each setting, keyed by its field name.
 */
interface NotificationsRetrofitApi {

    /**
     * Sends the map as the JSON request body and returns a Deferred, which callers await inside a
     * coroutine. The response body comes back as a raw JsonObject.
     */
    @POST("/mobile-api/v1/user/settings/notifications")
    fun save(@Body config: Map<String, NotificartionSaveConfig>): Deferred<Response<JsonObject>>
}
