/*
 * Loads the top-VIP page, promo transactions and activation state through Apollo GraphQL queries,
 * and runs promo creation, payment, status, cancellation and widget-key calls over Retrofit. Every
 * REST call wraps its HTTP reply the same way: an IziResponse holding the body's success flag, its
 * "data" object re-serialized to a string, and the class that string is paired with. It then hands
 * that to getRestResponse and reduces the result with a selector. Paying with a full card runs
 * getWidgetKey, then the token step, then promoPaymentResult, and stops at the first failure.
 * checkStatus polls the status endpoint until the payment leaves "processing" or ten retries are
 * used.
 */
package com.lanrivel.feature_top_vip_impl.remote

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.core_remote.getResponse
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_top_vip_impl.remote.models.CancelTransactionRequest
import com.lanrivel.feature_top_vip_impl.remote.models.ProductTransactionResponse
import com.lanrivel.feature_top_vip_impl.remote.models.PromoCreate
import com.lanrivel.feature_top_vip_impl.remote.models.PromoPayment
import com.lanrivel.feature_top_vip_impl.remote.models.PromoWithCards
import com.lanrivel.feature_top_vip_impl.remote.models.TopVipPageInfo
import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.lanrivel.feature_top_vip_impl.remote.models.WidgetKey
import com.lanrivel.graph_schema.CheckIfPromoActivatedQuery
import com.lanrivel.core_remote.PromoTransactionsQuery
import com.lanrivel.graph_schema.PromoTransactionsWithCardsQuery
import com.lanrivel.graph_schema.TopVipInfoQuery
import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.PaymentResult
import com.example.izipay.models.PaymentStatus
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.Success
import com.example.result.get
import com.example.result.map
import com.example.result.switchMapSuspend
import com.google.gson.JsonParser
import com.tranzzo.android.sdk.EncryptedToken
import com.tranzzo.android.sdk.Tranzzo
import kotlinx.coroutines.delay

/**
 * apolloClient serves the GraphQL queries and retrofitClient the REST calls, and on401Handler
 * fills BaseApiClient's property. The other fields are internal so other code in this module can
 * read them, such as the mapper that is given this repository.
 */
