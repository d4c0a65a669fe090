/*
 * Declares the two POST endpoints for promo gift activation, each returning a deferred Retrofit
 * Response of raw JsonObject so the caller can read both success and error bodies.
 */
package com.lanrivel.feature_promo_gift_impl.data.network

import com.lanrivel.feature_top_vip_impl.remote.models.EmptyRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PromoGiftRetrofitClient {

    @POST("/mobile-api/v1/product/promo/gift/first_products")
    fun activatePromoGift(
        @Body request: EmptyRequest = EmptyRequest
    ): Deferred<Response<JsonObject>>

    /**
     * The product_id path segment is filled from productId, and the body defaults to EmptyRequest.
     */
    @POST("/mobile-api/v1/product/{product_id}/promo/create-gift")
    fun activatePromoGift(
        @Path("product_id") productId: Int,
        @Body request: EmptyRequest = EmptyRequest
    ): Deferred<Response<JsonObject>>
}
