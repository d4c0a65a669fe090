package com.example.iziapiclient

import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.AuthUserCardsQuery
import com.lanrivel.graph_schema.OrderCancellationReasonsQuery
import com.lanrivel.graph_schema.OrderConfirmedDataQuery
import com.lanrivel.graph_schema.OrderDeliveryPriceQuery
import com.lanrivel.graph_schema.OrderPaymentInitInfoQuery
import com.lanrivel.graph_schema.type.USER_ROLE
import com.example.iziapiclient.models.cards.DeleteCardCardRequest
import com.example.iziapiclient.models.cards.SavePrimaryCardRequest
import com.example.iziapiclient.models.cards.VerifyCardRequest
import com.example.iziapiclient.models.cards.VerifyCardResponse
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.google.gson.JsonParser

/**
 * Excerpt: this file shows part of the IziApiClient class. This part holds the
 * calls that fetch order and payment data and the card operations.
 *
 * Members used here but declared in other parts:
 *
 * suspend fun <T : Operation.Data> getResponse(query: Query<T, T, Operation.Variables>): Result<T>
 */
class IziApiClient internal constructor(
  private val retrofitClient: RetrofitClient,
) : BaseApiClient() {

  companion object

  suspend fun getOrderConfirmedData(
    productId: Int,
    orderId: Int
  ): Result<OrderConfirmedDataQuery.Data> {
    val query = OrderConfirmedDataQuery(
      productId,
      orderId
    )
    return getResponse(query)
  }

  suspend fun getOrderDeliveryPrice(
    orderId: Int
  ): Result<String> {
    val query = OrderDeliveryPriceQuery(
      orderId = orderId
    )
    // Callers get only the delivery price string, not the whole query data.
    return getResponse(query).get { it.orderDeliveryPrice() }
  }

  suspend fun getOrderPaymentInitInfo(
    orderId: Int
  ): Result<OrderPaymentInitInfoQuery.Data> {
    val query = OrderPaymentInitInfoQuery(
      orderId = orderId
    )
    return getResponse(query)
  }

  suspend fun getOrderCancellationReasons(isForSeller: Boolean):
      Result<OrderCancellationReasonsQuery.Data> {
    val query = OrderCancellationReasonsQuery(
      reasonType = if (isForSeller) USER_ROLE.SELLER else USER_ROLE.BUYER
    )
    return getResponse(query)
  }

  suspend fun getPaymentCards(): Result<AuthUserCardsQuery.AuthUser> {
    val query = AuthUserCardsQuery()
    // Only the paymentCards part of the query data is returned.
    return getResponse(query).get { it.paymentCards() }

  }

  suspend fun removeCard(cardId: String): Result<Any> = getRestResponse {
    val call = retrofitClient.deleteCard(DeleteCardCardRequest(cardId))
    call.await().run {
      if (isSuccessful) {
        // A successful reply must be a JSON object with a boolean "success". When it is true the
        // body is just the placeholder "string"; when false it is the "data" object as text, or
        // "string" if "data" is absent.
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            body = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            clazz = String::class.java
          )
        }
      } else {
        // A non-2xx reply always yields success = false, and its error body must be a JSON object
        // whose "data" is itself an object.
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            body = gsonObject.get("data").asJsonObject.toString(),
            clazz = String::class.java
          )
        }
      }
    }
  }

  suspend fun verifyCard(cardId: String): Result<VerifyCardResponse> = getRestResponse {
    // Without a code, the request carries only the card id, in the same request type that
    // makeCardPrimary sends.
    val call = retrofitClient.verifyCard(SavePrimaryCardRequest(cardId))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          // Unlike the other card calls, "data" is always required here and becomes a
          // VerifyCardResponse, even when "success" is false.
          IziResponse(
            success = it.get("success").asBoolean,
            body = it.get("data").asJsonObject.toString(),
            clazz = VerifyCardResponse::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            body = gsonObject.get("data").asJsonObject.toString(),
            clazz = VerifyCardResponse::class.java
          )
        }
      }
    }
  }

  //The same as verifyCard but also sends the verification code
  suspend fun verifyCard(cardId: String, code: String): Result<Any> = getRestResponse {
    // The reply is reduced to success or failure, plus error data on failure. No
    // VerifyCardResponse is produced.
    val call = retrofitClient.verifyCard(VerifyCardRequest(cardId, code))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            body = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            clazz = String::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            body = gsonObject.get("data").asJsonObject.toString(),
            clazz = String::class.java
          )
        }
      }
    }
  }

  suspend fun makeCardPrimary(cardId: String): Result<Any> = getRestResponse {
    val call = retrofitClient.savePrimaryCard(SavePrimaryCardRequest(id = cardId))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            body = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            clazz = String::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            body = gsonObject.get("data").asJsonObject.toString(),
            clazz = String::class.java
          )
        }
      }
    }
  }
}