internal class RemoteTopVipDataRepository(
    private val apolloClient: ApolloClient,
    internal val retrofitClient: TopVipRetrofitClient,
    internal val dataRepository: PublicPromoGiftDataRepository,
    internal val context: Context,
    override val on401Handler: On401Handler
) : BaseApiClient(), TopVipDataRepository {
    /**
     * Runs TopVipInfoQuery for the product and chains its data into the getInfo(data) overload, so
     * the page info is built only from a query result that succeeded.
     */
    override suspend fun getInfo(productId: Int): Result<TopVipPageInfo> {
        return getResponse(TopVipInfoQuery(productId))
            .switchMapSuspend { data -> getInfo(data) }
    }

    override suspend fun createPromo(
        productId: Int,
        promoIds: List<Int>,
        autorenewIds: List<Int>,
        availableBonusAmount: String
    ): Result<Int> {
        // A blank bonus amount, such as "" or "  ", is sent as null, while any other text is sent
        // unchanged; the created transaction's id is then taken from the response.
        return getRestResponse {
            retrofitClient.createPromo(
                PromoCreate.Companion.Request(
                    productId,
                    promoIds,
                    autorenewIds,
                    if (availableBonusAmount.isBlank()) {
                        null
                    } else {
                        availableBonusAmount
                    }
                )
            ).await().let {
                // A 2xx reply can still be a failure, because success is read from the body's
                // "success" field rather than the HTTP status. An HTTP 200 with "success": false
                // is therefore reported as a failure.
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                        success = body["success"].asBoolean,
                        data = body["data"].asJsonObject.toString(),
                        dataClass = PromoCreate.Companion.Response::class.java
                    )
                } else {
                    // On an error status the raw error body is parsed and its "data" object is
                    // kept, with success forced to false. A null error body or a reply without a
                    // "data" object throws here instead of producing a Result.
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = PromoCreate.Companion.Response::class.java
                    )
                }
            }
        }.get { it.transactionId }
    }

    /**
     * Sends only the saved card's id and mask for the transaction, then reduces the typed response
     * through PromoPaymentUrlSelector.
     */
    override suspend fun promoPayment(transactionId: Int, card: Card): Result<String> {
        return getRestResponse {
            retrofitClient.promoPayment(
                transactionId,
                PromoPayment.Companion.Request(
                    PromoPayment.Companion.Card(
                        card.id,
                        card.mask
                    )
                )
            ).await().let {
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                        success = body["success"].asBoolean,
                        data = body["data"].asJsonObject.toString(),
                        dataClass = PromoPayment.Companion.Response::class.java
                    )
                } else {
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = PromoPayment.Companion.Response::class.java
                    )
                }
            }
        }.get(PromoPaymentUrlSelector)
    }

    /**
     * The first request always runs, and its Result is reused as the loop state so the caller
     * receives whichever response ended the polling.
     */
    override suspend fun checkStatus(transactionId: Int): Result<PaymentStatus> {
        var response = getRestResponse {
            retrofitClient.checkPaymentStatusAsync(transactionId).await().let {
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                        success = body["success"].asBoolean,
                        data = body["data"].asJsonObject.toString(),
                        dataClass = PaymentStatus::class.java
                    )
                } else {
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = PaymentStatus::class.java
                    )
                }
            }
        }

        // Poll every 2 seconds while the payment is still processing, at most 10 more times
        var delayCount = 10
        // Polling stops at the first failed call, at any status other than "processing", or when
        // the counter reaches 0. The worst case is 1 + 10 = 11 requests with 10 × 2 s = 20 s of
        // waiting.
        while (response is Success && response.value.status == "processing" && delayCount > 0) {
            // delay suspends the coroutine without blocking the thread, and cancelling the
            // caller's scope ends the polling here.
            delay(2000)
            response = getRestResponse {
                retrofitClient.checkPaymentStatusAsync(transactionId).await().let {
                    if (it.isSuccessful) {
                        val body = it.body()!!
                        Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                        IziResponse(
                            success = body["success"].asBoolean,
                            data = body["data"].asJsonObject.toString(),
                            dataClass = PaymentStatus::class.java
                        )
                    } else {
                        val body = it.errorBody()!!.string()
                        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                        IziResponse(
                            success = false,
                            data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                            dataClass = PaymentStatus::class.java
                        )
                    }
                }
            }
            // Without this decrement a payment stuck in "processing" would be polled forever.
            delayCount--
        }

        // After the tenth retry this can still be a Success whose status is "processing", so
        // callers must handle that status themselves.
        return response
    }

    /**
     * The GraphQL data is converted by TransactionPromoMapper, which is built with the Android
     * context.
     */
    override suspend fun getTransactionPromo(transactionId: Int): Result<TransactionPromo> {
        return getResponse(PromoTransactionsQuery(transactionId))
            .map(TransactionPromoMapper(context))
    }

    /**
     * The mapper receives this repository itself rather than only the query data.
     */
    override suspend fun getTransactionPromoAndCards(transactionId: Int): Result<PromoWithCards> {
        return getResponse(PromoTransactionsWithCardsQuery(transactionId))
            .map(TransactionPromoAndCardsMapper(this))
    }

    /**
     * Asks for the transaction of a product and extracts its id with ProductTransactionIdSelector.
     */
    override suspend fun getProductTransaction(productId: Int): Result<Int> {
        return getRestResponse {
            retrofitClient.getProductTransaction(productId).await().let {
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                        success = body["success"].asBoolean,
                        data = body["data"].asJsonObject.toString(),
                        dataClass = ProductTransactionResponse::class.java
                    )
                } else {
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = ProductTransactionResponse::class.java
                    )
                }
            }
        }.get(ProductTransactionIdSelector)
    }

    /**
     * The call has no payload of interest, so a success is encoded as the placeholder "string"
     * with String as its dataClass, and the Result is typed as Any.
     */
    override suspend fun cancelTransaction(transactionId: Int): Result<Any> {
        return getRestResponse {
            retrofitClient.cancelTransaction(
                CancelTransactionRequest(
                    transactionId
                )
            ).await().let {
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    val isSuccess = body["success"].asBoolean
                    IziResponse(
                        success = isSuccess,
                        data = if (isSuccess) {
                            "string"
                        } else {
                            // A 2xx reply with success false may carry no "data" key, and in that
                            // case the placeholder string is used instead of an error object.
                            body["data"]?.asJsonObject?.toString() ?: "string"
                        },
                        dataClass = String::class.java
                    )
                } else {
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = String::class.java
                    )
                }
            }
        }
    }

    /**
     * Pays with a full card in two chained steps: the card is first turned into an EncryptedToken,
     * then promoPaymentResult pays the order with it. A failure in either step is returned without
     * running the next one.
     */
    override suspend fun promoPayment(orderId: Int, card: CardFullInfo): Result<PaymentResult> {
        return getEncryptedToken(card).switchMapSuspend { token -> promoPaymentResult(token, orderId) }
    }

    /**
     * Runs CheckIfPromoActivatedQuery for the product and reduces the query data to a Boolean
     * through PromoActivationChecker.
     */
    override suspend fun checkIfPromoActivated(productId: Int): Result<Boolean> {
        return getResponse(CheckIfPromoActivatedQuery(productId))
            .get(PromoActivationChecker)
    }

    /**
     * Fetches the widget key as a WidgetKey body and extracts the String with WidgetKeySelector. A
     * fresh key is requested on every full-card payment because nothing caches it.
     */
    private suspend fun getWidgetKey(): Result<String> {
        return getRestResponse {
            retrofitClient.getWidgetKey().await().let {
                if (it.isSuccessful) {
                    val body = it.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    IziResponse(
                        success = body["success"].asBoolean,
                        data = body["data"].asJsonObject.toString(),
                        dataClass = WidgetKey::class.java
                    )
                } else {
                    val body = it.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                    IziResponse(
                        success = false,
                        data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                        dataClass = WidgetKey::class.java
                    )
                }
            }
        }.get(WidgetKeySelector)
    }

    /**
     * The card is passed with the fetched key to the two-argument getEncryptedToken overload, and
     * only after the key request has succeeded.
     */
    private suspend fun getEncryptedToken(card: CardFullInfo): Result<EncryptedToken> {
        return getWidgetKey()
            .switchMapSuspend { key ->
                getEncryptedToken(card, key)
            }
    }

    /**
     * The argument is narrowed to Query so every GraphQL call in this class goes through the
     * shared ApolloClient.getResponse extension.
     */
    private suspend fun <T : Operation.Data> getResponse(
        query: Query<T, T, Operation.Variables>
    ): Result<T> {
        return apolloClient.getResponse(query)
    }
}
