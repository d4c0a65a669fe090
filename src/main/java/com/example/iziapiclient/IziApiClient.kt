/*
 * Gives the app one suspend method for each backend operation, over two transports. GraphQL reads
 * build a generated Apollo query and pass it to the getResponse member, which sends it through the
 * shared helper with the injected ApolloClient; some then narrow the result with get and a mapper.
 * Most REST calls run inside getRestResponse: they await a Retrofit call, branch on the HTTP
 * status, log the raw body, and build an IziResponse from the body's "success" flag and "data"
 * object, or from the "data" object of the parsed error body. Calls with no payload put a
 * placeholder in the data unless the server reports failure. The class holds no mutable state, so
 * its methods can be called in any order, and makeGetRequest alone bypasses both transports with a
 * plain OkHttp call.
 */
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
import com.lanrivel.core_remote.SmartCatNameQuery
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
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.FeedbackRequest
import com.example.iziapiclient.models.user.FeedbackGroup
import com.example.result.get
import com.example.result.toResult
import com.example.iziapiclient.models.auth.OAuthLoginRequestFacebook
import com.example.iziapiclient.models.auth.OAuthLoginRequestGoogle
import com.example.iziapiclient.models.auth.OAuthRegisterPhoneConfirmationRequest
import com.example.iziapiclient.models.auth.OAuthRegisterRequest
import com.example.iziapiclient.models.auth.RegisterRequest
import com.example.iziapiclient.models.auth.RegisterResponse
import com.example.iziapiclient.models.auth.Token
import com.example.result.Failure
import evo.company.errors.NoInternetConnectionException
import com.example.iziapiclient.models.auth.IsUserExistRequest
import com.example.iziapiclient.models.auth.IsUserExistResponse
import com.example.iziapiclient.models.auth.RegisterPhoneConfirmRequest
import com.example.iziapiclient.models.user.ChangeEmailRequest
import com.example.iziapiclient.models.user.UploadAvatarResponse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.example.iziapiclient.models.delivery.DeliverySettingsResponse
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.iziapiclient.models.user.ChangeLangRequest
import com.lanrivel.graph_schema.AuthUserQuery
import com.lanrivel.graph_schema.ReviewsCountQuery
import com.lanrivel.graph_schema.SellerRequestQuery
import com.example.iziapiclient.models.auth.PasswordRecoveryConfirmationRequest
import com.example.iziapiclient.models.product.AddProductResponse
import com.example.iziapiclient.models.user.ChangeGeneralInfoRequest
import com.example.iziapiclient.models.user.ChangePhoneRequest
import com.example.iziapiclient.models.user.PhoneResponse
import com.google.gson.JsonObject
import com.lanrivel.graph_schema.CanProductBePromotedQuery
import com.example.iziapiclient.models.product.AddProductContext
import com.example.iziapiclient.models.product.AttributesResponse
import com.example.iziapiclient.models.product.EditProductContext
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.iziapiclient.models.product.EditProductResponse
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.result.map
import com.lanrivel.graph_schema.RecommendedCategoriesQuery
import com.example.iziapiclient.models.product.AddProductAttribute
import com.example.iziapiclient.models.product.DeletePhotosRequest
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.ProductCommissionResponse
import com.example.iziapiclient.models.product.RotatePhotoRequest
import com.example.iziapiclient.models.product.SearchResult
import com.example.iziapiclient.models.product.UpdatePhotosRequest
import com.example.iziapiclient.models.product.DeactivateRequest
import com.lanrivel.graph_schema.BannersQuery
import com.lanrivel.graph_schema.CabinetBannersQuery
import com.lanrivel.graph_schema.UserLastVisitQuery
import com.example.iziapiclient.models.AppVersion
import com.example.iziapiclient.models.FirebaseRefreshTokenRequest
import com.example.iziapiclient.models.PowPrefix
import com.example.iziapiclient.models.PromoRenewResponse
import com.example.iziapiclient.models.favorites.AddProductToFavoritesRequest
import com.example.iziapiclient.models.favorites.FavoriteMergeRequest
import com.example.iziapiclient.models.searchsubscription.SearchSubscription
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.AddResponse
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.RemoveRequest
import com.lanrivel.graph_schema.SmartcatSubscriptionNewProductsQuery
import com.lanrivel.graph_schema.SmartcatSubscriptionsQuery
import com.example.iziapiclient.models.delivery.CityListResponse
import com.example.iziapiclient.models.delivery.RegionListResponse
import com.example.iziapiclient.models.delivery.StreetListResponse
import com.example.iziapiclient.models.delivery.WarehouseListResponse
import com.example.iziapiclient.models.searchsubscription.SearchSubscription.Companion.UrlResponse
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
import com.lanrivel.graph_schema.AuthUserOrderFlagsQuery
import com.lanrivel.graph_schema.AuthUserOrdersBuyerQuery
import com.lanrivel.graph_schema.AuthUserOrdersSellerQuery
import com.lanrivel.graph_schema.BuyerDeliveryOptionByOrderIdQuery
import com.lanrivel.graph_schema.BuyerOrderDeliveryInfoQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsBuyerQuery
import com.lanrivel.graph_schema.GettingOrderInfoAsSellerQuery
import com.example.iziapiclient.models.WidgetKey
import com.example.iziapiclient.models.cards.CardConfirmationResponse
import com.example.iziapiclient.models.order.CancelOrderRequest
import com.example.iziapiclient.models.order.OrderFirstPaymentResponse
import com.example.iziapiclient.models.order.PurchaseRequest
import com.example.result.switchMapSuspend
import com.lanrivel.feature_top_vip_impl.remote.models.EmptyRequest
import com.lanrivel.graph_schema.DeliveryOptionByOrderIdQuery
import com.lanrivel.graph_schema.OrderCreatedDataQuery
import com.lanrivel.graph_schema.OrderOptionsQuery
import com.lanrivel.graph_schema.SellersDeliveryInfoQuery
import com.lanrivel.graph_schema.UserRoleByOrderIdQuery
import com.example.iziapiclient.models.order.ApproveOrderResponse
import com.example.iziapiclient.models.order.CounterpartyConfirmRequest
import com.example.iziapiclient.models.order.OrderConfirmationRequest
import com.example.iziapiclient.models.order.OrderPriceRequest
import com.example.iziapiclient.models.order.OrderPriceResponse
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
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.lanrivel.core_remote.getResponse
import com.example.iziapiclient.models.CookiesResponse
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import com.example.iziapiclient.models.notifications.ESNotificationRequest
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import com.example.result.Success
import java.io.IOException
import okhttp3.Response
import okhttp3.Callback
import okhttp3.Call
import kotlin.coroutines.resume
import kotlin.coroutines.Continuation
import okhttp3.Request

/**
 * Holds the injected Retrofit service, ApolloClient and path-to-File function, and overrides the
 * base class's on401Handler with the handler passed in. Construction does no I/O. No method relies
 * on another having run first, because the only fields are these collaborators and nothing
 * reassigns them.
 */
