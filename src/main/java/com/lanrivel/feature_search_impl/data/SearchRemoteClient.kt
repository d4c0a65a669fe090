/*
 * Fetches search autocomplete results and turns both success and error bodies into an IziResponse
 * for getRestResponse to handle. A successful reply takes its success flag from the body, while an
 * error reply is always marked unsuccessful. In both cases the data object is serialized back to a
 * JSON string and paired with SearchResponse as the target type.
 */
package com.lanrivel.feature_search_impl.data

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_search_impl.data.models.SearchResponse
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser

class SearchRemoteClient(
    private val searchRetrofitApi: SearchRetrofitApi,
    override val on401Handler: On401Handler,
) : BaseApiClient() {

    suspend fun search(query: String): Result<SearchResponse> = getRestResponse {
        val response = searchRetrofitApi.getSearchAutocomplete(query).await()
        if (response.isSuccessful) {
            val gsonResponse = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", gsonResponse.toString())
            val isSuccess = gsonResponse.get("success").asBoolean
            val data = gsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, SearchResponse::class.java)
        } else {
            // The error body is a stream that string() consumes once, so it is read into
            // strResponse before it is logged and parsed.
            val gsonResponse = response.errorBody()!!
            val strResponse = gsonResponse.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", strResponse)
            val data = JsonParser().parse(strResponse).asJsonObject
                .get("data").asJsonObject.toString()

            IziResponse(false, data, SearchResponse::class.java)
        }
    }
}
