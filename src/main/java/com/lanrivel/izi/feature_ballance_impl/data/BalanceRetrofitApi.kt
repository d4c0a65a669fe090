/*
 * Declares the Retrofit endpoints for a balance top-up invoice: create it, read its payment status
 * by id, and purchase it with a card id or widget data. Each call returns a Deferred wrapping the
 * raw HTTP response with an untyped JSON body, so callers check the response and parse the body
 * themselves.
 */
package com.lanrivel.izi.feature_ballance_impl.data

import com.lanrivel.izi.feature_ballance_impl.data.models.CreateInvoiceRequest
import com.lanrivel.izi.feature_ballance_impl.data.models.PurchaseInvoiceRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BalanceRetrofitApi {
    @POST("/mobile-api/v1/invoice/create")
    fun createInvoice(@Body request: CreateInvoiceRequest): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/invoice/{invoice_id}/payment-status")
    fun invoiceStatus(
        @Path("invoice_id") invoiceId: Int,
    ): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/invoice/{invoice_id}/purchase")
    fun purchaseInvoice(
        @Path("invoice_id") invoiceId: Int,
        @Body request: PurchaseInvoiceRequest,
        @Query("with_3ds") with3ds: Boolean = true,
    ): Deferred<Response<JsonObject>>
}
