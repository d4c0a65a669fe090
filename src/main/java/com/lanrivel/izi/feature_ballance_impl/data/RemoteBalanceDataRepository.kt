/*
 * Serves the balance feature's data over two channels: Apollo GraphQL queries for the current
 * commission balance and its transaction history, and Retrofit REST calls for creating, paying and
 * checking invoices. updateBalance pushes its result into the balance and warning state flows, so
 * observers see changes without reading the returned value. Each REST call wraps either the
 * success body or the error body's "data" object in an IziResponse and hands it to
 * getRestResponse. getInvoiceStatus builds on fetchInvoiceStatus, repeating it while the status
 * stays "processing".
 */
package com.lanrivel.izi.feature_ballance_impl.data

import com.apollographql.apollo.ApolloClient
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.core_remote.getResponse
import com.lanrivel.graph_schema.UserBalanceQuery
import com.lanrivel.graph_schema.UserBalanceTransactionsQuery
import com.lanrivel.graph_schema.type.USER_BALANCE_TYPE
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.ballance_api.data.models.Balance
import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.lanrivel.izi.feature_ballance_impl.data.models.CreateInvoiceRequest
import com.lanrivel.izi.feature_ballance_impl.data.models.CreateInvoiceResponse
import com.lanrivel.izi.feature_ballance_impl.data.models.PurchaseInvoiceRequest
import com.lanrivel.izi.feature_ballance_impl.data.models.PurchaseInvoiceResponse
import com.lanrivel.moment.Moment
import com.example.global.extensions.getFormattedPrice
import com.example.izipay.models.PaymentStatus
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.Success
import com.example.result.get
import com.example.result.ifSuccess
import com.example.result.map
import com.google.gson.JsonParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class RemoteBalanceDataRepository internal constructor(
    private val retrofitApi: BalanceRetrofitApi,
    private val apolloClient: ApolloClient,

    override val on401Handler: On401Handler

) : BaseApiClient(), BalanceDataRepository {
    /**
     * Fallback used when the query yields no userBalance; the flow itself starts from a copy with
     * an empty amount rather than "0".
     */
    private val defaultBalance = Balance("0", Balance.Type(-1, ""))
    override val balance = MutableStateFlow(defaultBalance.copy(""))
    /**
     * An empty string means no warning; updateBalance fills it from the payoff deadline and
     * removeWarning clears it.
     */
    override val showBalanceWarning = MutableStateFlow("")

    override fun removeWarning() {
        showBalanceWarning.value = ""
    }

    override suspend fun updateBalance() = getResponse(
        apolloClient,
        UserBalanceQuery(USER_BALANCE_TYPE.ORDER_COMMISSION)
    ).map {
        val userBalance = it.userBalance
        if (userBalance != null) {
            // This runs on every response that has a userBalance, so a missing deadline resets the
            // warning to empty instead of keeping an older one.
            showBalanceWarning.value = userBalance.payOffDeadline?.let { Moment(it).getDate() }.orEmpty()
            Balance(
                amount = userBalance.amount,
                type = Balance.Type(value = userBalance.type.value, title = userBalance.type.title)
            )
        } else defaultBalance
    }.ifSuccess {
        // Only a successful result reaches the flow; after a failure the previous balance stays
        // visible.
        balance.value = it
    }

    override suspend fun getTransactions(
        page: Int,
        perPage: Int
    ): Result<List<Transaction>> = getResponse(
        apolloClient,
        UserBalanceTransactionsQuery(
            page = page,
            perPage = perPage,
            balanceType = USER_BALANCE_TYPE.ORDER_COMMISSION
        )
    )
        .map {
            // Both amounts are formatted and given a hryvnia sign, and a missing orderId or
            // invoiceId becomes -1.
            it.userBalanceTransactions.nodes.map { transaction ->
                Transaction(
                    id = transaction.id,
                    amount = transaction.amount.getFormattedPrice() + " ₴",
                    amountAfter = transaction.balanceAmountAfter.getFormattedPrice() + " ₴",
                    orderId = transaction.orderId ?: -1,
                    invoiceId = transaction.invoiceId ?: -1,
                    promoTransactionId = transaction.promoTransactionId,
                    date = Moment(transaction.createdAt).getDate(),
                    typeValue = transaction.type.value,
                    title = transaction.type.title
                )
            }
        }

    /**
     * The parsed CreateInvoiceResponse is reduced to its invoiceId by the trailing get.
     */
    override suspend fun createInvoice(amount: String): Result<Int> =
        getRestResponse {
            val response = retrofitApi.createInvoice(
                CreateInvoiceRequest(amount)
            ).await()
            // A non-2xx response still carries JSON, whose "data" object is passed with
            // success=false so the server's error payload reaches IziResponse.
            if (response.isSuccessful) {
                val json = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                IziResponse(
                    json.get("success").asBoolean,
                    json.get("data").asJsonObject.toString(),
                    CreateInvoiceResponse::class.java
                )
            } else {
                val json = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", json)
                // The error body must be a JSON object holding a "data" object; any other shape
                // makes the Gson accessors throw here.
                val array = JsonParser().parse(json).asJsonObject.get("data").asJsonObject
                IziResponse(false, array.toString(), CreateInvoiceResponse::class.java)
            }
        }.get { it.invoiceId }

    /**
     * cardId and widgetData may both be null and go into the request body as given; the result is
     * the confirmationUrl of the PurchaseInvoiceResponse.
     */
    override suspend fun purchaseInvoice(
        invoiceId: Int,
        cardId: String?,
        widgetData: String?,
    ): Result<String> =
        getRestResponse {
            val response = retrofitApi.purchaseInvoice(
                invoiceId,
                PurchaseInvoiceRequest(cardId, widgetData)
            ).await()
            // The success and error handling match createInvoice; only the target class differs.
            if (response.isSuccessful) {
                val json = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                IziResponse(
                    json.get("success").asBoolean,
                    json.get("data").asJsonObject.toString(),
                    PurchaseInvoiceResponse::class.java
                )
            } else {
                val json = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", json)
                val array = JsonParser().parse(json).asJsonObject.get("data").asJsonObject
                IziResponse(false, array.toString(), PurchaseInvoiceResponse::class.java)
            }
        }.get { it.confirmationUrl }

    /**
     * The first fetch is followed by at most 10 re-fetches, each 2000 ms apart. That makes at most
     * 11 requests and about 20 s of waiting, and the last result is returned even if it still
     * reads "processing".
     */
    override suspend fun getInvoiceStatus(invoiceId: Int): Result<PaymentStatus> {
        var result = fetchInvoiceStatus(invoiceId)

        // Re-polls while the invoice is still "processing", up to 10 more times
        repeat(10) {
            // A failure or any status other than "processing" ends the polling at once and is
            // returned unchanged.
            if (result !is Success || result.value.status != "processing") return result
            delay(2000)
            result = fetchInvoiceStatus(invoiceId)
        }

        return result
    }


    /**
     * Makes a single status request with no retry; getInvoiceStatus does the repeating.
     */
    private suspend fun fetchInvoiceStatus(invoiceId: Int): Result<PaymentStatus> =
        getRestResponse {
            val response = retrofitApi.invoiceStatus(invoiceId).await()
            if (response.isSuccessful) {
                val json = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", json.toString())
                IziResponse(
                    json.get("success").asBoolean,
                    json.get("data").asJsonObject.toString(),
                    PaymentStatus::class.java
                )
            } else {
                val json = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", json)
                val array = JsonParser().parse(json).asJsonObject.get("data").asJsonObject
                IziResponse(false, array.toString(), PaymentStatus::class.java)
            }
        }
}
