package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.CanProductBePromotedQuery
import com.example.iziapiclient.models.product.AddProductContext
import com.example.iziapiclient.models.product.AttributesResponse
import com.example.iziapiclient.models.product.EditProductContext
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.iziapiclient.models.product.EditProductResponse
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.example.result.map
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * Each REST call turns both 2xx and error bodies into an IziResponse built from the body's
 * "success" flag and its "data" object.
 */
class IziApiClient : BaseApiClient() {
    companion object

    internal val retrofitClient = RetrofitClient()

    /**
     * Goes through the GraphQL query rather than the REST client.
     */
    suspend fun canProductBePromoted(productId: Int): Result<Boolean> {
        val query = CanProductBePromotedQuery(productId)
        val response = getResponse(query)

        return response.get { it.canProductBePromoted }
    }

    suspend fun editProduct(
        productId: Int, editProductRequest: EditProductRequest
    ): Result<EditProductResponse> = getRestResponse {
        val response = retrofitClient.editProduct(productId, editProductRequest.jsonObject).await()
        // A 2xx status alone does not mean success: the body's "success" flag decides, and its
        // "data" is passed on either way.
        if (response.isSuccessful) {
            // A 2xx response must carry a JSON body, or this throws.
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            // "data" is passed on as JSON text along with the class it belongs to.
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, EditProductResponse::class.java)
        } else {
            // The error body stream can be read only once, so it is stored before being both
            // logged and parsed.
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            // A non-2xx response must still carry a JSON object with a "data" object; its outcome
            // is always failure, whatever the body says.
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess = false, data = data, clazz = EditProductResponse::class.java)
        }
    }

    /**
     * On success the payload is only the placeholder string, so callers should rely on the
     * outcome, not the value.
     */
    suspend fun validateProduct(addProductRequest: JsonObject): Result<Any> = getRestResponse {
        val response = retrofitClient.validateProduct(addProductRequest).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            // Only a failed validation passes its "data" on; otherwise a placeholder string is used.
            val data = when (isSuccess) {
                true -> "string"
                false -> {
                    // Only a missing "data" key falls back to the placeholder here; the other
                    // calls require a "data" object in every body.
                    jsonObject.get("data")?.asJsonObject?.toString() ?: "string"
                }
            }
            IziResponse(isSuccess, data, String::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess = false, data = data, clazz = String::class.java)
        }
    }

    suspend fun getAttributes(categoryId: Int) = getRestResponse {
        val response = retrofitClient.getAttributes(categoryId).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, AttributesResponse::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess = false, data = data, clazz = AttributesResponse::class.java)
        }
    }

    suspend fun getAddProductContext() = getRestResponse {
        val response = retrofitClient.getAddProductContext().await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, AddProductContext::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess = false, data = data, clazz = AddProductContext::class.java)
        }
    }

    suspend fun getEditProductContext(productId: Int): Result<EditProductContext> {
        val result = getRestResponse {
            val response = retrofitClient.getEditProductContext(productId).await()
            if (response.isSuccessful) {
                val jsonObject = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
                val isSuccess = jsonObject.get("success").asBoolean
                val data = jsonObject.get("data").asJsonObject.toString()
                // The context is kept as a raw JsonObject here and wrapped into EditProductContext
                // once the call succeeds.
                IziResponse(isSuccess, data, JsonObject::class.java)
            } else {
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                val jsonObject = JsonParser().parse(errorBody).asJsonObject
                val data = jsonObject.get("data").asJsonObject.toString()
                IziResponse(isSuccess = false, data = data, clazz = JsonObject::class.java)
            }
        }
        // The wrapping runs only on a successful result; failures pass through unchanged.
        return result.map { EditProductContext(it) }
    }

    suspend fun uploadPhoto(file: File, uuid: String): Result<PhotoUploadResponse> = getRestResponse {
        val response = retrofitClient.uploadPhoto(file, uuid).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, PhotoUploadResponse::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess = false, data = data, clazz = PhotoUploadResponse::class.java)
        }
    }
}
