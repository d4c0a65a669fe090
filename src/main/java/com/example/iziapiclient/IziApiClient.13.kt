package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.BuyerDeliveryInfoQuery
import com.lanrivel.graph_schema.type.DELIVERY_OPTION
import com.example.iziapiclient.models.cards.CardLookUpResponse
import com.example.iziapiclient.models.delivery.AddCardRequest
import com.example.iziapiclient.models.delivery.CardResponse
import com.example.iziapiclient.models.delivery.DeliveryInfoResponse
import com.example.iziapiclient.models.delivery.TokenData
import com.example.iziapiclient.models.order.OrderPaymentRequest
import com.example.iziapiclient.models.order.OrderPaymentResponse
import com.example.iziapiclient.models.order.OrderStatus
import com.example.iziapiclient.models.order.OrderValidationRequest
import com.example.iziapiclient.models.order.OrderValidationResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * API client for delivery info, order validation and creation, order payment,
 * payment status and adding a card.
 */
class IziApiClient(
  internal val retrofitClient: RetrofitClient
) : BaseApiClient() {

  companion object

  suspend fun getDeliveryInfo(provider: String): Result<DeliveryInfoResponse> {
    val query = BuyerDeliveryInfoQuery(
      enumDeliveryOption = DELIVERY_OPTION.safeValueOf(provider)
    )
    // A response without buyerDeliveryInfo becomes Result.Error("No result"). Only typeFee falls
    // back to an empty string; the other optional fields stay null.
    return getResponse(query).get {
      it.buyerDeliveryInfo?.let { buyerDeliveryInfo ->
        DeliveryInfoResponse(
          deliveryConfigNoField = buyerDeliveryInfo.deliveryConfigNoField?.rawValue,
          deliveryFee = buyerDeliveryInfo.deliveryFee,
          deliveryHours = buyerDeliveryInfo.deliveryHours,
          deliveryOption = buyerDeliveryInfo.deliveryOption?.rawValue,
          deliveryResponsibility = buyerDeliveryInfo.deliveryResponsibility?.rawValue,
          id = buyerDeliveryInfo.id,
          requiredDeliveryField = buyerDeliveryInfo.requiredDeliveryField?.rawValue,
          totalFee = buyerDeliveryInfo.totalFee,
          typeFee = buyerDeliveryInfo.typeFee?.rawValue ?: "",
          zone = buyerDeliveryInfo.zone?.rawValue
        )
      } ?: Result.Error(message = "No result")
    }
  }

  suspend fun validateOrder(
    productId: Int,
    orderValidationRequest: OrderValidationRequest
  ): Result<Any> {
    return getRestResponse<JsonObject, Any> {
      val response = retrofitClient.validateOrder(productId, orderValidationRequest).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // This throws when the body has no "success" field. Unlike the other calls, this one
        // tolerates a missing or non-object "data".
        val success = response.get("success").asBoolean
        // data is read only when validation fails
        IziResponse(
          success,
          if (success.not()) response["data"]?.asJsonObject?.toString() ?: "string" else
            "string", String::class.java
        )
      } else {
        // The error body is read into one string because an OkHttp response body can be consumed
        // only once. Both the log and the parse below use this copy. A null error body throws
        // here.
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        // The error body must be a JSON object whose "data" field is itself an object; any other
        // shape, including non-JSON text, throws while parsing.
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), String::class.java
        )
      }
      body
    }
  }

  /**
   * Creating the order takes the same request type as validation, but here "data" is required even
   * on success.
   */
  suspend fun createOrder(
    productId: Int,
    orderValidationRequest: OrderValidationRequest
  ): Result<OrderValidationResponse> {
    return getRestResponse<JsonObject, OrderValidationResponse> {
      val response = retrofitClient.createOrder(productId, orderValidationRequest).await()
      val body = if (response.isSuccessful) {
        // This shadows the Retrofit response with its parsed JsonObject. A successful call with no
        // body throws here.
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // "success" is taken from the body, so an HTTP 2xx can still carry success = false.
        IziResponse(
          response["success"].asBoolean,
          response["data"].asJsonObject.toString(), OrderValidationResponse::class.java
        )
      } else {
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), OrderValidationResponse::class.java
        )
      }
      body
    }
  }

  suspend fun orderPayment(
    orderId: Int,
    card: CardResponse
  ): Result<OrderPaymentResponse> {
    return getRestResponse<JsonObject, OrderPaymentResponse> {
      // The card is wrapped in OrderPaymentRequest before it is sent.
      val response = retrofitClient.orderPayment(
        orderId,
        OrderPaymentRequest(card)
      ).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        IziResponse(
          response["success"].asBoolean,
          response["data"].asJsonObject.toString(), OrderPaymentResponse::class.java
        )
      } else {
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), OrderPaymentResponse::class.java
        )
      }
      body
    }
  }

  /**
   * Uses the same success and error handling as orderPayment, decoding "data" as OrderStatus.
   */
  suspend fun getOrderPaymentStatus(orderId: Int): Result<OrderStatus> {
    return getRestResponse<JsonObject, OrderStatus> {
      val response = retrofitClient.getOrderPaymentStatus(orderId).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        IziResponse(
          response["success"].asBoolean,
          response["data"].asJsonObject.toString(), OrderStatus::class.java
        )
      } else {
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), OrderStatus::class.java
        )
      }
      body
    }
  }

  suspend fun addCard(tokenData: String): Result<CardLookUpResponse> {
    // The raw token string is wrapped twice, first in TokenData and then in AddCardRequest, to
    // form the request body.
    val addCardRequest = AddCardRequest(TokenData(tokenData))
    return getRestResponse<JsonObject, CardLookUpResponse> {
      val response = retrofitClient.addCard(addCardRequest).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        IziResponse(
          response["success"].asBoolean,
          response["data"].asJsonObject.toString(), CardLookUpResponse::class.java
        )
      } else {
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), CardLookUpResponse::class.java
        )
      }
      body
    }
  }

}
