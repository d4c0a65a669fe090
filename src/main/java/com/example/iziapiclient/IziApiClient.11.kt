package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.example.iziapiclient.models.favorites.AddProductToFavoritesRequest
import com.example.iziapiclient.models.favorites.FavoriteMergeRequest
import com.example.iziapiclient.models.searchsubscription.SearchSubscription
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.AddResponse
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.RemoveRequest
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser

// Holds, among others, the suspend calls that manage a user's favorites and
// search subscriptions, and turn their responses into results.
class IziApiClient : BaseApiClient() {

    companion object {
        /**
         * Placeholder that goes into the data of a favorites result on success, or when a failed
         * body has no "data" member.
         */
        const val SUCCESS = "string"
    }

    private val retrofitClient: RetrofitClient

    /**
     * Sends the map as a FavoriteMergeRequest. The result's data is SUCCESS, or the server's
     * "data" object as JSON text when the call failed.
     */
    suspend fun mergeFavorites(map: Map<Int, String>): Result<Any> =
        getRestResponse {
            val response = retrofitClient.mergeFavorites(
                    FavoriteMergeRequest(map)
            ).await()
            // Only HTTP 2xx lands here, and even then the body's "success" flag may still be
            // false.
            if(response.isSuccessful) {
                // A 2xx response must carry a body, or this line throws.
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The body must have a "success" member; without it this line throws.
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            // A missing "data" falls back to SUCCESS; a "data" that is present but
                            // not an object throws.
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        cls = String::class.java
                )
            } else {
                // string() consumes the error stream, so it is read once and kept for both the log
                // and the parse.
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                // The error body must be a JSON object whose "data" is an object, or parsing
                // throws.
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        cls = String::class.java
                )
            }
        }

    suspend fun addProductToFavorites(productId: Int): Result<Any> =
        getRestResponse {
            val response = retrofitClient.addToFavorites(
                    AddProductToFavoritesRequest(productId)
            ).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        cls = String::class.java
                )
            } else {
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        cls = String::class.java
                )
            }
        }

    suspend fun removeProductFromFavorites(productId: Int): Result<Any> =
        getRestResponse {
            // Removal sends the same AddProductToFavoritesRequest payload as adding.
            val response = retrofitClient.removeFromFavorites(
                    AddProductToFavoritesRequest(productId)
            ).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        cls = String::class.java
                )
            } else {
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        cls = String::class.java
                )
            }
        }

    /**
     * Unlike the favorites calls, "data" is decoded into AddResponse, so it must be an object even
     * when "success" is false.
     */
    suspend fun addToSubscription(request: SearchSubscription.Companion.AddRequest): Result<AddResponse> =
            getRestResponse {
                val response = retrofitClient.addToSubscription(
                        request
                ).await()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                            success = body.get("success").asBoolean,
                            data = body.get("data").asJsonObject.toString(),
                            cls = AddResponse::class.java
                    )
                } else {
                    val errBody = response.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                    val data = JsonParser().parse(errBody).asJsonObject
                    IziResponse(
                            success = false,
                            data = data.get("data").asJsonObject.toString(),
                            cls = AddResponse::class.java
                    )
                }
            }

    /**
     * Sends an AddRequest, and the server's "data" object is decoded as a RemoveRequest.
     */
    suspend fun checkSubscription(request: SearchSubscription.Companion.AddRequest): Result<RemoveRequest> =
            getRestResponse {
                val response = retrofitClient.getSubscription(
                        request
                ).await()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                            success = body.get("success").asBoolean,
                            data = body.get("data").asJsonObject.toString(),
                            cls = RemoveRequest::class.java
                    )
                } else {
                    val errBody = response.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                    val data = JsonParser().parse(errBody).asJsonObject
                    IziResponse(
                            success = false,
                            data = data.get("data").asJsonObject.toString(),
                            cls = RemoveRequest::class.java
                    )
                }
            }
}
