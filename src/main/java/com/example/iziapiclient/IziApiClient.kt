package com.example.iziapiclient

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.lanrivel.core_remote.BaseApiClient
import com.lanrivel.core_remote.IziResponse
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.graph_schema.AllCategoriesQuery
import com.lanrivel.graph_schema.CanShowOrdersStatsQuery
import com.lanrivel.graph_schema.CatalogCategoriesCountQuery
import com.lanrivel.graph_schema.CategoriesCountQuery
import com.lanrivel.graph_schema.CustomProductsBlocksQuery
import com.lanrivel.graph_schema.NewProductsQuery
import com.lanrivel.graph_schema.RelatedProductsQuery
import com.lanrivel.graph_schema.SellerProductsQuery
import com.lanrivel.graph_schema.SmartCatNameQuery
import com.lanrivel.graph_schema.type.STATE_ENUM
import com.example.iziapiclient.models.AuthUserProductState
import com.example.iziapiclient.models.CategoryFilter
import com.example.iziapiclient.models.regions.RegionsResponse
import com.example.iziapiclient.models.stats.ProductStatResponse
import com.example.iziapiclient.models.stats.ProductStatsByDaysRequest
import com.example.iziapiclient.models.stats.ProductStatsFullRequest
import com.example.iziapiclient.models.stats.ProductsStatsRequest
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser
import java.io.File

/**
 * GraphQL queries go through apolloClient via getResponse, and REST calls go through
 * retrofitClient via getRestResponse. Both produce a Result.
 */
