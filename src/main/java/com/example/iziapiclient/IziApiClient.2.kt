package com.example.iziapiclient

import com.apollographql.apollo.api.Input
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.graph_schema.AuthUserProductCountsQuery
import com.lanrivel.graph_schema.AuthUserProductQuery
import com.lanrivel.graph_schema.AuthUserProductsQuery
import com.lanrivel.graph_schema.AuthUserRefreshProductCountQuery
import com.lanrivel.graph_schema.CatalogFiltersQuery
import com.lanrivel.graph_schema.CatalogProductsQuery
import com.lanrivel.graph_schema.CheckoutInfoFromIdQuery
import com.lanrivel.graph_schema.DialogProductInfoQuery
import com.lanrivel.graph_schema.FavoriteProductsQuery
import com.lanrivel.graph_schema.OwnerIdQuery
import com.lanrivel.graph_schema.ProductQuery
import com.lanrivel.graph_schema.SmartCatProductsQuery
import com.lanrivel.graph_schema.TopProductsQuery
import com.lanrivel.graph_schema.UpdateAuthUserProductInfoQuery
import com.lanrivel.graph_schema.VipProductsQuery
import com.lanrivel.graph_schema.type.STATE_ENUM
import com.example.iziapiclient.models.AuthUserProductState
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.FeedbackRequest
import com.example.iziapiclient.models.user.FeedbackGroup
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.get
import com.example.result.toResult
import com.google.gson.JsonParser

class IziApiClient : BaseApiClient() {

    companion object

    private val retrofitClient = RetrofitClient()

    /**
     * Unlike the feed queries, page is passed through without the +1 shift, and size comes first.
     */
    suspend fun getVipProducts(page: Int, size: Int): Result<VipProductsQuery.Data> {
        return getResponse(VipProductsQuery(size, page))
    }

    /**
     * The query takes a page one higher than FeedRequest.page, so request page 0 is sent as 1. A
     * categoryId of -1 means no category and is sent as null.
     */
    suspend fun getFeed(feedRequest: FeedRequest, size: Int): Result<CatalogProductsQuery.Data> {
        return getResponse(
            CatalogProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(getFilters(feedRequest)),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                sorting = Input.fromNullable(getSorting(feedRequest.sorting))
            )
        )
    }

    /**
     * seed is passed as the sessionId. A missing smartCategoryId is sent as 0, not null, and this
     * query takes no sorting.
     */
    suspend fun getTopProduct(feedRequest: FeedRequest, size: Int, seed: String): Result<TopProductsQuery.Data> {
        return getResponse(
            TopProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(getFilters(feedRequest)),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                sessionId = seed,
                smartCategoryId = feedRequest.smartCategoryId ?: 0
            )
        )
    }

    /**
     * This takes the same arguments as getFeed plus smartCategoryId, which defaults to 0 when
     * null.
     */
    suspend fun getSmartFeed(feedRequest: FeedRequest, size: Int): Result<SmartCatProductsQuery.Data> {
        return getResponse(
            SmartCatProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(getFilters(feedRequest)),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                sorting = Input.fromNullable(getSorting(feedRequest.sorting)),
                smartCategoryId = feedRequest.smartCategoryId ?: 0
            )
        )
    }

    suspend fun getAuthUserProducts(
        page: Int,
        pageSize: Int,
        authUserProductState: AuthUserProductState
    ): Result<AuthUserProductsQuery.Data> {
        // Any state missing from authUserProductStateMap is requested as ACTIVE.
        return getResponse(
            AuthUserProductsQuery(
                pageSize, page,
                authUserProductStateMap[authUserProductState] ?: STATE_ENUM.ACTIVE
            )
        )
    }

    /**
     * A null counts array is treated as a server error rather than an empty list.
     */
    suspend fun getAuthUserCounts(): Result<List<Int>> {
        return getResponse(AuthUserProductCountsQuery()).get {
            it.authUserProductCounts
                ?.asList()
                ?: throw IziException.ServerException()
        }
    }

    suspend fun getProductsToUpdateCount(): Result<Int> {
        return getResponse(AuthUserRefreshProductCountQuery()).get {
            it.authUserRefreshProductCount
        }
    }

    suspend fun getAuthUserProductInfo(productId: Int): Result<UpdateAuthUserProductInfoQuery.Data> {
        return getResponse(UpdateAuthUserProductInfoQuery(productId))
    }

    /**
     * This always returns an empty list and makes no request.
     */
    fun getFeedIds(): Result<List<Int>> {
        return emptyList<Int>().toResult()
    }

    suspend fun getFavorites(page: Int, size: Int): Result<FavoriteProductsQuery.Data> {
        return getResponse(FavoriteProductsQuery(size, page))
    }

    suspend fun getProductFullInfo(id: Int): Result<ProductQuery.Data> {
        return getResponse(ProductQuery(id))
    }

    /**
     * A null owner id is treated as a server error.
     */
    suspend fun getProductOwnerId(id: Int): Result<Int> {
        return getResponse(OwnerIdQuery(id)).get {
            it.productOwnerId ?: throw IziException.ServerException()
        }
    }

    suspend fun getProductFullManagementInfo(id: Int): Result<AuthUserProductQuery.Data> {
        return getResponse(AuthUserProductQuery(id))
    }

    suspend fun sendFeedback(feedback: FeedbackRequest): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.sendComplaint(feedback).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // A successful call carries the fixed text "string" as data. On failure it carries
                // the "data" object as JSON text, or the same placeholder if that object is
                // absent.
                IziResponse(
                    success = body.get("success").asBoolean,
                    data = if (body.get("success").asBoolean)
                        "string"
                    else body["data"]?.asJsonObject?.toString() ?: "string",
                    clazz = String::class.java
                )
            } else {
                // The error body must be JSON whose "data" member is an object; its text becomes
                // the response data.
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                IziResponse(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    clazz = String::class.java
                )
            }
        }
    }

    suspend fun getFeedback(complaintIds: List<Int>): Result<FeedbackGroup> {
        return getRestResponse {
            val response = retrofitClient.getComplaintReason(complaintIds).await()
            if (response.isSuccessful) {
                // A successful response is expected to have a body whose "data" member is an
                // object.
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                IziResponse(
                    success = body.get("success").asBoolean,
                    data = body.get("data").asJsonObject.toString(),
                    clazz = FeedbackGroup::class.java
                )
            } else {
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                IziResponse(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    clazz = FeedbackGroup::class.java
                )
            }
        }
    }

    suspend fun getDialogProductInfo(productId: Int): Result<DialogProductInfoQuery.Data> {
        return getResponse(DialogProductInfoQuery(productId))
    }

    suspend fun getProductCheckoutInfo(productId: Int): Result<CheckoutInfoFromIdQuery.Data> {
        return getResponse(CheckoutInfoFromIdQuery(productId))
    }

    /**
     * A blank query and a categoryId of -1 are both dropped to absent values. Filters are built
     * from feedRequest.filters only, not the whole request.
     */
    suspend fun getCatalogFilters(feedRequest: FeedRequest): Result<CatalogFiltersQuery.Data> {
        return getResponse(
            CatalogFiltersQuery(
                filters = getFilters(feedRequest.filters),
                query = Input.optional(feedRequest.query.takeIf { it.isNotBlank() }),
                category = Input.optional(feedRequest.smartCategoryId),
                categoryId = Input.optional(feedRequest.categoryId.takeIf { it != -1 })
            )
        )
    }
}
