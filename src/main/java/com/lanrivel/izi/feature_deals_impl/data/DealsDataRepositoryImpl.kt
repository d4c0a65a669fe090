/*
 * Loads pending deals through a GraphQL query and sends confirm or decline actions through a REST
 * API, returning both as Result values. getDeals turns each query node into a Deal, building
 * display strings and an optional commission entry from Config, and pairs the list with paging
 * data. decline and confirm follow the same steps: await the REST call, read its JSON envelope,
 * and build an IziResponse that getRestResponse from BaseApiClient turns into a Result.
 * on401Handler is overridden here for BaseApiClient to use.
 */
package com.lanrivel.izi.feature_deals_impl.data

import com.apollographql.apollo.ApolloClient
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.core_remote.getResponse
import com.lanrivel.graph_schema.DealsQuery
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.feature_deals_impl.data.models.Deal
import com.lanrivel.izi.feature_deals_impl.data.models.PageInfo
import com.example.global.extensions.getFormattedPrice
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.map
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response

internal class DealsDataRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val dealsApi: DealsApi,
    override val on401Handler: On401Handler,
    private val config: Config,
) : BaseApiClient(), DealsDataRepository {

    override suspend fun getDeals(
        pageSize: Int,
        page: Int,
    ): Result<Pair<List<Deal>, PageInfo>> {
        // DealsQuery takes page first and pageSize second, the reverse of this method's parameter
        // order.
        val response = apolloClient.getResponse(DealsQuery(page, pageSize))

        return response.map {
            val nodes = it.pendingDeals.nodes
            // Each node becomes one Deal. A product without photos gets an empty image URL, and
            // the formatted local price gets the hryvnia sign appended, for example a formatted
            // value of 150 becomes "150 ₴".
            val deals = nodes.map { node ->
                Deal(
                    id = node.id,
                    productImageUrl = node.product.photos?.firstOrNull()?.thumbnailUrl.orEmpty(),
                    productId = node.product.id,
                    productName = node.product.name,
                    productPrice = "${node.priceLocal.getFormattedPrice()} ₴",
                    priceLocale = node.priceLocal,
                    commissionInfo = config.defaultCommissionInfo.copy(
                        percentage = node.commissionPercentage?.getFormattedPrice().orEmpty()
                    ).takeIf {
                        // When the node has no commission percentage, takeIf drops the copied
                        // config default and commissionInfo is null. Otherwise it is the default
                        // with only the percentage replaced.
                        node.commissionPercentage != null
                    },
                    userImageUrl = node.buyer.photoUrl,
                    userName = node.buyer.firstName,
                    userId = node.buyer.id
                )
            }
            // Only hasNextPage and currentPage are kept from the query's page info.
            val pInfo = PageInfo(it.pendingDeals.pageInfo.hasNextPage, it.pendingDeals.pageInfo.currentPage)
            return@map Pair(deals, pInfo)
        }
    }

    /**
     * A 2xx reply is read as an envelope. Its own success flag, not the HTTP status, decides the
     * outcome.
     */
    override suspend fun decline(id: Int): Result<Any> =
        getRestResponse {
            val response: Response<JsonObject> = dealsApi.decline(id).await()
            if (response.isSuccessful) {
                with(response.body()!!) {
                    Logger.debug("IZI_API_RESPONSE_BODY", this.toString())
                    // The body must contain a boolean success field for this read to succeed.
                    val isSuccessful = get("success").asBoolean
                    IziResponse<String>(
                        success = isSuccessful,
                        data = if (!isSuccessful) {
                            get("data")?.asJsonObject?.toString() ?: "string"
                        } else {
                            "string"
                        },
                        dataClass = String::class.java
                    )
                }
            } else {
                // A non-2xx reply always gives success = false, with the error body's data object
                // serialized as the message.
                response.errorBody()!!.string().let {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                    val message = JsonParser()
                        .parse(it)
                        .asJsonObject
                        .get("data")
                        .asJsonObject
                        .toString()
                    IziResponse<String>(success = false, data = message, dataClass = String::class.java)
                }
            }
        }

    /**
     * Follows the same steps as decline and differs only in calling the confirm endpoint.
     */
    override suspend fun confirm(id: Int): Result<Any> =
        getRestResponse {
            val response: Response<JsonObject> = dealsApi.confirm(id).await()
            if (response.isSuccessful) {
                with(response.body()!!) {
                    Logger.debug("IZI_API_RESPONSE_BODY", this.toString())
                    val isSuccessful = get("success").asBoolean
                    IziResponse<String>(
                        success = isSuccessful,
                        data = if (!isSuccessful) {
                            get("data")?.asJsonObject?.toString() ?: "string"
                        } else {
                            "string"
                        },
                        dataClass = String::class.java
                    )
                }
            } else {
                response.errorBody()!!.string().let {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                    val message = com.google.gson.JsonParser()
                        .parse(it)
                        .asJsonObject
                        .get("data")
                        .asJsonObject
                        .toString()
                    IziResponse<String>(success = false, data = message, dataClass = String::class.java)
                }
            }
        }
}
