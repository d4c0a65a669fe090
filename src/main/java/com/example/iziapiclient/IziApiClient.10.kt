package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.BannersQuery
import com.lanrivel.graph_schema.CabinetBannersQuery
import com.lanrivel.graph_schema.UserLastVisitQuery
import com.example.iziapiclient.models.AppVersion
import com.example.iziapiclient.models.FirebaseRefreshTokenRequest
import com.example.iziapiclient.models.PowPrefix
import com.example.iziapiclient.models.PromoRenewResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser

/**
 * Wraps every endpoint in one Result. REST calls go through retrofitClient and getRestResponse;
 * the query calls go through getResponse.
 */
class IziApiClient(private val retrofitClient: RetrofitClient) : BaseApiClient() {

    companion object

    /**
     * Returns only the autorenew flag of the PromoRenewResponse parsed from data, not the whole
     * payload.
     */
    suspend fun switchAutorenew(promoId: Int): Result<Boolean> {
        return getRestResponse {
            val response = retrofitClient.switchAutorenew(promoId).await()
            if (response.isSuccessful) {
                // On an HTTP success the body must be non-null, with a boolean "success" and an
                // object "data". A missing field or a non-object "data" throws here instead of
                // producing a failed IziResponse.
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // The body's "success" flag, not the HTTP status, decides the outcome, so a 2xx
                // reply with success false is still a failure.
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    PromoRenewResponse::class.java
                )
            } else {
                // A non-2xx reply is always reported as false. The error body must be a JSON
                // object with an object "data", or parsing throws.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    PromoRenewResponse::class.java
                )
            }
        }.get { response: PromoRenewResponse -> response.autorenew }
    }

    suspend fun refreshFirebaseToken(token: String, deviceId: String, fromHuawei: Boolean): Result<Any> {
        return getRestResponse {
            // Sends 3 as the last request field when fromHuawei is set, otherwise 1.
            val response = retrofitClient.refreshFirebaseToken(FirebaseRefreshTokenRequest(deviceId, token, if (fromHuawei) 3 else 1)).await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // A success flag of false still arrives over HTTP 2xx. Unlike the other calls, a
                // missing "data" falls back to "string" rather than throwing.
                val success = responseBody["success"].asBoolean
                // The data payload is only passed on when the call failed
                IziResponse(
                    success,
                    if (!success) responseBody["data"]?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
                )
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    String::class.java
                )
            }
        }
    }

    suspend fun getAppVersion(): Result<AppVersion> {
        return getRestResponse {
            val response = retrofitClient.getVersion().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    AppVersion::class.java
                )
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    AppVersion::class.java
                )
            }
        }
    }

    suspend fun updateLastVisit(): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.updateLastVisit().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                val success = responseBody["success"].asBoolean
                // The data payload is only passed on when the call failed
                IziResponse(
                    success,
                    if (!success) responseBody["data"]?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
                )
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    String::class.java
                )
            }
        }
    }

    suspend fun getUserLastVisit(userId: Int): Result<Long> {
        // Returns only user.last_visit from the query data.
        return getResponse(UserLastVisitQuery(userId)).get { response: UserLastVisitQuery.Data -> response.user.last_visit }
    }

    suspend fun getBanners(): Result<BannersQuery.Data> {
        return getResponse(BannersQuery())
    }

    suspend fun getCabinetBanners(): Result<CabinetBannersQuery.Data> {
        return getResponse(CabinetBannersQuery())
    }

    /**
     * Follows the same success and error-body rules as getAppVersion, parsing data into PowPrefix.
     */
    suspend fun getPowPrefix(): Result<PowPrefix> {
        return getRestResponse {
            val response = retrofitClient.getPowPrefix().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    PowPrefix::class.java
                )
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    PowPrefix::class.java
                )
            }
        }
    }

}
