/*
 * Retrofit declarations for the promo endpoints: payment status, widget key, widget purchase,
 * transaction lookup, promo create and cancel, and promo payment. Every call returns a Deferred of
 * a raw Gson JsonObject response, so callers await it and read fields themselves, as
 * promoPaymentResult does with purchase.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.CancelTransactionRequest
import com.lanrivel.feature_top_vip_impl.remote.models.EmptyRequest
import com.lanrivel.feature_top_vip_impl.remote.models.PromoCreate
import com.lanrivel.feature_top_vip_impl.remote.models.PromoPayment
import com.lanrivel.feature_top_vip_impl.remote.models.PurchaseRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface describing set of HTTP requests needed to work with api.
 */
internal interface TopVipRetrofitClient {

    /**
     * transactionId fills the {transaction_id} path segment, and the body stays a plain JsonObject
     * for the caller to read.
     */
    @GET("/mobile-api/v1/product/promo/{transaction_id}/payment-status")
    fun checkPaymentStatusAsync(
        @Path("transaction_id") transactionId: Int
    ): Deferred<Response<JsonObject>>

    /**
     * Method returns unique payment widget key
     */
    @POST("/mobile-api/v1/payments/widget/key")
    fun getWidgetKey(
        @Body emptyRequest: EmptyRequest = EmptyRequest
    ): Deferred<Response<JsonObject>>

    /**
     * Called by promoPaymentResult, which wraps the token data and order id into the
     * PurchaseRequest.
     */
    @POST("/mobile-api/v1/payments/widget/purchase/promo")
    fun purchase(
        @Body addCardRequest: PurchaseRequest
    ): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/product/{product_id}/promo/transaction")
    fun getProductTransaction(
        @Path("product_id") productId: Int
    ): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/promo/create")
    fun createPromo(
        @Body request: PromoCreate.Companion.Request
    ): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/promo/cancel")
    fun cancelTransaction(
        @Body request: CancelTransactionRequest
    ): Deferred<Response<JsonObject>>

    /**
     * The transaction id goes in the path, while the payment details travel in the request body.
     */
    @POST("/mobile-api/v1/product/promo/{transaction_id}/payment")
    fun promoPayment(
        @Path("transaction_id") transactionId: Int,
        @Body request: PromoPayment.Companion.Request
    ): Deferred<Response<JsonObject>>
}
