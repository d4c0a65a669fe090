/*
 * Retrofit endpoints that confirm or decline a deal by its id with a POST, sending EmptyRequest as
 * the body by default and returning a Deferred raw Response whose body is a generic JsonObject.
 */
package com.lanrivel.izi.feature_deals_impl.data

import com.lanrivel.feature_top_vip_impl.remote.models.EmptyRequest
import com.google.gson.JsonObject

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DealsApi {

    @POST("/mobile-api/v1/deals/{deal_id}/confirm")
    fun confirm(
        @Path("deal_id") id: Int,
        @Body request: EmptyRequest = EmptyRequest
    ): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/deals/{deal_id}/decline")
    fun decline(
        @Path("deal_id") id: Int,
        @Body request: EmptyRequest = EmptyRequest
    ): Deferred<Response<JsonObject>>
}
