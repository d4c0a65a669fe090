package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.SmartcatSubscriptionNewProductsQuery
import com.lanrivel.graph_schema.SmartcatSubscriptionsQuery
import com.example.iziapiclient.models.delivery.CityListResponse
import com.example.iziapiclient.models.delivery.StreetListResponse
import com.example.iziapiclient.models.delivery.WarehouseListResponse
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.RemoveRequest
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.UrlResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser

/**
 * Wraps the shop REST endpoints and GraphQL queries. Each REST call turns the JSON envelope
 * {"success", "data"} into an IziResponse whose data is the "data" object re-serialised as text,
 * to be decoded into the given class.
 */
class IziApiClient(private val retrofitClient: RetrofitClient) : BaseApiClient()  {

    companion object {
        private const val IZI_RESPONSE_BODY = "IZI_API_RESPONSE_BODY"
        private const val IZI_RESPONSE_BODY_ERROR = "IZI_API_RESPONSE_BODY_ERROR"
    }

    suspend fun removeFromSubscription(request: RemoveRequest): Result<Any> = getRestResponse {
        val response = retrofitClient.removeFromSubscription(request).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            // A body without a "success" field throws here instead of producing a failed result.
            val isSuccess = jsonResponse.get("success").asBoolean
            val data = if (!isSuccess) {
                // When the call fails, the "data" object's text is used if it exists, otherwise
                // the fixed text "string". When it succeeds, the body's data is ignored and only
                // that fixed text is passed on.
                jsonResponse.get("data")?.asJsonObject?.toString() ?: "string"
            } else "string"
            IziResponse(isSuccess, data, String::class.java)
        } else {
            // The error body can be read only once, so it is kept in this local for both logging
            // and parsing.
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            // The error body must be a JSON object with an object-valued "data". Anything else,
            // such as an HTML error page, throws instead of giving a failed IziResponse.
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            // Any non-2xx status counts as failure, whatever "success" says.
            IziResponse(false, data, String::class.java)
        }
    }

    suspend fun getSubscriptions(
        page: Int, pageSize: Int
    ): Result<SmartcatSubscriptionsQuery.SmartcatSubscriptions> {
        // The API pages are 1-based
        val apolloReq = SmartcatSubscriptionsQuery(pageSize, page + 1)
        return get(getResponse(apolloReq)) { it.smartcatSubscriptions }
    }

    suspend fun getSubscriptionUrl(id: Int) = getRestResponse {
        val response = retrofitClient.getSubscriptionUrl(id).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // Even when "success" is false, "data" must be an object, or this line throws.
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, UrlResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, UrlResponse::class.java)
        }
    }

    suspend fun getSubscriptionProducts(id: Int): Result<SmartcatSubscriptionNewProductsQuery.Data> {
        return  getResponse(SmartcatSubscriptionNewProductsQuery(id))
    }
    suspend fun getDeliveryCities(deliveryProvider: String, name:String="") = getRestResponse {
        // A blank name is sent as null, not as empty text.
        val response = retrofitClient.getDeliveryCities(deliveryProvider, name.ifBlank {
            null
        }).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, CityListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, CityListResponse::class.java)
        }
    }

    suspend fun getDeliveryWarehouses(cityId: String, deliveryProvider: String) = getRestResponse {
        // The client takes the provider first, which is the reverse of this method's parameter
        // order.
        val response = retrofitClient.getDeliveryWarehouses(deliveryProvider,cityId).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, WarehouseListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, WarehouseListResponse::class.java)
        }
    }

    suspend fun getDeliveryStreets(cityId: String, name: String, deliveryProvider: String) = getRestResponse {
        // The provider comes first here too, followed by the city and then the name.
        val response = retrofitClient.getDeliveryStreets(deliveryProvider,cityId, name).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, StreetListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, StreetListResponse::class.java)
        }
    }
}
