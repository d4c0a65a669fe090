package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.example.iziapiclient.models.product.DeactivateRequest
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser

/**
 * Each call awaits its Retrofit response and turns it into an IziResponse. Non-2xx replies are
 * still parsed here rather than thrown.
 */
class IziApiClient constructor(
    private val retrofitClient: RetrofitClient
) : BaseApiClient() {

    companion object

    /**
     * Uses the same endpoint as markAsSoldProduct, with type fixed to 2 and no comment.
     */
    suspend fun deactivateProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.deactivateProduct(
            id,
            DeactivateRequest(type = 2)
        ).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // "success" must be present and boolean. A missing key makes this throw.
            val isSuccess = body.get("success").asBoolean
            // On success the data is the fixed text "string". On failure it is the "data" object
            // as JSON text, or "string" when the key is absent. A non-object "data" throws.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            // string() consumes the error stream, so it is read once and the same text is used for
            // logging and parsing.
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            // The error body must be a JSON object whose "data" is an object. For example,
            // {"data":{"id":["x"]}} gives the text {"id":["x"]}. Any other shape throws.
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    suspend fun activateProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.activateProduct(id).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Shares the deactivate endpoint, but the caller chooses type and may pass a null comment.
     */
    suspend fun markAsSoldProduct(id: Int, type: Int, comment: String?): Result<Any> = getRestResponse {
        val response = retrofitClient.deactivateProduct(
            id,
            DeactivateRequest(type = type, comment = comment)
        ).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    suspend fun refreshAll(): Result<Any> = getRestResponse {
        val response = retrofitClient.refreshAllProducts().await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    suspend fun deleteProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.deleteProduct(id).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

}
