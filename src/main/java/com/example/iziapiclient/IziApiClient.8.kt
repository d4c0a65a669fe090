package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.RecommendedCategoriesQuery
import com.example.iziapiclient.models.product.AddProductAttribute
import com.example.iziapiclient.models.product.DeletePhotosRequest
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.ProductCommissionResponse
import com.example.iziapiclient.models.product.RotatePhotoRequest
import com.example.iziapiclient.models.product.SearchResult
import com.example.iziapiclient.models.product.UpdatePhotosRequest
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser

/**
 * Every REST call expects a JSON envelope with a boolean "success" and an object "data", and hands
 * both to IziResponse with the type that "data" should be read as.
 */
class IziApiClient(private val retrofitClient: RetrofitClient) : BaseApiClient() {

    suspend fun rotatePhoto(photoId: Int, sessionId: String): Result<PhotoUploadResponse> {
        return getRestResponse {
            val response = retrofitClient.rotatePhoto( RotatePhotoRequest(sessionId, photoId) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                // HTTP 2xx alone does not mean success here; the envelope's own "success" flag
                // decides, and a false flag still passes "data" on.
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                IziResponse(success, data, PhotoUploadResponse::class.java)
            } else {
                // The error body can be read only once, so its text is kept in this local, which
                // shadows the outer response from here on.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                // Parsing throws if the error body is not a JSON object or lacks an object "data",
                // so a non-JSON error page fails here instead of yielding IziResponse(false, ...).
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, PhotoUploadResponse::class.java)
            }
        }
    }

    suspend fun updatePhotos(photoIds: List<Int>, sessionId: String): Result<Any?> {
        return getRestResponse {
            val response = retrofitClient.updatePhotoState( UpdatePhotosRequest(sessionId, photoIds) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                val success = jsonBody.get("success").asBoolean
                // The data payload is only passed on when the request failed
                val data = (if (success) null else jsonBody.get("data")?.asJsonObject?.toString()) ?: "string"
                // On success, or when "data" is absent, the literal "string" is passed as the
                // payload, so data is never null.
                IziResponse(success, data, String::class.java)
            } else {
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    suspend fun deletePhotos(photoIds: List<Int>, sessionId: String): Result<Any?> {
        return getRestResponse {
            val response = retrofitClient.deletePhotos( DeletePhotosRequest(sessionId, photoIds) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                val success = jsonBody.get("success").asBoolean
                // The data payload is only passed on when the request failed
                val data = (if (success) null else jsonBody.get("data")?.asJsonObject?.toString()) ?: "string"
                // Same envelope rule as updatePhotos: the literal "string" stands in for the
                // payload unless a failed call carries a "data" object.
                IziResponse(success, data, String::class.java)
            } else {
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * The envelope is read as SearchResult, and only its items list reaches the caller.
     */
    suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>> {
        return getRestResponse {
            val response = retrofitClient.searchManufacturer(query).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                IziResponse(success, data, SearchResult::class.java)
            } else {
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, SearchResult::class.java)
            }
        }.get { searchResult -> searchResult.items }
    }

    /**
     * This goes through the GraphQL schema query and getResponse, not the REST envelope.
     */
    suspend fun getRecommendedCategory(query: String): Result<RecommendedCategoriesQuery.Data> {
        val recommendedQuery = RecommendedCategoriesQuery(query)
        return getResponse(recommendedQuery)
    }

    suspend fun getProductCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse> {
        return getRestResponse {
            val response = retrofitClient.getProductCommission(request).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                // The labelled returns make the IziResponse the lambda's result, matching the
                // implicit last expression in the other calls.
                return@getRestResponse IziResponse(
                    success,
                    data,
                    ProductCommissionResponse::class.java
                )
            } else {
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                return@getRestResponse IziResponse(
                    false,
                    data,
                    ProductCommissionResponse::class.java
                )
            }
        }
    }

    companion object {
    }
}
