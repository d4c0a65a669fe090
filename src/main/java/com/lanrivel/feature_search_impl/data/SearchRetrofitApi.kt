/*
 * Declares the autocomplete GET call, which sends the term as the search_term query parameter and
 * returns a deferred raw JSON response.
 */
package com.lanrivel.feature_search_impl.data

import com.google.gson.JsonObject

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchRetrofitApi {
    @GET("/mobile-api/v1/search_autocomplete")
    fun getSearchAutocomplete(@Query("search_term") searchTerm: String): Deferred<Response<JsonObject>>
}
