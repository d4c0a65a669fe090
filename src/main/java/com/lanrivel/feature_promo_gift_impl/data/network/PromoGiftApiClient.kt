/*
 * Activates promo gifts over REST through the Retrofit interface and reads gift and day info
 * through Apollo GraphQL queries. The two REST methods await the deferred HTTP response, log the
 * raw body, and wrap its "data" object as a JSON string in IziResponse inside the getRestResponse
 * block from BaseApiClient. The two query methods share one private helper that turns the query
 * data into a Result.
 */
package com.lanrivel.feature_promo_gift_impl.data.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_promo_gift_impl.data.network.models.PromoCreateGiftResponse
import com.lanrivel.feature_promo_gift_impl.data.network.models.PromoGiftResponse
import com.lanrivel.graph_schema.PromoGiftIsAvailableQuery
import com.lanrivel.graph_schema.PromoGiftProductCountQuery
import com.example.logger.Logger
import com.example.result.Failure
import com.example.result.Result
import com.example.result.toResult
import com.google.gson.JsonParser

internal class PromoGiftApiClient(
    private val retrofitClient: PromoGiftRetrofitClient,
    private val apolloClient: ApolloClient,
    override val on401Handler: On401Handler
) : BaseApiClient() {

    suspend fun activatePromoGift() = getRestResponse {
        val response = retrofitClient.activatePromoGift().await()
        if (response.isSuccessful) {
            // Here success comes from the body's own "success" field, not from the HTTP status; a
            // null body makes the !! throw.
            response.body()?.asJsonObject?.let { json ->
                Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                IziResponse<PromoGiftResponse>(
                    success = json["success"].asBoolean,
                    data = json["data"].asJsonObject.toString(),
                    dataClass = PromoGiftResponse::class.java
                )
            }!!
        } else {
            // A non-success status still yields an IziResponse with success forced to false, built
            // from the error body's "data" object; a missing error body or "data" field throws
            // instead.
            response.errorBody()?.string()?.let { json ->
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", json)

                IziResponse<PromoGiftResponse>(
                    success = false,
                    data = JsonParser().parse(json).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = PromoGiftResponse::class.java
                )
            }!!
        }
    }

    suspend fun getDaysInfo() = getResponse(
        query = PromoGiftProductCountQuery()
    )

    suspend fun getGiftInfo() = getResponse(
        query = PromoGiftIsAvailableQuery()
    )

    /**
     * Same parsing as the parameterless overload, but posts to the product-specific endpoint and
     * decodes into PromoCreateGiftResponse.
     */
    suspend fun activatePromoGift(productId: Int) = getRestResponse {
        val response = retrofitClient.activatePromoGift(productId = productId).await()
        if (response.isSuccessful) {
            response.body()?.asJsonObject?.let { json ->
                Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                IziResponse<PromoCreateGiftResponse>(
                    success = json["success"].asBoolean,
                    data = json["data"].asJsonObject.toString(),
                    dataClass = PromoCreateGiftResponse::class.java
                )
            }!!
        } else {
            response.errorBody()?.string()?.let { json ->
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", json)

                IziResponse<PromoCreateGiftResponse>(
                    success = false,
                    data = JsonParser().parse(json).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = PromoCreateGiftResponse::class.java
                )
            }!!
        }
    }

    /**
     * Any throwable, including the NullPointerException from !! when the response has no data, is
     * returned as Failure instead of being thrown.
     */
    private suspend fun <T: Operation.Data> getResponse(
        query: Query<T, T, Operation.Variables>
    ): Result<T> = try {
        // toDeferred plus await suspends until Apollo delivers the response.
        apolloClient
            .query(query)
            .toDeferred()
            .await()
            .data!!
            .toResult()
    } catch (e: Throwable) {
        Failure(e)
    }
}
