package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.EmptyRequest
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.DeliveryOptionByOrderIdQuery
import com.lanrivel.graph_schema.OrderCreatedDataQuery
import com.lanrivel.graph_schema.OrderOptionsQuery
import com.lanrivel.graph_schema.SellersDeliveryInfoQuery
import com.lanrivel.graph_schema.UserRoleByOrderIdQuery
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import com.example.iziapiclient.models.order.ApproveOrderResponse
import com.example.iziapiclient.models.order.CounterpartyConfirmRequest
import com.example.iziapiclient.models.order.OrderConfirmationRequest
import com.example.iziapiclient.models.order.OrderPriceRequest
import com.example.iziapiclient.models.order.OrderPriceResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The constructor is private, so no code outside this class can create an instance with a direct
 * call. retrofitClient is kept as a property as well as passed to the base class, because the REST
 * methods below call it directly.
 */
class IziApiClient private constructor(
    private val apolloClientWrapper: ApolloClientWrapper,
    private val retrofitClient: RetrofitClient,
    coroutineScopeProvider: CoroutineScopeProvider,
    externalDispatcher: CoroutineDispatcher,
    private val monitor: NetRequestMonitor,
    logger: com.example.logger.Logger
) : BaseApiClient(
    retrofitClient = retrofitClient,
    coroutineScopeProvider = coroutineScopeProvider,
    externalDispatcher = externalDispatcher,
    monitor = monitor,
    logger = logger
) {
    suspend fun getOrderConfirmData(orderId: Int, deliveryProvider: String): Result<SellersDeliveryInfoQuery.Data> =
        getResponse(SellersDeliveryInfoQuery(orderId, DELIVERY_OPTION.safeValueOf(deliveryProvider)))

    suspend fun getOrderDeliveryOption(orderId: Int): Result<Int> = getResponse(
        DeliveryOptionByOrderIdQuery(orderId)
    ).get { data ->
        data.orders.first().delivery_type.toInt()

    }

    suspend fun getOrderUserIds(orderId: Int): Result<UserRoleByOrderIdQuery.Data> =
        getResponse(UserRoleByOrderIdQuery(orderId))

    suspend fun getOrderOptions(orderId: Int): Result<OrderOptionsQuery.Data> =
        getResponse(OrderOptionsQuery(orderId))

    suspend fun confirm(orderId: Int, orderConfirmation: OrderConfirmationRequest): Result<ApproveOrderResponse> = getRestResponse {
        retrofitClient.approve(orderId, orderConfirmation).await().let { response ->
            if (response.isSuccessful) {
                // A successful response must carry a body with a boolean "success" field and an
                // object "data" field, which is handed on as raw JSON text and typed as
                // ApproveOrderResponse.
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                IziResponse<ApproveOrderResponse>(
                    success = responseBody["success"].asBoolean,
                    data = responseBody["data"].asJsonObject.toString(),
                    type = ApproveOrderResponse::class.java
                )
            } else {
                // string() reads and consumes the error stream, so it is read once and the text is
                // reused for both the log and the parse.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<ApproveOrderResponse>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    type = ApproveOrderResponse::class.java
                )
            }
        }
    }

    /**
     * This overload sends EmptyRequest to the same approve endpoint that the overload taking an
     * OrderConfirmationRequest uses. It reports only success or failure, not an
     * ApproveOrderResponse.
     */
    suspend fun confirm(orderId: Int): Result<Any> = getRestResponse {
        retrofitClient.approve(orderId, EmptyRequest).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                val success = responseBody["success"].asBoolean
                // The payload type is String. On success it is always the fixed literal. On
                // failure it is the "data" object as JSON, or the same literal when the body has
                // no "data" key.
                IziResponse<String>(
                    success = success,
                    // The error payload is only passed on when the call did not succeed
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    type = String::class.java
                )
            } else {
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    type = String::class.java
                )
            }

        }
    }

    /**
     * Body and error handling match the confirm overloads that return Result<Any>.
     */
    suspend fun markAsReceived(orderId: Int): Result<Any> = getRestResponse {
        retrofitClient.markAsReceived(orderId).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                val success = responseBody["success"].asBoolean
                IziResponse<String>(
                    success = success,
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    type = String::class.java
                )
            } else {
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    type = String::class.java
                )
            }

        }
    }

    /**
     * This overload takes a String code rather than an order id and calls the counterparty
     * confirmation endpoint, not approve.
     */
    suspend fun confirm(code: String): Result<Any> = getRestResponse {
        retrofitClient.confirmCounterparty(CounterpartyConfirmRequest(code)).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                val success = responseBody["success"].asBoolean
                IziResponse<String>(
                    success = success,
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    type = String::class.java
                )
            } else {
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    type = String::class.java
                )
            }

        }
    }



    suspend fun getOrderPrice(productId: Int, count: Int, paymentOption: Int): Result<OrderPriceResponse> = getRestResponse {
        // The count argument is sent as the request's quantity field.
        retrofitClient.getOrderPrice(OrderPriceRequest(paymentOption = paymentOption, productId = productId, quantity = count)).await().let { response ->
            if (response.isSuccessful) {
                // On success both "success" and "data" must be present. Here "data" is required
                // even when "success" is false.
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                IziResponse<OrderPriceResponse>(
                    success = responseBody["success"].asBoolean,
                    data = responseBody["data"].asJsonObject.toString(),
                    type = OrderPriceResponse::class.java
                )
            } else {
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<OrderPriceResponse>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    type = OrderPriceResponse::class.java
                )
            }

        }
    }

    suspend fun getOrderCreatedData(productId: Int, orderId: Int): Result<OrderCreatedDataQuery.Data> =
        getResponse(OrderCreatedDataQuery(productId, orderId))


    companion object
}