class IziApiClient(
    retrofitApi: RetrofitClient,
    private val apolloClient: ApolloClient,
    getFileByPath: (String) -> File,
    override val on401Handler: On401Handler
) : BaseApiClient() {

    /**
     * Private field for the Retrofit service that every getRestResponse block calls; no method
     * replaces it after construction.
     */
    private val retrofitClient = retrofitApi
    /**
     * Turns a path string into a File. Only uploadAvatar calls it; uploadPhoto receives a File
     * directly from its caller.
     */
    private val getFile = getFileByPath

    /**
     * Shared by all instances: the state mapping, the log tags, the body keys and the checkout
     * name lookup.
     */
    companion object {
        // Maps the app's product states to the GraphQL schema states
        private val authUserProductStateMap = mapOf(
            AuthUserProductState.ACTIVE to STATE_ENUM.ACTIVE,
            AuthUserProductState.SOLD to STATE_ENUM.SOLD,
            AuthUserProductState.DEACTIVATED to STATE_ENUM.DEACTIVATED,
            AuthUserProductState.REFRESH to STATE_ENUM.REFRESH,
            AuthUserProductState.MODERATION to STATE_ENUM.MODERATION
        )

        /**
         * Log tag for successful bodies. Its text equals IZI_API_RESPONSE_BODY and the literal tag
         * most methods pass, so all body logs carry one tag whichever form a method uses.
         */
        private const val IZI_RESPONSE_BODY = "IZI_API_RESPONSE_BODY"
        /**
         * Error-body counterpart of the tag above, with the same text as
         * IZI_API_RESPONSE_BODY_ERROR and the literal used by most methods.
         */
        private const val IZI_RESPONSE_BODY_ERROR = "IZI_API_RESPONSE_BODY_ERROR"
        /**
         * Tag used by sendAppFeedback, getCookies and removeProfile; its text is identical to
         * IZI_RESPONSE_BODY.
         */
        private const val IZI_API_RESPONSE_BODY = "IZI_API_RESPONSE_BODY"
        /**
         * Error tag for those same three methods, with the same text as IZI_RESPONSE_BODY_ERROR.
         */
        private const val IZI_API_RESPONSE_BODY_ERROR = "IZI_API_RESPONSE_BODY_ERROR"
        /**
         * The body's success flag; also the placeholder that goes into the data of a favorites
         * result on success, or when a failed body has no "data" member.
         */
        const val SUCCESS = "success"
        /**
         * Key of the payload object in a REST body. Only sendAppFeedback, getCookies and
         * removeProfile read it through this constant; the other methods spell the key out.
         */
        private const val DATA = "data"

        /**
         * Maps a numeric checkout type to a fixed name. 0 gives "pickup", 1 and 2 give the two
         * provider keys, and any other value, such as -1 or 3, falls to the else arm and gives
         * "none" instead of throwing.
         */
        internal fun getCheckoutInitInfoName(type: Int) = when (type) {
            0 -> "pickup"
            1 -> "nova_poshta"
            2 -> "justin"
            else -> "none"
        }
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
    ).get(SmartCategoryNameMapper)

    /**
     * Get products stats
     */
    suspend fun getProductStats(productIds: List<Int>, eventTypes: List<String>): Result<TypeMap2> = getRestResponse {
        // Sends both id lists in one request body and suspends on await until the reply arrives.
        // An empty productIds list is sent as is, because nothing here checks it.
        val response = retrofitClient.getProductStats(
            ProductsStatsRequest(
                productIds = productIds,
                eventTypes = eventTypes
            )
        ).await()

        // Any 2xx reply counts as success whatever it contains. The whole body is serialized, not
        // its "data" member, and success is set to true, so a 200 body of {"success":false} still
        // gives a successful IziResponse here.
        if (response.isSuccessful) {
            IziResponse(
                true,
                response.body()!!.toString(),
                TypeMap2::class.java
            )
        } else {
            // On a non-2xx status the error text is passed on as received, without extracting a
            // "data" member, and typed as TypeMap2.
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
        // The product id is sent separately from the event list, and the list alone forms the
        // request body; the reply is typed as ProductStatResponse rather than TypeMap2.
        val response = retrofitClient.getProductStatsFull(
            productId,
            ProductStatsFullRequest(
                eventTypes = eventTypes
            )
        ).await()

        // As in the list overload, a 2xx reply is successful regardless of the body's own flag,
        // and the entire body text becomes the data.
        if (response.isSuccessful) {
            IziResponse(
                true,
                response.body()!!.toString(),
                ProductStatResponse::class.java
            )
        } else {
            // Error text goes on whole, typed as ProductStatResponse.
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
        // Calls the same getProductStatsFull endpoint as the single-product overload, but the body
        // is a ProductStatsByDaysRequest that adds days. The explicit type argument on
        // getRestResponse fixes the result as TypeMap2.
        val response = retrofitClient.getProductStatsFull(
            productId,
            ProductStatsByDaysRequest(
                eventTypes = eventTypes,
                days = days
            )
        ).await()

        // Again the HTTP status alone decides success, and the full body text is forwarded as the
        // data.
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
        // Passes the search term straight through, so an empty term reaches the server unchanged.
        val response = retrofitClient.getRegions(searchTerm).await()
        // On a 2xx reply the body's own "success" flag decides the outcome. HTTP 200 with success
        // false therefore still ends as a failed IziResponse carrying the "data" object.
        if (response.isSuccessful) {
            // The !! throws NullPointerException if a 2xx reply has no body, for example a 204.
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // Both "success" and "data" must be present. A missing member, or a "data" that is not
            // an object, throws here before any IziResponse exists.
            IziResponse(
                body.get("success").asBoolean,
                body.get("data").asJsonObject.toString(),
                RegionsResponse::class.java
            )
        }
        else {
            // On a non-2xx status the error text is logged, then parsed, and only its "data"
            // object is kept. Text that is not a JSON object, or that has no object "data", throws
            // from the parser or from asJsonObject.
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
        // Logs the paging inputs and the seed before the query runs.
        Logger.debug("PRODUCT_LIST_REQUEST", "page: $page size: $size, seed: $seed")
        // A blank seed such as "" or "  " becomes null. Input.fromNullable still marks the
        // variable as set, so the query sends randomSeed as an explicit null instead of leaving it
        // out.
        return getResponse(
            NewProductsQuery(
                perPage = size,
                page = page,
                randomSeed = Input.fromNullable(seed.takeIf { it.isNotBlank() })
            )
        )
    }

    /**
     * Get custom products blocks
     */
    suspend fun getCustomBlocks(productsPerPage: Int) = getResponse(
        CustomProductsBlocksQuery(
            perPage = productsPerPage
        )
    )

    /**
     * Get seller products
     */
    suspend fun getSellerProducts(page: Int, size: Int, sellerId: Int) = getResponse(
        SellerProductsQuery(
            perPage = size,
            page = page,
            ownerId = sellerId
        )
    )

    /**
     * Get related products
     */
    suspend fun getRelatedProducts(page: Int, size: Int, productId: Int) = getResponse(
        RelatedProductsQuery(
            perPage = size,
            page = page,
            productId = productId
        )
    )

    /**
     * VipProductsQuery takes the page size first and the page second. The page goes through
     * unshifted, unlike getFeed.
     */
    suspend fun getVipProducts(page: Int, size: Int): Result<VipProductsQuery.Data> {
        return getResponse(VipProductsQuery(size, page))
    }

    /**
     * FeedRequest pages start at 0 and the catalog query's pages start at 1, so page 0 is sent as
     * 1 and page 4 as 5. The size and query text are passed positionally before the named
     * variables.
     */
    suspend fun getFeed(feedRequest: FeedRequest, size: Int): Result<CatalogProductsQuery.Data> {
        // A categoryId of -1 means no category and becomes null. Input.fromNullable marks the
        // filters, category and sort variables as set even when their value is null, so the server
        // receives explicit nulls.
        return getResponse(
            CatalogProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(feedRequest.getFilters()),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                sort = Input.fromNullable(feedRequest.sorting.getSorting())
            )
        )
    }

    /**
     * Follows getFeed's paging and category rules, but sends the seed unchanged even when blank
     * and has no sort variable. A null smartCategoryId is sent as 0.
     */
    suspend fun getTopProduct(feedRequest: FeedRequest, size: Int, seed: String): Result<TopProductsQuery.Data> {
        return getResponse(
            TopProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(feedRequest.getFilters()),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                seed = seed,
                smartCatId = feedRequest.smartCategoryId ?: 0
            )
        )
    }

    /**
     * Like getFeed plus a smart category id. A null id becomes 0, so the smart-category query
     * always receives a number.
     */
    suspend fun getSmartFeed(feedRequest: FeedRequest, size: Int): Result<SmartCatProductsQuery.Data> {
        return getResponse(
            SmartCatProductsQuery(
                size, feedRequest.query, feedRequest.page + 1,
                filters = Input.fromNullable(feedRequest.getFilters()),
                categoryId = Input.fromNullable(feedRequest.categoryId.takeIf { it != -1 }),
                sort = Input.fromNullable(feedRequest.sorting.getSorting()),
                smartCatId = feedRequest.smartCategoryId ?: 0
            )
        )
    }

    /**
     * Loads one page of the signed-in user's products in the given state; page and pageSize are
     * passed unshifted.
     */
    suspend fun getAuthUserProducts(
        page: Int,
        pageSize: Int,
        authUserProductState: AuthUserProductState
    ): Result<AuthUserProductsQuery.Data> {
        // A state missing from authUserProductStateMap falls back to STATE_ENUM.ACTIVE instead of
        // failing, so an unmapped state lists active products.
        return getResponse(
            AuthUserProductsQuery(
                pageSize, page,
                authUserProductStateMap[authUserProductState] ?: STATE_ENUM.ACTIVE
            )
        )
    }

    /**
     * Fetches the per-state product counts; AuthUserCountsMapper turns the query data into a list
     * of Ints.
     */
    suspend fun getAuthUserCounts(): Result<List<Int>> {
        return getResponse(AuthUserProductCountsQuery()).get(AuthUserCountsMapper)
    }

    /**
     * Runs the refresh-count query and narrows it to a single Int through
     * ProductsToUpdateCountMapper.
     */
    suspend fun getProductsToUpdateCount(): Result<Int> {
        return getResponse(AuthUserRefreshProductCountQuery()).get(ProductsToUpdateCountMapper)
    }

    /**
     * Returns the raw query data for one of the user's products, selected by productId.
     */
    suspend fun getAuthUserProductInfo(productId: Int): Result<UpdateAuthUserProductInfoQuery.Data> {
        return getResponse(UpdateAuthUserProductInfoQuery(productId))
    }

    /**
     * Does not suspend and makes no request: it always returns a successful empty list built by
     * toResult.
     */
    fun getFeedIds(): Result<List<Int>> {
        return emptyList<Int>().toResult()
    }

    /**
     * FavoriteProductsQuery, like VipProductsQuery, takes size before page, and the page is not
     * shifted.
     */
    suspend fun getFavorites(page: Int, size: Int): Result<FavoriteProductsQuery.Data> {
        return getResponse(FavoriteProductsQuery(size, page))
    }

    /**
     * Returns the full product query data without mapping.
     */
    suspend fun getProductFullInfo(id: Int): Result<ProductQuery.Data> {
        return getResponse(ProductQuery(id))
    }

    /**
     * Runs OwnerIdQuery and reduces its data to the owner's id through ProductOwnerIdMapper.
     */
    suspend fun getProductOwnerId(id: Int): Result<Int> {
        return getResponse(OwnerIdQuery(id)).get(ProductOwnerIdMapper)
    }

    /**
     * Reads the product through the authenticated AuthUserProductQuery rather than the public
     * ProductQuery and returns the data as is.
     */
    suspend fun getProductFullManagementInfo(id: Int): Result<AuthUserProductQuery.Data> {
        return getResponse(AuthUserProductQuery(id))
    }

    /**
     * Sends a complaint and reports only success or failure. The data is typed as String, so a
     * caller sees the placeholder text on success.
     */
    suspend fun sendFeedback(feedback: FeedbackRequest): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.sendComplaint(feedback).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The flag is read twice. If it is false and "data" is missing, the ?. chain
                // yields null and the placeholder "string" is used, so even a failure carries a
                // data value.
                IziResponse(
                    success = body.get("success").asBoolean,
                    data = if (body.get("success").asBoolean)
                        "string"
                    else body["data"]?.asJsonObject?.toString() ?: "string",
                    dataClass = String::class.java
                )
            } else {
                // A non-2xx body must be a JSON object with an object "data"; otherwise parsing
                // throws inside the getRestResponse block.
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                IziResponse(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = String::class.java
                )
            }
        }
    }

    /**
     * Asks for the reasons behind the given complaint ids; the list is passed as given, empty or
     * not.
     */
    suspend fun getFeedback(complaintIds: List<Int>): Result<FeedbackGroup> {
        return getRestResponse {
            val response = retrofitClient.getComplaintReason(complaintIds).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // Unlike sendFeedback, "data" is required even on success, because it is the
                // FeedbackGroup payload.
                IziResponse(
                    success = body.get("success").asBoolean,
                    data = body.get("data").asJsonObject.toString(),
                    dataClass = FeedbackGroup::class.java
                )
            } else {
                // The error text is read once into errorBody, because an OkHttp response body can
                // be consumed only once, and is then both logged and parsed.
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                IziResponse(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = FeedbackGroup::class.java
                )
            }
        }
    }

    /**
     * Returns DialogProductInfoQuery data for productId without mapping.
     */
    suspend fun getDialogProductInfo(productId: Int): Result<DialogProductInfoQuery.Data> {
        return getResponse(DialogProductInfoQuery(productId))
    }

    /**
     * Returns the checkout details of a product as raw CheckoutInfoFromIdQuery data.
     */
    suspend fun getProductCheckoutInfo(productId: Int): Result<CheckoutInfoFromIdQuery.Data> {
        return getResponse(CheckoutInfoFromIdQuery(productId))
    }

    /**
     * Input.optional leaves a blank search text, a null smart category and a categoryId of -1 out
     * of the query entirely. This differs from getFeed, which sends those as explicit nulls.
     */
    suspend fun getCatalogFilters(feedRequest: FeedRequest): Result<CatalogFiltersQuery.Data> {
        return getResponse(
            CatalogFiltersQuery(
                filters = feedRequest.filters.getFilters(),
                searchText = Input.optional(feedRequest.query.takeIf { it.isNotBlank() }),
                smartCatId = Input.optional(feedRequest.smartCategoryId),
                categoryId = Input.optional(feedRequest.categoryId.takeIf { it != -1 })
            )
        )
    }

    /**
     * Starts phone registration. The result type is inferred from RegisterResponse::class.java
     * given to IziResponse.
     */
    suspend fun register(
            phone: String,
            name: String,
            prefix: String,
            nonce: String
    ) = getRestResponse {
        // The four values go positionally into RegisterRequest in the order phone, name, prefix,
        // nonce, so changing that constructor's parameter order would silently swap them.
        val data = retrofitClient.registerAsync(
                RegisterRequest(
                        phone,
                        name,
                        prefix,
                        nonce
                )
        ).await()
        // On a 2xx reply the body's flag decides success, and "data" is parsed as RegisterResponse
        // in either case.
        if (data.isSuccessful) {
            val body = data.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            IziResponse(
                    body.get("success").asBoolean,
                    body.get("data").asJsonObject.toString(),
                    RegisterResponse::class.java
            )
        } else {
            // On the error path the body text is read once, logged, and its "data" object is
            // forwarded as a failure.
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    RegisterResponse::class.java
            )
        }
    }

    /**
     * Logs in with an OAuth token and the device id. Any exception thrown during the call or the
     * parsing is returned as Failure carrying that same exception.
     */
    suspend fun loginViaFacebook(
            token: String,
            deviceId: String
    ): Result<String> = try {
        // The device id is a separate argument from the token request object.
        val data = retrofitClient.loginFacebook(OAuthLoginRequestFacebook(token), deviceId).await()
        // The branch yields an IziResponse typed to Token. After it, get reduces the Token data to
        // its accessToken, so the caller receives only that string.
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            // The if-expression gives the same value as the flag itself, so a false flag produces
            // a failed response.
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            // Unlike the success body, the error text is logged in full.
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        // Catches every Exception, including JSON and null-pointer errors, and hands it back
        // unchanged inside Failure.
        Failure(e)
    }

    /**
     * Same flow as loginViaFacebook, but sends an authorization code in OAuthLoginRequestGoogle;
     * the result is again the accessToken string.
     */
    suspend fun loginViaGoogle(
            code: String,
            deviceId: String
    ): Result<String> = try {
        // The device id is passed next to the request object rather than inside it.
        val data = retrofitClient.loginGoogle(OAuthLoginRequestGoogle(code), deviceId).await()
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            // Both data branches are typed to Token, which the get after the branch needs in order
            // to read accessToken.
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            // The error body is read as a string once, then logged and parsed.
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        // Any exception, whatever its source, is returned as Failure with the original exception.
        Failure(e)
    }

    /**
     * Registers an OAuth user with a phone. The String result holds only the data text: the
     * placeholder "string" on success, or the failure's "data" JSON.
     */
    suspend fun oauthRegister(
            userInfo: String,
            phone: String,
            prefix: String,
            nonce: String
    ): Result<String> = try {
        // userInfo, phone, prefix and nonce go positionally into OAuthRegisterRequest.
        val data = retrofitClient.oauthRegister(
                OAuthRegisterRequest(
                        userInfo,
                        phone,
                        prefix,
                        nonce
                )
        ).await()
        // On a 2xx reply the success flag is read up to three times from the same body; each read
        // gives the same value.
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // When the flag is false, the "data" object, or the placeholder if "data" is missing,
            // becomes the failure data. When it is true, the data is always the placeholder.
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    if (!body.get("success").asBoolean) body.get("data")
                            ?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
            )
        } else {
            // Non-2xx replies need a JSON object error body with an object "data", or the parse
            // throws and the catch below handles it.
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    String::class.java
            )
        }
        // Returns the IziResponse's data result directly, with no mapping step.
        response.data
    } catch (e: Exception) {
        // Any exception is returned as a Failure that carries it.
        Failure(e)
    }

    /**
     * Confirms the phone code of an OAuth registration and returns the accessToken from the Token
     * reply.
     */
    suspend fun oauthConfirmPhone(
            userInfo: String,
            phone: String,
            code: String,
            deviceId: String
    ): Result<String> = try {
        // userInfo, phone and code go positionally into the confirmation request, and deviceId
        // travels as a separate argument.
        val data = retrofitClient.oauthRegisterPhoneConfirmation(
                OAuthRegisterPhoneConfirmationRequest(
                        userInfo,
                        phone,
                        code
                ),
                deviceId
        ).await()
        val response = if (data.isSuccessful) {
            val body = data.body()!!
            // The body carries the auth token, so only the flag is logged
            Logger.debug("IZI_API_RESPONSE_BODY", "success=${body.get("success")}")
            // The flag decides success, and "data" is read as a Token object in both outcomes.
            IziResponse(
                    if (!body.get("success").asBoolean) false else true,
                    body.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        } else {
            // The error body is consumed once here; reading it again would find the stream already
            // used.
            val body = data.errorBody()!!
            val string = body.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", string)
            IziResponse(
                    false,
                    JsonParser().parse(string)
                            .asJsonObject.get("data").asJsonObject.toString(),
                    Token::class.java
            )
        }
        get(response.data) { token: Token -> token.accessToken }
    } catch (e: Exception) {
        // Every exception, whatever its cause, is reported as NoInternetConnectionException, so a
        // caller cannot tell a JSON or null error from a network failure.
        Failure(NoInternetConnectionException())
    }

    /**
     * Confirms the code of a phone registration in one chain: await the call, build an
     * IziResponse<Token>, then take the Token's token field. The OAuth methods read accessToken
     * instead.
     */
    suspend fun registerConfirmPhone(phone: String, name: String, code: String, deviceId: String): Result<String> = try {
        // Named arguments pair the request and the device id with the client's parameters, so the
        // argument order here does not matter.
        retrofitClient.registerConfirmPhoneAsync(registerRequest = RegisterPhoneConfirmRequest(name, phone, code), deviceId = deviceId).await()
                .run {
                    // The when on the Boolean branches on HTTP success, and its else arm covers
                    // false.
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            // The body carries the auth token, so only the flag is logged
                            Logger.debug("IZI_API_RESPONSE_BODY", "success=${it.get("success")}")
                            // Uses the two-argument IziResponse constructor, with the type given
                            // as a type argument instead of a Class.
                            IziResponse<Token>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // The failure keeps only the parsed "data" object of the error body.
                            IziResponse<Token>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
                .run { this.data.get { token: Token -> token.token } }
    } catch (e: Exception) {
        // Any exception becomes NoInternetConnectionException, as in oauthConfirmPhone.
        Failure(NoInternetConnectionException())
    }

    /**
     * Asks whether a phone number is registered. getRestResponse yields an IsUserExistResponse,
     * and the trailing get reduces it to its exists flag.
     */
    suspend fun isUserExist(phone: String): Result<Boolean> = getRestResponse<IsUserExistResponse> {
        // The request is passed by named argument into the client call.
        retrofitClient.isUserExist(isUserExistRequest = IsUserExistRequest(phone)).await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            // A 2xx body needs both members, and the body's flag, not the HTTP
                            // status, decides the outcome.
                            IziResponse<IsUserExistResponse>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // The error arm's value is typed IsUserExistResponse as well, so both
                            // arms fit the when.
                            IziResponse<IsUserExistResponse>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }.get { response: IsUserExistResponse -> response.exists }

    /**
     * Requests an e-mail change. The Result carries the placeholder on success or the failure's
     * "data" text.
     */
    suspend fun changeEmail(newEmail: String): Result<Any> = getRestResponse<String> {
        retrofitClient.changeEmail(changeEmailRequest = ChangeEmailRequest(newEmail)).await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            // The flag is kept in a local so it is read once and reused for both
                            // the success value and the data choice.
                            val success = it.get("success").asBoolean
                            // Only a failed reply passes its data on; otherwise a placeholder string
                            IziResponse<String>(success, if (success) "string" else it.get("data")?.asJsonObject?.toString() ?: "string")
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // The error arm needs an object "data" in the error body; the
                            // IziResponse type argument matches the success arm.
                            IziResponse<String>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    /**
     * Asks the server to send a confirmation e-mail. The call takes no arguments, so no request
     * body is built here.
     */
    suspend fun sendConfirmEmail(): Result<Any> = getRestResponse<String> {
        retrofitClient.sendEmail().await()
                .run {
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            // The flag is read once and then decides between the placeholder and
                            // the "data" text.
                            val success = it.get("success").asBoolean
                            // Only a failed reply passes its data on; otherwise a placeholder string
                            IziResponse<String>(success, if (success) "string" else it.get("data")?.asJsonObject?.toString() ?: "string")
                        }
                        else -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // A non-2xx reply becomes a failure with the error body's "data"
                            // object as its text.
                            IziResponse<String>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    /**
     * Uploads the image found at photoPath as a multipart part named "photo".
     */
    suspend fun uploadAvatar(photoPath: String): Result<UploadAvatarResponse> = getRestResponse<UploadAvatarResponse> {
        // Path resolution is delegated to the injected function, so nothing here checks that the
        // file exists.
        val photoFile: File = getFile(photoPath)
        // Always labelled image/png whatever the file's real format. OkHttp reads the file only
        // when the request body is written, so a missing file fails during the call, not here.
        val photoFileBody = RequestBody.create(MediaType.parse("image/png"), photoFile)
        // The part carries the form field "photo" and the file's own name.
        val photoFilePart = MultipartBody.Part.createFormData("photo", photoFile.getName(), photoFileBody)

        retrofitClient.uploadAvatar(photoFilePart).await()
                .run {
                    // This when has both true and false arms, which together cover every Boolean,
                    // so it needs no else.
                    when (this.isSuccessful) {
                        true -> body()!!.let {
                            Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                            // The reply's "data" object is parsed as UploadAvatarResponse for both
                            // outcomes of the body flag.
                            IziResponse<UploadAvatarResponse>(it.get("success").asBoolean, it.get("data").asJsonObject.toString())
                        }
                        false -> errorBody()!!.string().let {
                            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                            // The failure data is the error body's "data" object, typed as
                            // UploadAvatarResponse.
                            IziResponse<UploadAvatarResponse>(false, JsonParser().parse(it).asJsonObject.get("data").asJsonObject.toString())
                        }
                    }
                }
    }

    /**
     * Unlinks the social network with the given id. The result is declared Result<out Any> because
     * the payload is only a String.
     */
    suspend fun removeSocialNetwork(id: Int): Result<out Any> = getRestResponse {
        val response = retrofitClient.removeSocialNetwork(id).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

            // errorCode holds the body's success flag, so true means the call succeeded.
            val errorCode = body.get("success").asBoolean

            // On success the payload is the placeholder "string"; on failure the "data" object is passed on
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            // The success flag and the chosen data go to IziResponse typed as String.
            IziResponse(errorCode, resp, String::class.java)
        } else {
            // The error text is read once, then logged and parsed; only its "data" object is kept.
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    /**
     * Sends the chosen language code wrapped in ChangeLangRequest. On success the reply's data is
     * replaced by the placeholder.
     */
    suspend fun changeLang(lang: String): Result<out Any> = getRestResponse {
        val response = retrofitClient.changeLang(ChangeLangRequest(lang)).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // As in removeSocialNetwork, errorCode carries the success flag: true on success.
            val errorCode = body.get("success").asBoolean
            // On failure, a missing "data" becomes the placeholder, so the failure still has text.
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            // A non-2xx body without an object "data" throws during the parse on the next line.
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    /**
     * Fetches the delivery settings. "data" is required even on success, because it is parsed into
     * DeliverySettingsResponse.
     */
    suspend fun getDeliverySettings(): Result<DeliverySettingsResponse> = getRestResponse {
        val response = retrofitClient.getDeliverySettings().await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // errorCode again holds the success flag read from the body.
            val errorCode = body.get("success").asBoolean
            val resp = body.get("data").asJsonObject.toString()
            IziResponse(errorCode, resp, DeliverySettingsResponse::class.java)
        } else {
            // The error text is logged before it is parsed, so a body that fails to parse still
            // appears in the log.
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, DeliverySettingsResponse::class.java)
        }
    }

    /**
     * Saves delivery settings and returns only success or the failure's data.
     */
    suspend fun setDeliverySettings(settingsRequest: SettingsRequest): Result<out Any> = getRestResponse {
        val response = retrofitClient.setDeliverySettings(settingsRequest).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            // On failure the "data" object is forwarded if present, otherwise the placeholder.
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    /**
     * Takes the same SettingsRequest type as setDeliverySettings but posts it to
     * setPaymentSettings.
     */
    suspend fun setPaymentSettings(settingsRequest: SettingsRequest): Result<out Any> = getRestResponse {
        val response = retrofitClient.setPaymentSettings(settingsRequest).await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val errorCode = body.get("success").asBoolean
            // Same rule for the data: placeholder on success, "data" object or placeholder on
            // failure.
            val resp = if (!errorCode) body.get("data")?.asJsonObject?.toString() ?: "string" else "string"

            IziResponse(errorCode, resp, String::class.java)
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val resp = JsonParser().parse(error).asJsonObject.get("data").asJsonObject.toString()
            IziResponse(false, resp, String::class.java)
        }
    }

    /**
     * First step of a phone change: sends the new phone with its prefix and nonce.
     */
    suspend fun changePhone(phone: String, prefix: String, nonce: String): Result<Any> {
        return getRestResponse {
            // The three values go positionally into ChangePhoneRequest.
            val response = retrofitClient.changePhone(ChangePhoneRequest(phone, prefix, nonce)).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                // The index operator on JsonObject is Gson's get, so a missing "success" throws on
                // asBoolean.
                val success = body["success"].asBoolean
                // On failure the server puts the error details under "data"
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"
                IziResponse(success, data, String::class.java)
            } else {
                // The error text is read once, logged, then parsed for its "data" object.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * Second step of a phone change: sends the phone and the received code through the changePhone
     * overload that takes a PasswordRecoveryConfirmationRequest.
     */
    suspend fun validatePhoneChanging(
        phone: String,
        code: String
    ): Result<String> {
        return getRestResponse {
            // The call is awaited before the status is checked; the request type alone selects
            // this client overload.
            val response =
                retrofitClient.changePhone(PasswordRecoveryConfirmationRequest(phone, code))
                    .await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                // The flag decides both the outcome and whether the "data" object is read.
                val success = body["success"].asBoolean
                // A failed reply without "data" still gets the placeholder, so the data is never
                // null.
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"

                IziResponse(success, data, String::class.java)
            } else {
                // The error body is consumed into a string once and reused for logging and
                // parsing.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * Fetches a phone number using a signed product id string rather than a numeric user id.
     */
    suspend fun getUserPhoneNumber(signedProductId: String): Result<PhoneResponse> {
        return getRestResponse {
            val response = retrofitClient.getUserPhoneNumber(signedProductId).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                // "data" is required here, because it is parsed into PhoneResponse even on
                // success.
                val data = body["data"].asJsonObject.toString()

                IziResponse(success, data, PhoneResponse::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                // An error body whose "data" is absent or not an object throws inside the
                // getRestResponse block.
                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, PhoneResponse::class.java)
            }
        }
    }

    /**
     * Sends the edited general profile information unchanged from the caller.
     */
    suspend fun changeGeneralInfo(changeGeneralInfoRequest: ChangeGeneralInfoRequest): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.changeProfile(changeGeneralInfoRequest).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                val success = body["success"].asBoolean
                // On success the data is the placeholder; on failure it is the "data" object, or
                // the placeholder if that is missing.
                val data = if (!success) body["data"]?.asJsonObject?.toString() ?: "string" else "string"

                IziResponse(success, data, String::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                // The failure keeps only the parsed "data" object of the error text.
                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * Returns the signed-in user's query data unmapped.
     */
    suspend fun getCurrentUser(): Result<AuthUserQuery.Data> = getResponse(AuthUserQuery())

    /**
     * Looks up another user by id through SellerRequestQuery and returns its data as is.
     */
    suspend fun getUser(id: Int): Result<SellerRequestQuery.Data> = getResponse(SellerRequestQuery(id))

    /**
     * reviewsCounts.all may be null, hence the nullable Result<Int?>.
     */
    suspend fun getUserReviewsCount(id: Int): Result<Int?> = getResponse(ReviewsCountQuery(id)).get { it.reviewsCounts.all }

    /**
     * The request body is a raw JsonObject that the caller builds and this method sends unchanged.
     */
    suspend fun addProduct(addProductRequest: JsonObject): Result<AddProductResponse> {
        return getRestResponse {
            val response = retrofitClient.addProduct(addProductRequest).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())

                // The body flag decides success, while "data" is always parsed as
                // AddProductResponse.
                val success = body["success"].asBoolean
                val data = body["data"].asJsonObject.toString()

                IziResponse(success, data, AddProductResponse::class.java)
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)

                // The failure keeps the "data" object of the error body, typed as
                // AddProductResponse.
                val data = JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString()
                IziResponse(false, data, AddProductResponse::class.java)
            }
        }
    }

    /**
     * Builds the promotion check query and runs it through the Apollo path.
     */
    suspend fun canProductBePromoted(productId: Int): Result<Boolean> {
        val query = CanProductBePromotedQuery(productId)
        val response = getResponse(query)

        // get narrows the query data to its canProductBePromoted Boolean.
        return response.get { it.canProductBePromoted }
    }

    /**
     * Sends the request's jsonObject under the product id and parses "data" into
     * EditProductResponse.
     */
    suspend fun editProduct(
        productId: Int, editProductRequest: EditProductRequest
    ): Result<EditProductResponse> = getRestResponse {
        val response = retrofitClient.editProduct(productId, editProductRequest.jsonObject).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            // The success flag comes from the body, so HTTP 200 with success false is a failed
            // edit carrying the data.
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, EditProductResponse::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            // The error text must parse to a JSON object with an object "data".
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(success = false, data = data, dataClass = EditProductResponse::class.java)
        }
    }

    /**
     * Posts a JsonObject of the same kind as addProduct to the validation endpoint; a successful
     * validation returns only the placeholder.
     */
    suspend fun validateProduct(addProductRequest: JsonObject): Result<Any> = getRestResponse {
        val response = retrofitClient.validateProduct(addProductRequest).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            // The flag alone selects whether "data" is read in the when below.
            val isSuccess = jsonObject.get("success").asBoolean
            // Only a failed validation passes its "data" on; otherwise a placeholder string is used.
            val data = when (isSuccess) {
                true -> "string"
                false -> {
                    jsonObject.get("data")?.asJsonObject?.toString() ?: "string"
                }
            }
            IziResponse(isSuccess, data, String::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            // A non-2xx reply forwards the error body's "data" object as failure text.
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(success = false, data = data, dataClass = String::class.java)
        }
    }

    /**
     * Loads the attributes for a category. The return type is inferred as a Result of
     * AttributesResponse from the class passed to IziResponse.
     */
    suspend fun getAttributes(categoryId: Int) = getRestResponse {
        val response = retrofitClient.getAttributes(categoryId).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            // Both the flag and "data" are required in a 2xx body.
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, AttributesResponse::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            // The error text is parsed once, and its "data" object becomes the failure text.
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(success = false, data = data, dataClass = AttributesResponse::class.java)
        }
    }

    /**
     * Loads the add-product context with no arguments; the result type is inferred from
     * AddProductContext.
     */
    suspend fun getAddProductContext() = getRestResponse {
        val response = retrofitClient.getAddProductContext().await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            val isSuccess = jsonObject.get("success").asBoolean
            // "data" must be an object even when the body's flag is false.
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, AddProductContext::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(success = false, data = data, dataClass = AddProductContext::class.java)
        }
    }

    /**
     * Reads "data" as a generic JsonObject first, then converts it into EditProductContext after
     * the request.
     */
    suspend fun getEditProductContext(productId: Int): Result<EditProductContext> {
        val result = getRestResponse {
            val response = retrofitClient.getEditProductContext(productId).await()
            if (response.isSuccessful) {
                val jsonObject = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
                val isSuccess = jsonObject.get("success").asBoolean
                val data = jsonObject.get("data").asJsonObject.toString()
                // The class given is JsonObject, so the result holds the JSON object itself rather
                // than a model.
                IziResponse(isSuccess, data, JsonObject::class.java)
            } else {
                val errorBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
                val jsonObject = JsonParser().parse(errorBody).asJsonObject
                val data = jsonObject.get("data").asJsonObject.toString()
                IziResponse(success = false, data = data, dataClass = JsonObject::class.java)
            }
        }
        // map applies EditProductContextParser to the JsonObject result to produce the
        // EditProductContext.
        return result.map(EditProductContextParser)
    }

    /**
     * Uploads one photo for the session named by uuid: the file goes as an image/png part called
     * "photo", and the uuid as a text/plain body.
     */
    suspend fun uploadPhoto(file: File, uuid: String): Result<PhotoUploadResponse> = getRestResponse {
        // OkHttp reads the file only when the request is written, so an unreadable file fails
        // during the call.
        val filePart = MultipartBody.Part.createFormData("photo", file.name, RequestBody.create(MediaType.parse("image/png"), file))
        val response = retrofitClient.uploadPhoto(filePart, RequestBody.create(MediaType.parse("text/plain"), uuid)).await()
        if (response.isSuccessful) {
            val jsonObject = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", jsonObject.toString())
            // The flag and the "data" object together form the PhotoUploadResponse result.
            val isSuccess = jsonObject.get("success").asBoolean
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, PhotoUploadResponse::class.java)
        } else {
            val errorBody = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
            val jsonObject = JsonParser().parse(errorBody).asJsonObject
            val data = jsonObject.get("data").asJsonObject.toString()
            IziResponse(success = false, data = data, dataClass = PhotoUploadResponse::class.java)
        }
    }

    /**
     * Rotates an uploaded photo. RotatePhotoRequest takes the session id before the photo id.
     */
    suspend fun rotatePhoto(photoId: Int, sessionId: String): Result<PhotoUploadResponse> {
        return getRestResponse {
            val response = retrofitClient.rotatePhoto( RotatePhotoRequest(sessionId, photoId) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                // Success follows the body flag, and "data" is parsed as PhotoUploadResponse
                // either way.
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                IziResponse(success, data, PhotoUploadResponse::class.java)
            } else {
                // This val response shadows the Response above with the error text, so inside this
                // branch response now refers to the string.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, PhotoUploadResponse::class.java)
            }
        }
    }

    /**
     * Sends the given photo ids and the session id to updatePhotoState; success carries only the
     * placeholder.
     */
    suspend fun updatePhotos(photoIds: List<Int>, sessionId: String): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.updatePhotoState( UpdatePhotosRequest(sessionId, photoIds) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                // The flag is read once and decides whether "data" is consulted.
                val success = jsonBody.get("success").asBoolean
                // The data payload is only passed on when the request failed
                val data = (if (success) null else jsonBody.get("data")?.asJsonObject?.toString()) ?: "string"
                IziResponse(success, data, String::class.java)
            } else {
                // Shadows the Response with its error text, which is then logged and parsed.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * Deletes the listed photos of a session. DeletePhotosRequest, like UpdatePhotosRequest, takes
     * the session id first.
     */
    suspend fun deletePhotos(photoIds: List<Int>, sessionId: String): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.deletePhotos( DeletePhotosRequest(sessionId, photoIds) ).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                // On success the data becomes the placeholder; only a failure looks at "data".
                val success = jsonBody.get("success").asBoolean
                // The data payload is only passed on when the request failed
                val data = (if (success) null else jsonBody.get("data")?.asJsonObject?.toString()) ?: "string"
                IziResponse(success, data, String::class.java)
            } else {
                // The error string replaces the name response for the rest of this branch.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }
        }
    }

    /**
     * Searches manufacturers by text. The reply is parsed as SearchResult, and the trailing get
     * returns only its values list.
     */
    suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>> {
        return getRestResponse {
            val response = retrofitClient.searchManufacturer(query).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                // The success flag comes from the body, while "data" is always read and parsed.
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                IziResponse(success, data, SearchResult::class.java)
            } else {
                // A failed search returns the "data" object of the error body as its text.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                IziResponse(false, data, SearchResult::class.java)
            }
        }.get { searchResult -> searchResult.values }
    }

    /**
     * Builds RecommendedCategoriesQuery from free text and returns its data unmapped.
     */
    suspend fun getRecommendedCategory(query: String): Result<RecommendedCategoriesQuery.Data> {
        val recommendedQuery = RecommendedCategoriesQuery(query)
        return getResponse(recommendedQuery)
    }

    /**
     * Asks the server for the commission of the described product and parses "data" into
     * ProductCommissionResponse.
     */
    suspend fun getProductCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse> {
        return getRestResponse {
            val response = retrofitClient.getProductCommission(request).await()
            if (response.isSuccessful) {
                val jsonBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", jsonBody.toString())
                val success = jsonBody.get("success").asBoolean
                val data = jsonBody.get("data").asJsonObject.toString()
                // The labelled return leaves the getRestResponse lambda with this IziResponse; it
                // does not return from getProductCommission itself.
                return@getRestResponse IziResponse(
                    success,
                    data,
                    ProductCommissionResponse::class.java
                )
            } else {
                // The error text shadows response and then feeds both the log and the parser.
                val response = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", response)
                val data = JsonParser().parse(response).asJsonObject
                    .get("data").asJsonObject.toString()
                // Also a labelled return from the lambda, carrying the failure.
                return@getRestResponse IziResponse(
                    false,
                    data,
                    ProductCommissionResponse::class.java
                )
            }
        }
    }

    /**
     * Deactivates a product with saleType fixed at 2, through the same deactivateProduct endpoint
     * that markAsSoldProduct uses with a caller-chosen type.
     */
    suspend fun deactivateProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.deactivateProduct(
            id,
            DeactivateRequest(saleType = 2)
        ).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            // The placeholder on success; on failure the "data" object, or the placeholder when it
            // is missing.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            // An error body without an object "data" throws inside the request block.
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Reactivates a product by id; the client call gets no request body from here.
     */
    suspend fun activateProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.activateProduct(id).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            // Same data rule as deactivateProduct: placeholder unless the body reports failure.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Marks a product as sold with the caller's sale type. A null comment is sent as an empty
     * placeOfSale string.
     */
    suspend fun markAsSoldProduct(id: Int, type: Int, comment: String?): Result<Any> = getRestResponse {
        val response = retrofitClient.deactivateProduct(
            id,
            DeactivateRequest(saleType = type, placeOfSale = comment.orEmpty())
        ).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            // A failure with no "data" still reports the placeholder text.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Asks the server to refresh all of the user's products in one call, with no arguments.
     */
    suspend fun refreshAll(): Result<Any> = getRestResponse {
        val response = retrofitClient.refreshAllProducts().await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            // Success reduces the reply to the placeholder; only failure data is forwarded.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Deletes a product by id; the reply carries no payload on success.
     */
    suspend fun deleteProduct(id: Int): Result<Any> = getRestResponse {
        val response = retrofitClient.deleteProduct(id).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val isSuccess = body.get("success").asBoolean
            // The same placeholder-or-"data" rule as the other product actions.
            val data = if (isSuccess) "string" else body.get("data")?.asJsonObject?.toString() ?: "string"
            return@getRestResponse IziResponse(isSuccess, data, String::class.java)
        } else {
            val body = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
            val data = JsonParser().parse(body).asJsonObject.get("data").asJsonObject.toString()
            return@getRestResponse IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Toggles auto-renewal of a promotion. The trailing get returns the autorenew value from the
     * PromoRenewResponse reply.
     */
    suspend fun switchAutorenew(promoId: Int): Result<Boolean> {
        return getRestResponse {
            val response = retrofitClient.switchAutorenew(promoId).await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // "data" must be an object even on success, because autorenew is read from it.
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    PromoRenewResponse::class.java
                )
            } else {
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                // A failed reply keeps the error body's "data" object, typed as
                // PromoRenewResponse.
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    PromoRenewResponse::class.java
                )
            }
        }.get { response: PromoRenewResponse -> response.autorenew }
    }

    /**
     * Sends the push token with the device id. On success the reply's data is replaced by the
     * placeholder.
     */
    suspend fun refreshFirebaseToken(token: String, deviceId: String, fromHuawei: Boolean): Result<Any> {
        return getRestResponse {
            // The third argument is 3 when the Boolean parameter is true and 1 when it is false,
            // and deviceId is passed before token.
            val response = retrofitClient.refreshFirebaseToken(FirebaseRefreshTokenRequest(deviceId, token, if (fromHuawei) 3 else 1)).await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                val success = responseBody["success"].asBoolean
                // The data payload is only passed on when the call failed
                IziResponse(
                    success,
                    if (!success) responseBody["data"]?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
                )
            } else {
                // The error text is logged and then reduced to its "data" object.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    String::class.java
                )
            }
        }
    }

    /**
     * Fetches version information and parses "data" into AppVersion.
     */
    suspend fun getAppVersion(): Result<AppVersion> {
        return getRestResponse {
            val response = retrofitClient.getVersion().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // The body flag decides success, while "data" is read in both outcomes.
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    AppVersion::class.java
                )
            } else {
                // A non-JSON error body throws from the parser inside the request block.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    AppVersion::class.java
                )
            }
        }
    }

    /**
     * Calls updateLastVisit with no arguments; on success the Result carries only the placeholder.
     */
    suspend fun updateLastVisit(): Result<Any> {
        return getRestResponse {
            val response = retrofitClient.updateLastVisit().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // The flag decides whether the "data" object or the placeholder becomes the data.
                val success = responseBody["success"].asBoolean
                // The data payload is only passed on when the call failed
                IziResponse(
                    success,
                    if (!success) responseBody["data"]?.asJsonObject?.toString() ?: "string" else "string",
                    String::class.java
                )
            } else {
                // On a non-2xx status the error body's "data" object is the failure text.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    String::class.java
                )
            }
        }
    }

    /**
     * Reads a user's last visit and converts it to a Long through UserLastVisitMapper.
     */
    suspend fun getUserLastVisit(userId: Int): Result<Long> {
        return getResponse(UserLastVisitQuery(userId)).get(UserLastVisitMapper)
    }

    /**
     * Returns the banner query data unmapped.
     */
    suspend fun getBanners(): Result<BannersQuery.Data> {
        return getResponse(BannersQuery())
    }

    /**
     * Returns the cabinet banner query data unmapped.
     */
    suspend fun getCabinetBanners(): Result<CabinetBannersQuery.Data> {
        return getResponse(CabinetBannersQuery())
    }

    /**
     * Fetches a PowPrefix from the reply's "data" object.
     */
    suspend fun getPowPrefix(): Result<PowPrefix> {
        return getRestResponse {
            val response = retrofitClient.getPowPrefix().await()
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", responseBody.toString())
                // Success follows the body flag, and "data" is parsed as PowPrefix either way.
                IziResponse(
                    responseBody["success"].asBoolean,
                    responseBody["data"].asJsonObject.toString(),
                    PowPrefix::class.java
                )
            } else {
                // The error text is consumed once, logged, then parsed.
                val body = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", body)
                IziResponse(
                    false,
                    JsonParser().parse(body).asJsonObject["data"].asJsonObject.toString(),
                    PowPrefix::class.java
                )
            }
        }
    }

    /**
     * Sends a map from Int keys to String values, wrapped whole in FavoriteMergeRequest, for the
     * server to merge.
     */
    suspend fun mergeFavorites(map: Map<Int, String>): Result<Any> =
        getRestResponse {
            val response = retrofitClient.mergeFavorites(
                    FavoriteMergeRequest(map)
            ).await()
            if(response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The flag is read once and picks the data below.
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            // SUCCESS also serves as the fallback text when a failed body has no
                            // "data" member.
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        dataClass = String::class.java
                )
            } else {
                // The error text is read once and reused for the log and the parse.
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                // This data is the whole parsed error object; only its "data" member is forwarded.
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        dataClass = String::class.java
                )
            }
        }

    /**
     * Adds a product to favorites. Success, or a failure without "data", yields SUCCESS as the
     * data.
     */
    suspend fun addProductToFavorites(productId: Int): Result<Any> =
        getRestResponse {
            val response = retrofitClient.addToFavorites(
                    AddProductToFavoritesRequest(productId)
            ).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The body flag, not the HTTP status, marks a 2xx reply as failed.
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        dataClass = String::class.java
                )
            } else {
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                // The parsed error body must contain an object "data", or the next lines throw.
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        dataClass = String::class.java
                )
            }
        }

    /**
     * Removal reuses AddProductToFavoritesRequest, so adding and removing send the same body shape
     * and differ only in endpoint.
     */
    suspend fun removeProductFromFavorites(productId: Int): Result<Any> =
        getRestResponse {
            val response = retrofitClient.removeFromFavorites(
                    AddProductToFavoritesRequest(productId)
            ).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The flag decides whether SUCCESS or the "data" text is sent on.
                val isSuccess = body.get("success").asBoolean
                IziResponse(
                        success = isSuccess,
                        data = if (!isSuccess) {
                            body.get("data")?.asJsonObject?.toString() ?: SUCCESS
                        } else SUCCESS,
                        dataClass = String::class.java
                )
            } else {
                val errBody = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                // Only the "data" member of the parsed error survives into the failure.
                val data = JsonParser().parse(errBody).asJsonObject
                IziResponse(
                        success = false,
                        data = data.get("data").asJsonObject.toString(),
                        dataClass = String::class.java
                )
            }
        }

    /**
     * Creates a search subscription from an AddRequest; the reply's "data" becomes AddResponse.
     */
    suspend fun addToSubscription(request: SearchSubscription.Companion.AddRequest): Result<AddResponse> =
            getRestResponse {
                val response = retrofitClient.addToSubscription(
                        request
                ).await()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    // "data" is required on a 2xx reply, since AddResponse is read from it.
                    IziResponse(
                            success = body.get("success").asBoolean,
                            data = body.get("data").asJsonObject.toString(),
                            dataClass = AddResponse::class.java
                    )
                } else {
                    val errBody = response.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                    // The whole error body is parsed, and its "data" object becomes the failure
                    // text.
                    val data = JsonParser().parse(errBody).asJsonObject
                    IziResponse(
                            success = false,
                            data = data.get("data").asJsonObject.toString(),
                            dataClass = AddResponse::class.java
                    )
                }
            }

    /**
     * Looks up an existing subscription for an AddRequest through getSubscription. The data is
     * parsed as RemoveRequest, the type removeFromSubscription takes.
     */
    suspend fun checkSubscription(request: SearchSubscription.Companion.AddRequest): Result<RemoveRequest> =
            getRestResponse {
                val response = retrofitClient.getSubscription(
                        request
                ).await()
                if (response.isSuccessful) {
                    val body = response.body()!!
                    Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                    // The flag decides success, and "data" is read as a RemoveRequest in both
                    // outcomes.
                    IziResponse(
                            success = body.get("success").asBoolean,
                            data = body.get("data").asJsonObject.toString(),
                            dataClass = RemoveRequest::class.java
                    )
                } else {
                    val errBody = response.errorBody()!!.string()
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errBody)
                    // A failure keeps the error body's "data" object, typed as RemoveRequest.
                    val data = JsonParser().parse(errBody).asJsonObject
                    IziResponse(
                            success = false,
                            data = data.get("data").asJsonObject.toString(),
                            dataClass = RemoveRequest::class.java
                    )
                }
            }

    /**
     * Removes a subscription. It takes the RemoveRequest shape that checkSubscription returns.
     */
    suspend fun removeFromSubscription(request: RemoveRequest): Result<Any> = getRestResponse {
        val response = retrofitClient.removeFromSubscription(request).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            // IZI_RESPONSE_BODY has the same text as the literal tags used above, so these logs
            // appear under the same tag.
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // A failure without "data" falls back to the placeholder, so the data is never null.
            val data = if (!isSuccess) {
                jsonResponse.get("data")?.asJsonObject?.toString() ?: "string"
            } else "string"
            IziResponse(isSuccess, data, String::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            // The chain parses the error text, takes "data" as an object and serializes it back to
            // text; each step throws if the shape differs.
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Loads one page of the user's saved subscriptions.
     */
    suspend fun getSubscriptions(
        page: Int, pageSize: Int
    ): Result<SmartcatSubscriptionsQuery.SmartcatSubscriptions> {
        // The API pages are 1-based
        val apolloReq = SmartcatSubscriptionsQuery(pageSize, page + 1)
        // get narrows the query data to its smartcatSubscriptions field; for example page 0 with
        // pageSize 20 asks the query for page 1 of 20 items.
        return get(getResponse(apolloReq)) { it.smartcatSubscriptions }
    }

    /**
     * Fetches the URL of a subscription by id and parses it as UrlResponse.
     */
    suspend fun getSubscriptionUrl(id: Int) = getRestResponse {
        val response = retrofitClient.getSubscriptionUrl(id).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // "data" is required on success because it holds the URL object.
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, UrlResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            // The error body's "data" object becomes the failure text, typed as UrlResponse.
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, UrlResponse::class.java)
        }
    }

    /**
     * Returns the new products of one subscription as raw query data.
     */
    suspend fun getSubscriptionProducts(id: Int): Result<SmartcatSubscriptionNewProductsQuery.Data> {
        return  getResponse(SmartcatSubscriptionNewProductsQuery(id))
    }
    /**
     * Lists cities of a delivery provider. A blank name, including the default "", is sent as
     * null.
     */
    suspend fun getDeliveryCities(deliveryProvider: String, name:String="") = getRestResponse {
        val response = retrofitClient.getDeliveryCities(deliveryProvider, name.ifBlank {
            null
        }).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            // The body flag decides success, and "data" is parsed into CityListResponse.
            val isSuccess = jsonResponse.get("success").asBoolean
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, CityListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            // A non-2xx reply yields the error body's "data" object as failure text.
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, CityListResponse::class.java)
        }
    }

    /**
     * Lists regions of a delivery provider; the provider string is passed as given.
     */
    suspend fun getDeliveryRegions(deliveryProvider: String) = getRestResponse {
        val response = retrofitClient.getDeliveryRegions(deliveryProvider).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // The regions list is read from "data" in every 2xx reply.
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, RegionListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, RegionListResponse::class.java)
        }
    }

    /**
     * The parameters arrive as cityId then deliveryProvider, but the client call takes the
     * provider first, so the order is swapped here.
     */
    suspend fun getDeliveryWarehouses(cityId: String, deliveryProvider: String) = getRestResponse {
        val response = retrofitClient.getDeliveryWarehouses(deliveryProvider,cityId).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // Warehouses are parsed from "data" into WarehouseListResponse.
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, WarehouseListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, WarehouseListResponse::class.java)
        }
    }

    /**
     * Same argument swap as getDeliveryWarehouses, with the street name passed last and
     * unfiltered, even when blank.
     */
    suspend fun getDeliveryStreets(cityId: String, name: String, deliveryProvider: String) = getRestResponse {
        val response = retrofitClient.getDeliveryStreets(deliveryProvider,cityId, name).await()
        if (response.isSuccessful) {
            val jsonResponse = response.body()!!
            Logger.debug(IZI_RESPONSE_BODY, jsonResponse.toString())
            val isSuccess = jsonResponse.get("success").asBoolean
            // The street list comes from the "data" object of a 2xx body.
            val data = jsonResponse.get("data").asJsonObject.toString()
            IziResponse(isSuccess, data, StreetListResponse::class.java)
        } else {
            val errorResponse = response.errorBody()!!.string()
            Logger.debug(IZI_RESPONSE_BODY_ERROR, errorResponse)
            val data = JsonParser()
                .parse(errorResponse)
                .asJsonObject
                .get("data")
                .asJsonObject
                .toString()
            IziResponse(false, data, StreetListResponse::class.java)
        }
    }

  /**
   * Queries the buyer's delivery info for a provider name. safeValueOf, the generated enum lookup,
   * returns its unknown entry for an unmatched name instead of throwing, and DeliveryInfoMapper is
   * built with this client.
   */
  suspend fun getDeliveryInfo(provider: String): Result<DeliveryInfoResponse> =
    getResponse(BuyerDeliveryInfoQuery(DELIVERY_OPTION.safeValueOf(provider))).get(DeliveryInfoMapper(this))

  /**
   * A null list reads as an empty one; null items are dropped.
   */
  internal fun <T : Any> notNullOrEmpty(list: List<T?>?): List<T> = list?.filterNotNull() ?: emptyList()

  /**
   * Checks an order before creation and returns only the placeholder on success.
   */
  suspend fun validateOrder(
    productId: Int,
    orderValidationRequest: OrderValidationRequest
  ): Result<Any> {
    // The explicit String type argument fixes the inner result type, and the method's declared
    // type widens it to Result<Any>.
    return getRestResponse<String> {
      val response = retrofitClient.validateOrder(productId, orderValidationRequest).await()
      val body = if (response.isSuccessful) {
        // This inner response is the JsonObject body, and it shadows the Response for the rest of
        // the branch.
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        val success = response.get("success").asBoolean
        // data is read only when validation fails
        IziResponse(
          success,
          if (success.not()) response["data"]?.asJsonObject?.toString() ?: "string" else
            "string", String::class.java
        )
      } else {
        // On a non-2xx status the error text is logged before the "data" object is extracted.
        val errorBody = response.errorBody()!!.string()
        Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errorBody)
        IziResponse(
          false,
          JsonParser().parse(errorBody)
            .asJsonObject["data"].asJsonObject.toString(), String::class.java
        )
      }
      // The if-expression's value is stored in body and returned as the lambda's last expression.
      body
    }
  }

  /**
   * Creates the order with the same request type as validateOrder; the reply is parsed as
   * OrderValidationResponse.
   */
  suspend fun createOrder(
    productId: Int,
    orderValidationRequest: OrderValidationRequest
  ): Result<OrderValidationResponse> {
    return getRestResponse<OrderValidationResponse> {
      val response = retrofitClient.createOrder(productId, orderValidationRequest).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // "data" must be an object on success, since it forms the created order's response.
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
      // The chosen IziResponse is the lambda's result.
      body
    }
  }

  /**
   * Pays for an order with the chosen card, which is wrapped in OrderPaymentRequest.
   */
  suspend fun orderPayment(
    orderId: Int,
    card: CardResponse
  ): Result<OrderPaymentResponse> {
    return getRestResponse<OrderPaymentResponse> {
      val response = retrofitClient.orderPayment(
        orderId,
        OrderPaymentRequest(card)
      ).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // The success flag comes from the body, and "data" is parsed as OrderPaymentResponse.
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
   * Reads the payment status of an order and parses "data" into OrderStatus.
   */
  suspend fun getOrderPaymentStatus(orderId: Int): Result<OrderStatus> {
    return getRestResponse<OrderStatus> {
      val response = retrofitClient.getOrderPaymentStatus(orderId).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // "data" is read in every 2xx reply, including ones with a false flag.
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

  /**
   * Wraps the raw token string in TokenData and AddCardRequest outside the getRestResponse block,
   * before any request starts.
   */
  suspend fun addCard(tokenData: String): Result<CardLookUpResponse> {
    val addCardRequest = AddCardRequest(TokenData(tokenData))
    return getRestResponse<CardLookUpResponse> {
      val response = retrofitClient.addCard(addCardRequest).await()
      val body = if (response.isSuccessful) {
        val response = response.body()!!
        Logger.debug("IZI_API_RESPONSE_BODY", response.toString())
        // The body flag decides success, and "data" is parsed as CardLookUpResponse.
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

    /**
     * Checks whether a card is confirmed, then reduces the CardConfirmationResponse through its
     * isCardConfirmedMapper extension.
     */
    suspend fun isCardConfirmed(cardId: String) = getRestResponse {
        val response = retrofitClient.isCardConfirmed(cardId).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // Both "success" and "data" must be present in a 2xx body.
            IziResponse(
                body["success"].asBoolean,
                body["data"].asJsonObject.toString(),
                CardConfirmationResponse::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            // The parsed error object's "data" becomes the failure text.
            val body = JsonParser().parse(error).asJsonObject
            IziResponse(
                false,
                body["data"].asJsonObject.toString(),
                CardConfirmationResponse::class.java
            )
        }
    }.get { it.isCardConfirmedMapper() }

    /**
     * Builds a PurchaseRequest from the token and order id, then pays; the reply is parsed as
     * OrderFirstPaymentResponse.
     */
    suspend fun purchase(tokenData: String, orderId: Int): Result<OrderFirstPaymentResponse> {
        val request = PurchaseRequest(TokenData(tokenData), orderId)
        return getRestResponse {
            val response = retrofitClient.purchase(request).await()
            if (response.isSuccessful) {
                val body = response.body()!!
                Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
                // The body flag decides success, and "data" is parsed either way.
                IziResponse(
                    body["success"].asBoolean,
                    body["data"].asJsonObject.toString(),
                    OrderFirstPaymentResponse::class.java
                )
            } else {
                val error = response.errorBody()!!.string()
                Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
                val body = JsonParser().parse(error).asJsonObject
                IziResponse(
                    false,
                    body["data"].asJsonObject.toString(),
                    OrderFirstPaymentResponse::class.java
                )
            }
        }
    }

    /**
     * Two-step lookup: first the order's delivery option through Apollo, then switchMapSuspend
     * hands that result to a CheckoutInitInfoFetcher built with this client and the order id.
     */
    suspend fun getCheckoutInitInfo(orderId: Int) = getResponse(
        BuyerDeliveryOptionByOrderIdQuery(orderId)
    ).switchMapSuspend { CheckoutInitInfoFetcher(this, orderId)(it) }

    /**
     * Fetches the widget key and reduces it through the widgetKeyMapper extension.
     */
    suspend fun getWidgetKey() = getRestResponse {
        val response = retrofitClient.getWidgetKey().await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            IziResponse(
                body["success"].asBoolean,
                body["data"].asJsonObject.toString(),
                WidgetKey::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            val body = JsonParser().parse(error).asJsonObject
            // The failure carries the error body's "data" object, typed as WidgetKey.
            IziResponse(false, body["data"].asJsonObject.toString(), WidgetKey::class.java)
        }
    }.get { it.widgetKeyMapper() }

    /**
     * Returns an order as the seller sees it, unmapped.
     */
    suspend fun getOrderAsSeller(orderId: Int) = getResponse(GettingOrderInfoAsSellerQuery(orderId))

    /**
     * Returns an order as the buyer sees it, unmapped.
     */
    suspend fun getOrderAsBuyer(orderId: Int) = getResponse(GettingOrderInfoAsBuyerQuery(orderId))

    /**
     * AuthUserOrdersBuyerQuery takes page before pageSize, the reverse of VipProductsQuery, and
     * the page is passed unshifted.
     */
    suspend fun getBuyerOrders(page: Int, pageSize: Int) =
        getResponse(AuthUserOrdersBuyerQuery(page, pageSize))

    /**
     * Same argument order as the buyer query: page first, then pageSize.
     */
    suspend fun getSellerOrders(page: Int, pageSize: Int) =
        getResponse(AuthUserOrdersSellerQuery(page, pageSize))

    /**
     * Returns an order's flag data as is.
     */
    suspend fun getOrderRefreshInfo(orderId: Int) = getResponse(AuthUserOrderFlagsQuery(orderId))

    /**
     * Cancels an order with a reason id and a comment; the comment is sent as given, even when
     * empty.
     */
    suspend fun cancel(orderId: Int, reasonId: Int, comment: String) = getRestResponse {
        val response =
            retrofitClient.cancel(orderId, CancelOrderRequest(reasonId, comment)).await()
        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            // Only an unsuccessful result carries a "data" payload; otherwise a placeholder is sent
            IziResponse(
                body["success"].asBoolean,
                if (!body["success"].asBoolean) body["data"]?.asJsonObject?.toString() ?: "string"
                else "string",
                String::class.java
            )
        } else {
            val error = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", error)
            // The whole error body is parsed, and only its "data" object goes into the failure.
            val body = JsonParser().parse(error).asJsonObject
            IziResponse(false, body["data"].asJsonObject.toString(), String::class.java)
        }
    }

    /**
     * Returns seller delivery info for an order. The provider name goes through safeValueOf as in
     * getDeliveryInfo.
     */
    suspend fun getOrderConfirmData(orderId: Int, deliveryProvider: String): Result<SellersDeliveryInfoQuery.Data> =
        getResponse(SellersDeliveryInfoQuery(orderId, DELIVERY_OPTION.safeValueOf(deliveryProvider)))

    /**
     * Reduces the order's delivery option to an Int through OrderDeliveryOptionMapper.
     */
    suspend fun getOrderDeliveryOption(orderId: Int): Result<Int> = getResponse(
        DeliveryOptionByOrderIdQuery(orderId)
    ).get(OrderDeliveryOptionMapper)

    /**
     * Returns the user-role data for an order unmapped.
     */
    suspend fun getOrderUserIds(orderId: Int): Result<UserRoleByOrderIdQuery.Data> =
        getResponse(UserRoleByOrderIdQuery(orderId))

    /**
     * Returns the order's option data unmapped.
     */
    suspend fun getOrderOptions(orderId: Int): Result<OrderOptionsQuery.Data> =
        getResponse(OrderOptionsQuery(orderId))

    /**
     * One of three confirm overloads: it approves with confirmation details and returns
     * ApproveOrderResponse. Kotlin picks between the overloads by their argument types.
     */
    suspend fun confirm(orderId: Int, orderConfirmation: OrderConfirmationRequest): Result<ApproveOrderResponse> = getRestResponse {
        // let names the awaited Response, and the if-expression becomes the lambda's result.
        retrofitClient.approve(orderId, orderConfirmation).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                // "data" must be an object on success, because the approval response is read from
                // it.
                IziResponse<ApproveOrderResponse>(
                    success = responseBody["success"].asBoolean,
                    data = responseBody["data"].asJsonObject.toString(),
                    dataClass = ApproveOrderResponse::class.java
                )
            } else {
                // also logs the error text and then hands the same string on for parsing.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<ApproveOrderResponse>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = ApproveOrderResponse::class.java
                )
            }
        }
    }

    /**
     * Approves with EmptyRequest, so no details are sent, and only the placeholder comes back on
     * success.
     */
    suspend fun confirm(orderId: Int): Result<Any> = getRestResponse {
        retrofitClient.approve(orderId, EmptyRequest).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                // The flag is read once and picks between the placeholder and the "data" text.
                val success = responseBody["success"].asBoolean
                IziResponse<String>(
                    success = success,
                    // The error payload is only passed on when the call did not succeed
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    dataClass = String::class.java
                )
            } else {
                // The error text is logged inside also before it is parsed.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = String::class.java
                )
            }

        }
    }

    /**
     * Marks the order as received. On success only the placeholder comes back.
     */
    suspend fun markAsReceived(orderId: Int): Result<Any> = getRestResponse {
        retrofitClient.markAsReceived(orderId).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                // The body flag decides success; a failure without "data" still carries the
                // placeholder.
                val success = responseBody["success"].asBoolean
                IziResponse<String>(
                    success = success,
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    dataClass = String::class.java
                )
            } else {
                // The error body is read once here; a second string() call would find the stream
                // consumed.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = String::class.java
                )
            }

        }
    }

    /**
     * Confirms a counterparty with a code. A single String argument selects this overload over the
     * Int one.
     */
    suspend fun confirm(code: String): Result<Any> = getRestResponse {
        retrofitClient.confirmCounterparty(CounterpartyConfirmRequest(code)).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                // The flag is read once and determines the data text.
                val success = responseBody["success"].asBoolean
                IziResponse<String>(
                    success = success,
                    data = if (success) "string" else responseBody.get("data")?.asJsonObject?.toString() ?: "string",
                    dataClass = String::class.java
                )
            } else {
                // A non-2xx reply logs the error text and forwards its "data" object.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<String>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = String::class.java
                )
            }

        }
    }

    /**
     * Named arguments map count to quantity, so this method's parameter order need not match
     * OrderPriceRequest's.
     */
    suspend fun getOrderPrice(productId: Int, count: Int, paymentOption: Int): Result<OrderPriceResponse> = getRestResponse {
        retrofitClient.getOrderPrice(OrderPriceRequest(paymentOption = paymentOption, productId = productId, quantity = count)).await().let { response ->
            if (response.isSuccessful) {
                val responseBody = response.body()!!.also {
                    Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
                }
                // "data" is parsed as OrderPriceResponse in both outcomes of the body flag.
                IziResponse<OrderPriceResponse>(
                    success = responseBody["success"].asBoolean,
                    data = responseBody["data"].asJsonObject.toString(),
                    dataClass = OrderPriceResponse::class.java
                )
            } else {
                // The error body text is consumed once, logged, and then parsed.
                val errorBody = response.errorBody()!!.string().also {
                    Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
                }
                IziResponse<OrderPriceResponse>(
                    success = false,
                    data = JsonParser().parse(errorBody).asJsonObject["data"].asJsonObject.toString(),
                    dataClass = OrderPriceResponse::class.java
                )
            }

        }
    }

    /**
     * Returns order creation data for the product and order pair unmapped.
     */
    suspend fun getOrderCreatedData(productId: Int, orderId: Int): Result<OrderCreatedDataQuery.Data> =
        getResponse(OrderCreatedDataQuery(productId, orderId))

  /**
   * Returns order confirmation data for the same product and order pair.
   */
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

  /**
   * Reduces the delivery price query to a String through OrderDeliveryPriceMapper.
   */
  suspend fun getOrderDeliveryPrice(
    orderId: Int
  ): Result<String> {
    val query = OrderDeliveryPriceQuery(
      orderId = orderId
    )
    return getResponse(query).get(OrderDeliveryPriceMapper)
  }

  /**
   * Returns payment start info for an order as raw query data.
   */
  suspend fun getOrderPaymentInitInfo(
    orderId: Int
  ): Result<OrderPaymentInitInfoQuery.Data> {
    val query = OrderPaymentInitInfoQuery(
      orderId = orderId
    )
    return getResponse(query)
  }

  /**
   * isForSeller true selects USER_ROLE.SELLER, and false selects USER_ROLE.BUYER.
   */
  suspend fun getOrderCancellationReasons(isForSeller: Boolean):
      Result<OrderCancellationReasonsQuery.Data> {
    val query = OrderCancellationReasonsQuery(
      userRole = if (isForSeller) USER_ROLE.SELLER else USER_ROLE.BUYER
    )
    return getResponse(query)
  }

  /**
   * Loads the saved cards and narrows the data to its AuthUser through PaymentCardsMapper.
   */
  suspend fun getPaymentCards(): Result<AuthUserCardsQuery.AuthUser> {
    val query = AuthUserCardsQuery()
    return getResponse(query).get(PaymentCardsMapper)

  }

  /**
   * Deletes a card by id. run makes the awaited Response the receiver, so isSuccessful, body() and
   * errorBody() refer to it.
   */
  suspend fun removeCard(cardId: String): Result<Any> = getRestResponse {
    val call = retrofitClient.deleteCard(DeleteCardCardRequest(cardId))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          // The body flag decides success, and a failure without "data" falls back to the
          // placeholder.
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            data = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            dataClass = String::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          // The error text must parse to an object with an object "data".
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            data = gsonObject.get("data").asJsonObject.toString(),
            dataClass = String::class.java
          )
        }
      }
    }
  }

  /**
   * Sends a SavePrimaryCardRequest to verifyCard, the same request type makeCardPrimary uses, and
   * parses "data" as VerifyCardResponse.
   */
  suspend fun verifyCard(cardId: String): Result<VerifyCardResponse> = getRestResponse {
    val call = retrofitClient.verifyCard(SavePrimaryCardRequest(cardId))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          // "data" is read in every 2xx reply, since it is the verification payload.
          IziResponse(
            success = it.get("success").asBoolean,
            data = it.get("data").asJsonObject.toString(),
            dataClass = VerifyCardResponse::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            data = gsonObject.get("data").asJsonObject.toString(),
            dataClass = VerifyCardResponse::class.java
          )
        }
      }
    }
  }

  //The same as verifyCard but also sends the verification code
  suspend fun verifyCard(cardId: String, code: String): Result<Any> = getRestResponse {
    // Here verifyCard receives a VerifyCardRequest holding the card id and code; the client
    // overload is chosen by that request type.
    val call = retrofitClient.verifyCard(VerifyCardRequest(cardId, code))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          // Only a failure reads "data"; success carries the placeholder.
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            data = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            dataClass = String::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            data = gsonObject.get("data").asJsonObject.toString(),
            dataClass = String::class.java
          )
        }
      }
    }
  }

  /**
   * Makes a card primary through savePrimaryCard, passing the id by name.
   */
  suspend fun makeCardPrimary(cardId: String): Result<Any> = getRestResponse {
    val call = retrofitClient.savePrimaryCard(SavePrimaryCardRequest(id = cardId))
    call.await().run {
      if (isSuccessful) {
        body()!!.let {
          Logger.debug("IZI_API_RESPONSE_BODY", it.toString())
          // The flag decides whether the placeholder or the "data" text is sent on.
          val success = it.get("success").asBoolean
          IziResponse(
            success = success,
            data = if (!success) {
              (it.get("data")?.asJsonObject)?.toString() ?: "string"
            } else {
              "string"
            },
            dataClass = String::class.java
          )
        }
      } else {
        errorBody()!!.string().let {
          Logger.debug("IZI_API_RESPONSE_BODY_ERROR", it)
          val gsonObject = JsonParser().parse(it).asJsonObject
          IziResponse(
            success = false,
            data = gsonObject.get("data").asJsonObject.toString(),
            dataClass = String::class.java
          )
        }
      }
    }
  }

    // Feedback
    suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest): Result<Any> =
        getRestResponse {
            // Sends app feedback. body() is called three times on the same Response, and each call
            // returns the same stored object.
            val result = retrofitClient.addAppFeedback(appFeedbackRequest).await()
            if (result.isSuccessful) {
                Logger.debug(
                    IZI_API_RESPONSE_BODY,
                    result.body()!!.toString()
                )
                // SUCCESS doubles here as the body key, because its text matches the flag's name.
                val success = result.body()!!.get(SUCCESS).asBoolean
                // Only a failed call carries its "data" object back
                val data = if (success) "string"
                else result.body()!!.get(DATA)?.asJsonObject?.toString() ?: "string"
                IziResponse(success, data, String::class.java)
            } else {
                val errorBody = result.errorBody()!!.string()
                Logger.debug(
                    IZI_API_RESPONSE_BODY_ERROR,
                    errorBody
                )
                // DATA names the key; an error body without an object "data" throws.
                val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
                IziResponse(false, data, String::class.java)
            }

        }

    // Cookies
    suspend fun getCookies(): Result<String> = getRestResponse {
        // Requests auth cookies with EmptyRequest. The data becomes CookiesResponse, which
        // CookiesSessionIdMapper reduces to a String.
        val result = retrofitClient.getAuthCookies(EmptyRequest).await()
        if (result.isSuccessful) {
            // The body carries session cookie data, so only the flag is logged
            Logger.debug(
                IZI_API_RESPONSE_BODY,
                "success=${result.body()!!.get(SUCCESS)}"
            )
            val success = result.body()!!.get(SUCCESS).asBoolean
            // "data" must exist and be an object on success, since the cookie values come from it.
            val data = result.body()!!.get(DATA).asJsonObject.toString()
            IziResponse(success, data, CookiesResponse::class.java)
        } else {
            val errorBody = result.errorBody()!!.string()
            Logger.debug(
                IZI_API_RESPONSE_BODY_ERROR,
                errorBody
            )
            // The failure keeps the error body's "data" object, typed as CookiesResponse.
            val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
            IziResponse(false, data, CookiesResponse::class.java)
        }
    }.get(CookiesSessionIdMapper)

    /**
     * Decides availability from the HTTP status alone. The body is never read or logged, and the
     * data is the fixed text "String".
     */
    suspend fun isServerAvailable(): Result<Any> = getRestResponse {
        val result = retrofitClient.isAvailable().await()
        if (result.isSuccessful) {
            IziResponse(true, "String", String::class.java)
        } else {
            IziResponse(false, "String", String::class.java)
        }
    }

    /**
     * Reports a notification's status for interactionId. token, status and time go by name into
     * ESNotificationRequest, with date becoming time.
     */
    suspend fun setESNotificationStatus(
        interactionId: String,
        date: String,
        fcmToken: String,
        status: String
    ): Result<Any> = getRestResponse {
        val result = retrofitClient.markESNotification(
            interactionId, ESNotificationRequest(
                token = fcmToken,
                status = status,
                time = date
            )
        ).await()
        // Only the HTTP status counts here; the reply body is not read.
        if (result.isSuccessful) {
            IziResponse(true, "String", String::class.java)
        } else {
            IziResponse(false, "String", String::class.java)
        }
    }

    // profile
    suspend fun removeProfile(): Result<Any> = getRestResponse {
        // Removes the current profile, sending EmptyRequest as the body.
        val result = retrofitClient.removeProfile(EmptyRequest).await()

        if (result.isSuccessful) {
            Logger.debug(
                IZI_API_RESPONSE_BODY,
                result.body()!!.toString()
            )
            // The body flag is read through SUCCESS and then picks the data text.
            val success = result.body()!!.get(SUCCESS).asBoolean
            val data = if (success) "string"
            else result.body()!!.get(DATA)?.asJsonObject?.toString() ?: "string"
            IziResponse(success, data, String::class.java)
        } else {
            val errorBody = result.errorBody()!!.string()
            Logger.debug(
                IZI_API_RESPONSE_BODY_ERROR,
                errorBody
            )
            // On a non-2xx status the error body's "data" object is the failure text.
            val data = JsonParser().parse(errorBody).asJsonObject[DATA].asJsonObject.toString()
            IziResponse(false, data, String::class.java)
        }
    }

    /**
     * Performs a raw GET outside Retrofit and Apollo with a new default OkHttpClient, suspending
     * until OkHttp calls back. An invalid url makes Request.Builder throw before anything is
     * enqueued. suspendCoroutine does not respond to cancellation, so the coroutine waits for the
     * callback even if its caller is cancelled.
     */
    suspend fun makeGetRequest(url: String): Result<Any> = suspendCoroutine { continuation ->
        val request = Request.Builder().url(url).build()

        // FirebasePerfOkHttpClient.enqueue records the call for Firebase Performance and enqueues
        // it asynchronously.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(request),
            makeGetRequestCallback(continuation)
        )
    }

    /**
     * Builds the callback that resumes the continuation once, because OkHttp invokes either
     * onFailure or onResponse for an enqueued call.
     */
    private fun makeGetRequestCallback(continuation: Continuation<Result<Any>>) = object : Callback {
        // An IOException, such as a failed connection, becomes Failure with a
        // NoInternetConnectionException wrapping the cause.
        override fun onFailure(call: Call, e: IOException) = continuation.resume(Failure(NoInternetConnectionException(e)))

        // use closes the response after the body has been read, whichever branch runs.
        override fun onResponse(call: Call, response: Response) = response.use {
            // A 2xx reply yields its body text, or "" when there is no body. Any other status
            // yields Failure with "HTTP " plus the code; for example, 404 gives Failure("HTTP
            // 404").
            continuation.resume(if (it.isSuccessful) Success(it.body()?.string().orEmpty()) else Failure("HTTP ${it.code()}"))
        }
    }

    /**
     * Binds the generic getResponse helper to this client's ApolloClient, so each GraphQL method
     * passes only its query, and the query's data type T becomes the Result type.
     */
    suspend fun <T : Operation.Data> getResponse(query: Query<T, T, Operation.Variables>): Result<T> =
        getResponse(apolloClient, query)

}
