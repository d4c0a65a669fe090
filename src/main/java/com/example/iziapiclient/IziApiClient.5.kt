package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.example.iziapiclient.models.delivery.DeliverySettingsResponse
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.iziapiclient.models.user.ChangeLangRequest
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser

/**
 * Every call follows one pattern: await the request, log the raw body, then build an IziResponse
 * inside getRestResponse. A non-2xx status always yields false.
 */
class IziApiClient(private val retrofitClient: RetrofitClient) : BaseApiClient() {

    companion object

    suspend fun removeSocialNetwork(id: Int): Result<out Any> = getRestResponse {
        val response = retrofitClient.removeSocialNetwork(id).await()

        if (response.isSuccessful) {
            // A successful response with an empty body throws NullPointerException here.
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

            // errorCode holds the "success" field, so true means success. The field must be
            // present, or asBoolean is called on null.
            val errorCode = body.get("success").asBoolean

            // On success the payload is the placeholder "string"; on failure the "data" object is passed on
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            // string() consumes the error body, so it is read once and the same text is logged and
            // parsed.
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            // The error body must be a JSON object whose "data" is an object. Anything else throws
            // while parsing.
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    suspend fun changeLang(lang: String): Result<out Any> = getRestResponse {
        val response = retrofitClient.changeLang(ChangeLangRequest(lang)).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            // If "data" is absent on failure, the placeholder is used. A JSON null "data" throws
            // in asJsonObject instead.
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    suspend fun getDeliverySettings(): Result<DeliverySettingsResponse> = getRestResponse {
        val response = retrofitClient.getDeliverySettings().await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            // Unlike the other calls, "data" is read whether or not success is true, so it must be
            // an object in both cases.
            val resp = body.get("data").asJsonObject.toString()
            IziResponse(errorCode, resp, DeliverySettingsResponse::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, DeliverySettingsResponse::class.java)
        }
    }

    suspend fun setDeliverySettings(settingsRequest: SettingsRequest): Result<out Any> = getRestResponse {
        val response = retrofitClient.setDeliverySettings(settingsRequest).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    suspend fun setPaymentSettings(settingsRequest: SettingsRequest): Result<out Any> = getRestResponse {
        val response = retrofitClient.setPaymentSettings(settingsRequest).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }
}
