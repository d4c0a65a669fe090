package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.AuthUserOrderFlagsQuery
import com.lanrivel.graph_schema.AuthUserOrdersBuyerQuery
import com.lanrivel.graph_schema.AuthUserOrdersSellerQuery
import com.lanrivel.graph_schema.BuyerDeliveryOptionByOrderIdQuery
import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsBuyerQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsSellerQuery
import com.example.iziapiclient.models.WidgetKey
import com.example.iziapiclient.models.cards.CardConfirmationResponse
import com.example.iziapiclient.models.delivery.TokenData
import com.example.iziapiclient.models.order.CancelOrderRequest
import com.example.iziapiclient.models.order.OrderFirstPaymentResponse
import com.example.iziapiclient.models.order.PurchaseRequest
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.example.result.map
import com.example.result.switchMapSuspend
import com.google.gson.JsonParser

class IziApiClient : BaseApiClient() {

    companion object

    /**
     * One Retrofit service instance is created per client and shared by every REST call below.
     */
    private val retrofitClient: RetrofitClient =
        getRetrofit<RetrofitClient>().create(RetrofitClient::class.java)

    /**
     * The raw response is turned into the caller's value by isCardConfirmedMapper.
     */
    suspend fun isCardConfirmed(cardId: String) = getRestResponse {
        val response = retrofitClient.isCardConfirmed(cardId).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // A 2xx response can still report failure, so the flag comes from the body's "success"
            // field rather than the HTTP status.
            IziResponse(
                body["success"].asBoolean,
                body["data"].asJsonObject.toString(),
                CardConfirmationResponse::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            // Error bodies are expected to be JSON with a "data" object, so the typed payload is
            // built the same way as on success, with success forced to false.
            val body = JsonParser().parse(error).asJsonObject
            IziResponse(
                false,
                body["data"].asJsonObject.toString(),
                CardConfirmationResponse::class.java
            )
        }
    }.get { it.isCardConfirmedMapper() }

    suspend fun purchase(tokenData: String, orderId: Int): Result<OrderFirstPaymentResponse> {
        // The raw token string is wrapped in TokenData to match the request body the endpoint
        // takes.
        val request = PurchaseRequest(TokenData(tokenData), orderId)
        return getRestResponse {
            val response = retrofitClient.purchase(request).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                IziResponse(
                    body["success"].asBoolean,
                    body["data"].asJsonObject.toString(),
                    OrderFirstPaymentResponse::class.java
                )
            } else {
                val error = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
                val body = JsonParser().parse(error).asJsonObject
                IziResponse(
                    false,
                    body["data"].asJsonObject.toString(),
                    OrderFirstPaymentResponse::class.java
                )
            }
        }
    }

    suspend fun getCheckoutInitInfo(orderId: Int) = getResponse(
        BuyerDeliveryOptionByOrderIdQuery(orderId)
    ).switchMapSuspend {
        // Runs only after the delivery-option query; the Data returned here is built from the
        // buyer order query, not from the delivery-option result.
        getOrderAsBuyer(orderId).map {
            BuyerOrderDeliveryInfoQuery.Data(
                it.orderById,
                it.inbound,
                it.outbound,
                it.orderById?.getPaymentForOrder?.takeIf { gp -> gp.paymentDate != null }
            )
        }
    }

    suspend fun getWidgetKey() = getRestResponse {
        val response = retrofitClient.getWidgetKey().await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            IziResponse(
                body["success"].asBoolean,
                body["data"].asJsonObject.toString(),
                WidgetKey::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val body = JsonParser().parse(error).asJsonObject
            IziResponse(false, body["data"].asJsonObject.toString(), WidgetKey::class.java)
        }
    }.get { it.widgetKeyMapper() }

    suspend fun getOrderAsSeller(orderId: Int) = getResponse(GettingOrderInfoAsSellerQuery(orderId))

    suspend fun getOrderAsBuyer(orderId: Int) = getResponse(GettingOrderInfoAsBuyerQuery(orderId))

    /**
     * page and pageSize go to the query unchanged; no bounds are checked here.
     */
    suspend fun getBuyerOrders(page: Int, pageSize: Int) =
        getResponse(AuthUserOrdersBuyerQuery(page, pageSize))

    suspend fun getSellerOrders(page: Int, pageSize: Int) =
        getResponse(AuthUserOrdersSellerQuery(page, pageSize))

    suspend fun getOrderRefreshInfo(orderId: Int) = getResponse(AuthUserOrderFlagsQuery(orderId))

    suspend fun cancel(orderId: Int, reasonId: Int, comment: String) = getRestResponse {
        val response =
            retrofitClient.cancel(orderId, CancelOrderRequest(reasonId, comment)).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // Only an unsuccessful result carries a "data" payload; otherwise a placeholder is sent
            IziResponse(
                body["success"].asBoolean,
                if (!body["success"].asBoolean) body["data"]?.asJsonObject?.toString() ?: "string"
                else "string",
                String::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val body = JsonParser().parse(error).asJsonObject
            // Unlike the success branch, a "data" object is required here.
            IziResponse(false, body["data"].asJsonObject.toString(), String::class.java)
        }
    }

}