class IziApiClient(
    private val retrofitClient: RetrofitClient,
    private val apolloClient: ApolloClient,
    private val getFile: (String) -> File,
    override val on401Handler: On401Handler
) : BaseApiClient() {

    companion object {
        // Maps the app's product states to the GraphQL schema states
        private val authUserProductStateMap = mapOf(
            AuthUserProductState.ACTIVE to STATE_ENUM.ACTIVE,
            AuthUserProductState.SOLD to STATE_ENUM.SOLD,
            AuthUserProductState.DEACTIVATED to STATE_ENUM.DEACTIVATED,
            AuthUserProductState.REFRESH to STATE_ENUM.REFRESH,
            AuthUserProductState.MODERATION to STATE_ENUM.MODERATION
        )
    }

    /**
     * Get categories
     */
    suspend fun getCategories(version: String): Result<AllCategoriesQuery.AllCategories> = getResponse(
        AllCategoriesQuery(version)
    ).get { it.allCategories }

    /**
     * Get categories count
     */
    suspend fun getCategoriesCount() = getResponse(
        CategoriesCountQuery()
    )

    /**
     * Get categories count
     */
    suspend fun getCategoriesCount(categoryFilter: CategoryFilter, smartCatId: Int?) = getResponse(
        CatalogCategoriesCountQuery(
            filters = categoryFilter.filters.getFilters(),
            searchText = Input.optional(categoryFilter.searchText.ifBlank { null }),
            smartCatId = Input.optional(smartCatId)
        )
    )

    /**
     * Get smart category name
     */
    suspend fun getSmartCategoryName(smartCatId: Int): Result<String> = getResponse(
        SmartCatNameQuery(smartCatId)
    ).get { it.smartCategory.name }

    /**
     * Get products stats
     */
    suspend fun getProductStats(productIds: List<Int>, eventTypes: List<String>): Result<TypeMap2> = getRestResponse {
        val response = retrofitClient.getProductStats(
            ProductsStatsRequest(
                productIds = productIds,
                eventTypes = eventTypes
            )
        ).await()

        // Here the HTTP status alone decides success. The parsed body is turned back into a JSON
        // string so IziResponse can deserialize it into TypeMap2. A null body makes !! throw.
        if (response.isSuccessful) {
            IziResponse(
                true,
                response.body()!!.toString(),
                TypeMap2::class.java
            )
        } else {
            // The raw error text is passed on unparsed, unlike in getRegions, which keeps only its
            // "data" object.
            IziResponse(
                false,
                response.errorBody()!!.string(),
                TypeMap2::class.java
            )
        }
    }

    /**
     * Get products stats
     */
    suspend fun getProductStats(productId: Int, eventTypes: List<String>): Result<ProductStatResponse> = getRestResponse {
        val response = retrofitClient.getProductStatsFull(
            productId,
            ProductStatsFullRequest(
                eventTypes = eventTypes
            )
        ).await()

        if (response.isSuccessful) {
            IziResponse(
                true,
                response.body()!!.toString(),
                ProductStatResponse::class.java
            )
        } else {
            IziResponse(
                false,
                response.errorBody()!!.string(),
                ProductStatResponse::class.java
            )
        }
    }

    /**
     * Get products stats
     */
    suspend fun getProductFullStats(productId: Int, eventTypes: List<String>, days: Int) = getRestResponse<TypeMap2> {
        // This calls the same endpoint as the single-product getProductStats, but the request adds
        // days and the result is read as TypeMap2 instead of ProductStatResponse.
        val response = retrofitClient.getProductStatsFull(
            productId,
            ProductStatsByDaysRequest(
                eventTypes = eventTypes,
                days = days
            )
        ).await()

        if (response.isSuccessful) {
            IziResponse(
                true,
                response.body()!!.toString(),
                TypeMap2::class.java
            )
        } else {
            IziResponse(
                false,
                response.errorBody()!!.string(),
                TypeMap2::class.java
            )
        }
    }

    /**
     * Get can show orders stats
     */
    suspend fun canShowOrdersStats(productId: Int) = getResponse(
        CanShowOrdersStatsQuery(productId)
    )

    /**
     * Get regions
     */
    suspend fun getRegions(searchTerm: String): Result<RegionsResponse> = getRestResponse {
        val response = retrofitClient.getRegions(searchTerm).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            // The whole body is logged before it is checked.
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // Success comes from the body's "success" field, not the HTTP status, so a 2xx reply
            // with "success": false still yields a failed response. Only the "data" object is
            // handed on, and a missing or non-object "data" makes get or asJsonObject throw.
            IziResponse(
                body.get("success").asBoolean,
                body.get("data").asJsonObject.toString(),
                RegionsResponse::class.java
            )
        }
        else {
            // The error body can be read only once, so its string is kept as the receiver and
            // reused for logging and parsing. It must be JSON with a "data" object; anything else
            // makes parse or asJsonObject throw.
            response.errorBody()!!.string().run {
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", this)
                IziResponse(
                    false,
                    JsonParser()
                        .parse(this).asJsonObject["data"].asJsonObject.toString(),
                    RegionsResponse::class.java
                )
            }
        }
    }

    /**
     * Get new products
     */
    suspend fun getNewProducts(page: Int, size: Int, seed: String): Result<NewProductsQuery.Data> {
        // The paging arguments are logged before the request is sent, so a blank seed shows up as
        // empty here.
        Logger.debug("PRODUCT_LIST_REQUEST", "page: $page size: $size, seed: $seed")
        // fromNullable leaves the seed out of the query when it is blank. optional, used for
        // searchText, sends an explicit null instead.
        return getResponse(
            NewProductsQuery(
                size = size,
                page = page,
                seed = Input.fromNullable(seed.takeIf { it.isNotBlank() })
            )
        )
    }

    /**
     * Get custom products blocks
     */
    suspend fun getCustomBlocks(productsPerPage: Int) = getResponse(
        CustomProductsBlocksQuery(
            productsPerPage = productsPerPage
        )
    )

    /**
     * Get seller products
     */
    suspend fun getSellerProducts(page: Int, size: Int, sellerId: Int) = getResponse(
        SellerProductsQuery(
            size = size,
            page = page,
            sellerId = sellerId
        )
    )

    /**
     * Get related products
     */
    suspend fun getRelatedProducts(page: Int, size: Int, productId: Int) = getResponse(
        RelatedProductsQuery(
            size = size,
            page = page,
            productId = productId
        )
    )
}
