/*
 * Reports product statistics events to a REST stats endpoint and reads a product's TOP and VIP
 * promo periods through a GraphQL query. Single-product events go out at once, one request per
 * call. Show events instead pile up in a state flow set, which a background collector started at
 * construction turns into one batch request. Both send paths pass a block to getRestResponse and
 * turn the HTTP success flag into an IziResponse, fetching the user id anew for each request.
 */
package com.lanrivel.feature_product_statistics_impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_api.models.StatProduct
import com.lanrivel.feature_product_statistics_api.models.TopVipDate
import com.lanrivel.feature_product_statistics_api.models.TopVipDates
import com.lanrivel.feature_product_statistics_impl.models.BatchProductRequest
import com.lanrivel.feature_product_statistics_impl.models.Product
import com.lanrivel.feature_product_statistics_impl.models.SingleProductRequest
import com.lanrivel.graph_schema.ActivatedPromosQuery
import com.lanrivel.graph_schema.type.PRODUCT_PROMO_TYPE
import com.lanrivel.moment.Moment
import com.example.result.Failure
import com.example.result.Result
import com.example.result.ifSuccess
import com.example.result.map
import com.example.result.toResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

// 5 seconds
private const val SHOW_DEBOUNCE = 5000L

internal class ProductStatisticsDataRepositoryImpl(
    private val api: ProductStatisticsRemoteApi,
    private val apolloClient: ApolloClient,
    private val getUserId: suspend () -> Int?,
    private val tracking: String,
    override val on401Handler: On401Handler,
) : BaseApiClient(), ProductStatisticsDataRepository {

    /**
     * Being a set, a product marked again before its batch goes out is sent once. StateFlow
     * ignores a value equal to the current one, so re-marking products already queued does not
     * restart the debounce window.
     */
    private val productShowStateFlow = MutableStateFlow<Set<StatProduct>>(emptySet())

    init {
        // Shown products are collected and sent as one batch after 5 seconds of quiet
        GlobalScope.launch {
            productShowStateFlow
                .debounce(SHOW_DEBOUNCE)
                .collect { sent ->
                    GlobalScope.launch {
                        send("show_product", sent).ifSuccess {
                            // Only the products that were sent are removed, so any marked while
                            // the request was in flight stay queued; on failure the set is kept and
                            // resent only after the next change plus 5 quiet seconds.
                            productShowStateFlow.value = productShowStateFlow.value - sent
                        }
                    }
                }
        }
    }


    override suspend fun markShow(products: Iterable<StatProduct>) {
        // Each new set restarts the quiet window. Marks at 0s and 3s produce a single batch at
        // about 8s.
        productShowStateFlow.value = productShowStateFlow.value + products
    }

    override suspend fun markView(product: StatProduct) {
        send("view_product", product)
    }

    override suspend fun markDialog(product: StatProduct) {
        send("open_chat", product)
    }

    override suspend fun markFavorite(product: StatProduct) {
        send("favorite", product)
    }

    override suspend fun markPhone(product: StatProduct) {
        send("show_phone", product)
    }

    override suspend fun markOrder(product: StatProduct) {
        send("create_order", product)
    }

    /**
     * Promos whose type is neither TOP nor VIP are dropped. Each kept type is converted
     * separately, and a failed query passes through as the failure.
     */
    override suspend fun getProductTopVipDates(productId: Int): Result<TopVipDates> {
        return getResponse(ActivatedPromosQuery(productId)).map {
            TopVipDates(
                top = getTopVipDates(it.activatedPromos.filter { it.type == PRODUCT_PROMO_TYPE.TOP }),
                vip = getTopVipDates(it.activatedPromos.filter { it.type == PRODUCT_PROMO_TYPE.VIP }),
            )
        }
    }

    /**
     * Promos with a null startAt are skipped. startAt is scaled by 1000 before Moment takes the
     * start of its day. Duration adds extraDuration, with null counted as 0: 7 plus 3 gives 10,
     * and 7 plus null gives 7.
     */
    private fun getTopVipDates(list: List<ActivatedPromosQuery.ActivatedPromo>) = list.mapNotNull { item ->
        item.startAt?.let {
            TopVipDate(
                startsAt = Moment(it * 1000).startDayTimestamp,
                duration = item.duration + (item.extraDuration ?: 0),
            )
        }
    }

    private suspend fun send(event: String, product: StatProduct) = getRestResponse {
        val response = api.sendStats(
            SingleProductRequest(
                tracking = tracking,
                type = event,
                product = Product(
                    id = product.id,
                    ownerId = product.ownerId,
                    categoryId = product.categoryId,
                ),
                userId = getUserId(),
                categoryId = product.statInfo.categoryId,
                smartcatId = product.statInfo.smartcatId,
                promo = when {
                    // isTop is checked first, so a product flagged both top and vip reports "top".
                    product.statInfo.isTop -> "top"
                    product.statInfo.isVip -> "vip"
                    else -> null
                }
            )
        ).await()

        // Only the HTTP success flag is used, and the response body is ignored.
        if(response.isSuccessful) IziResponse(true, "true", Any::class.java)
        else IziResponse(false, "{}", Any::class.java)
    }

    private suspend fun <T : Operation.Data> getResponse(
        query: Query<T, T, Operation.Variables>
    ): Result<T> {
        // Any throwable becomes a Failure, including the NullPointerException raised when a
        // response has no data.
        return try {
            apolloClient
                .query(query)
                .toDeferred()
                .await()
                .data!!
                .toResult()
        } catch (t: Throwable) {
            Failure(t)
        }
    }

    private suspend fun send(event: String, products: Set<StatProduct>): Result<*> {
        // An empty set sends nothing. This covers the flow's initial empty value and the empty set
        // left after a fully successful batch, both of which reach here after the debounce.
        if(products.isEmpty()) return Failure()

        return getRestResponse {
            // The category, smartcat and promo of the first product, which is the earliest added
            // still queued, are applied to the whole batch. Products with different values are
            // reported under that first product's values.
            val product = products.first()
            val productIdList = products.map {
                Product(
                    id = it.id,
                    ownerId = it.ownerId,
                    categoryId = it.categoryId
                )
            }

            val response = api.sendStats(
                BatchProductRequest(
                    tracking = tracking,
                    type = event,
                    products = productIdList,
                    userId = getUserId(),
                    categoryId = product.statInfo.categoryId,
                    smartcatId = product.statInfo.smartcatId,
                    promo = when {
                        product.statInfo.isTop -> "top"
                        product.statInfo.isVip -> "vip"
                        else -> null
                    }
                )
            ).await()

            if(response.isSuccessful) IziResponse(true, "true", Any::class.java)
            else IziResponse(false, "{}", Any::class.java)
        }
    }

}
