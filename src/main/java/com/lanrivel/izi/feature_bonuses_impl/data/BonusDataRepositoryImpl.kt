/*
 * Reads the user's bonus balance and a paged history of bonus transactions through Apollo GraphQL
 * queries, both filtered to USER_BALANCE_TYPE.BONUS. Each method sends its query with getResponse
 * and reshapes the response inside the result wrapper: getValue makes a formatted price string,
 * and getTransactions maps each node to a Transaction and wraps the list in a ListResponse with
 * paging data.
 */
package com.lanrivel.izi.feature_bonuses_impl.data

import com.apollographql.apollo.ApolloClient
import com.lanrivel.core_components.extensions.getFormattedPrice
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.core_remote.getResponse
import com.lanrivel.core_remote.models.ListResponse
import com.lanrivel.graph_schema.UserBalanceQuery
import com.lanrivel.graph_schema.UserBalanceTransactionsQuery
import com.lanrivel.graph_schema.type.USER_BALANCE_TYPE
import com.lanrivel.izi.ballance_api.data.models.Transaction
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.lanrivel.moment.Moment
import com.example.result.Result
import com.example.result.get
import com.example.result.map

internal class BonusDataRepositoryImpl(
    override val on401Handler: On401Handler,
    private val apolloClient: ApolloClient,
) : BaseApiClient(), BonusDataRepository {

    /**
     * If the balance or its amount is null, the result is an empty string, not an error.
     */
    override suspend fun getValue() =
        apolloClient.getResponse(UserBalanceQuery(USER_BALANCE_TYPE.BONUS)).get {
            it.userBalance?.amount?.getFormattedPrice() ?: ""
        }

    override suspend fun getTransactions(page: Int, perPage: Int) =
        apolloClient.getResponse(
            UserBalanceTransactionsQuery(perPage, page, USER_BALANCE_TYPE.BONUS)
        ).map { data ->
            return@map ListResponse(
                data.userBalanceTransactions.nodes.map { transaction ->
                    Transaction(
                        id = transaction.id,
                        amount = transaction.amount.getFormattedPrice(),
                        amountAfter = transaction.balanceAmountAfter.getFormattedPrice(),
                        // Missing order and invoice ids are reported as -1
                        orderId = transaction.orderId ?: -1,
                        invoiceId = transaction.invoiceId ?: -1,
                        promoTransactionId = transaction.promoTransactionId,
                        date = Moment(transaction.createdAt).getDate(),
                        typeValue = transaction.type.value,
                        title = transaction.type.title
                    )
                },
                data.userBalanceTransactions.pageInfo.hasNextPage,
                data.userBalanceTransactions.pageInfo.currentPage
            )
        }

}
