/*
 * Adapts an IziApiClient to the IziRemoteDataSource interface: each override makes exactly one
 * IziApiClient call and, for many of them, passes the returned Result through one or more mapper
 * values before handing it back, with no retries or caching. Paging methods such as
 * getNewProducts, getSellerProducts and getFavoriteProducts add one to the incoming page before
 * calling the client, while getVipProducts, getSubscriptions and the order list methods pass it
 * through unchanged. The only mutable state is newProductsSeed, which getNewProducts clears on
 * page 0 and then reuses for later pages, so one listing must start at page 0 and not interleave
 * with another. Login and phone confirmation calls pull a device id from the contextProxy factory
 * at call time, and the private logError extension is appended to chosen chains so failures reach
 * logErrorMapper through ifError.
 */
package com.example.global.datarepository.remote

import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.firebase.Firebase
import com.lanrivel.graph_schema.CabinetBannersQuery
import com.lanrivel.izi.authuserapi.AuthUser
import com.lanrivel.moment.Moment
import com.lanrivel.productapi.models.ProductCheckoutInfo
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.lanrivel.productdbapi.CustomProductBlock
import com.lanrivel.productdbapi.Product
import com.lanrivel.userapi.User
import com.example.global.datarepository.models.Banner
import com.example.global.datarepository.models.DialogProductInfo
import com.example.global.datarepository.models.Feedback
import com.example.global.datarepository.models.RegisterResponse
import com.example.global.datarepository.models.SearchSubscriptionListModel
import com.example.global.datarepository.models.SearchSubscriptionProducts
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.UserLastVisit
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.regions.RegionSearchData
import com.example.global.product.OwnProduct
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.getFiltersInput
import com.example.iziapiclient.models.AuthUserProductState
import com.example.iziapiclient.models.CategoryFilter
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.PowPrefix
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.SortingListItem
import com.example.iziapiclient.models.delivery.CardResponse
import com.example.iziapiclient.models.delivery.CityResponse
import com.example.iziapiclient.models.delivery.DeliverySettingsResponse
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.iziapiclient.models.delivery.WarehouseResponse
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import com.example.iziapiclient.models.notifications.ESNotificationRequest
import com.example.iziapiclient.models.order.OrderConfirmationRequest
import com.example.iziapiclient.models.product.AddProductAttribute
import com.example.iziapiclient.models.product.AddProductContext
import com.example.iziapiclient.models.product.AddProductRequest
import com.example.iziapiclient.models.product.AddProductResponse
import com.example.iziapiclient.models.product.AttributesResponse
import com.example.iziapiclient.models.product.EditProductContext
import com.example.iziapiclient.models.product.EditProductRequest
import com.example.iziapiclient.models.product.EditProductResponse
import com.example.iziapiclient.models.product.PhotoUploadResponse
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.ProductCommissionResponse
import com.example.iziapiclient.models.searchsubscription.SearchSubscription
import com.example.iziapiclient.models.user.ChangeGeneralInfoRequest
import com.example.iziapiclient.models.user.FeedbackGroup
import com.example.izipay.models.DeliveryOptionObj
import com.example.orderapi.models.Order
import com.example.orderapi.models.OrderCancellationReason
import com.example.orderapi.models.OrderConfirmData
import com.example.orderapi.models.OrderConfirmation
import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.OrderOptions
import com.example.orderapi.models.OrderPrice
import com.example.orderapi.models.OrderRefreshModel
import com.example.orderapi.models.OrderUserIds
import com.example.orderapi.models.ShouldConfirmCounterparty
import com.example.result.Result
import com.example.result.get
import com.example.result.ifError
import com.example.result.map
import com.example.result.suspendMap
import com.example.result.switchMap

import java.io.File

/**
 * The client and the contextProxy factory are internal, so other code in the same module can reach
 * them; contextProxy is a function, invoked at each call that needs a device id rather than once
 * at construction.
 */
class IziClientRemoteDataSource(
        internal val iziApiClient: IziApiClient,
        internal val contextProxy: () -> ContextProxy
) : IziRemoteDataSource {

    /**
     * Seed sent with every getNewProducts request; it starts empty, is cleared again whenever page
     * 0 is requested, and is shared by every caller of this instance since nothing guards it.
     */
    internal var newProductsSeed = ""

    /**
     * A null version is sent as an empty string; the mapped result pairs a nullable String with
     * the category list, and failures go through logError.
     */
    override suspend fun getCategories(version: String?): Result<Pair<String?, List<Category>>> =
            iziApiClient.getCategories(version.orEmpty())
                    .map(getCategoriesMapper)
                    .logError()

    /**
     * Unfiltered counts, built into a list of integer pairs by getCategoriesCountMapper; unlike
     * getCategories, failures are not logged here.
     */
    override suspend fun getCategoriesCount(): Result<List<Pair<Int, Int>>> =
            iziApiClient.getCategoriesCount()
                    .map(getCategoriesCountMapper)

    /**
     * Filtered variant; smartCatId may be null and is forwarded unchanged with the filter, and it
     * uses a different mapper from the unfiltered overload.
     */
    override suspend fun getCategoriesCount(categoryFilter: CategoryFilter, smartCatId: Int?): Result<List<Pair<Int, Int>>> =
            iziApiClient.getCategoriesCount(categoryFilter, smartCatId)
                    .map(getCategoriesCountFilteredMapper)

    /**
     * Passed straight through with no mapping or logging.
     */
    override suspend fun getSmartCategoryName(smartCatId: Int): Result<String> =
            iziApiClient.getSmartCategoryName(smartCatId)


    /**
     * searchTerm is forwarded as given, including an empty one, and whatever comes back is mapped
     * by getRegionsMapper.
     */
    override suspend fun getRegions(searchTerm: String): Result<List<RegionSearchData>> =
            iziApiClient.getRegions(searchTerm)
                    .map(getRegionsMapper)
                    .logError()

    /**
     * Pages are counted from 0 here and from 1 by the client: page 0 is sent as 1, page 3 as 4.
     */
    override suspend fun getNewProducts(page: Int, size: Int): Result<List<Product>> {
        // Starting over at page 0 clears the seed so a new listing begins with an empty seed;
        // without this, a refreshed list would carry the seed from the previous run of pages.
        if (page == 0) newProductsSeed = ""
        // The result goes through getNewProductsMapper and then getNewProductsSeedUpdater in that
        // order, and whatever the field holds afterwards is what the request for the next page
        // carries.
        return iziApiClient.getNewProducts(page + 1, size, newProductsSeed)
                .map(getNewProductsMapper)
                .map(getNewProductsSeedUpdater)
                .logError()
    }

    /**
     * productsPerPage is passed unchanged and there is no page argument for this call.
     */
    override suspend fun getCustomBlocks(productsPerPage: Int): Result<List<CustomProductBlock>> =
            iziApiClient.getCustomBlocks(productsPerPage)
                    .map(getCustomBlocksMapper)
                    .logError()

    /**
     * Same page shift as the other paged calls; the result passes through two mappers in turn and,
     * unlike most product lists here, is not passed to logError.
     */
    override suspend fun getFavoriteProducts(page: Int, size: Int): Result<List<Product>> =
            iziApiClient.getFavorites(page + 1, size)
                    .map(getFavoriteProductsMapper)
                    .map(getFavoriteProductsMapper2)

    /**
     * page + 1 again; sellerId selects whose products are listed.
     */
    override suspend fun getSellerProducts(page: Int, size: Int, sellerId: Int): Result<List<Product>> =
            iziApiClient.getSellerProducts(page + 1, size, sellerId)
                    .map(getSellerProductsMapper)
                    .logError()

    /**
     * page + 1 again; productId names the product the related list is requested for.
     */
    override suspend fun getRelatedProducts(page: Int, size: Int, productId: Int): Result<List<Product>> =
            iziApiClient.getRelatedProducts(page + 1, size, productId)
                    .map(getRelatedProductsMapper)
                    .logError()

    /**
     * The endpoint is picked by feedRequest.smartCategoryId: a request with null goes to getFeed,
     * one with, say, 12 goes to getSmartFeed, and each branch has its own mapper; both return
     * products paired with sorting items and both log failures.
     */
    override suspend fun getFeed(feedRequest: FeedRequest, size: Int): Result<Pair<List<Product>, List<SortingListItem>>> {
        return if (feedRequest.smartCategoryId == null) {
            iziApiClient.getFeed(feedRequest, size)
                    .map(getFeedMapper)
                    .logError()
        } else {
            iziApiClient.getSmartFeed(feedRequest, size)
                    .map(getSmartFeedMapper)
                    .logError()
        }
    }

    /**
     * Unlike getNewProducts, the seed comes from the caller and the mapped result returns a String
     * beside the products, so the caller, not this class, keeps that value between pages.
     */
    override suspend fun getTopProducts(feedRequest: FeedRequest, size: Int, seed: String): Result<Pair<List<Product>, String>> =
            iziApiClient.getTopProduct(feedRequest, size, seed)
                    .map(getTopProductsMapper)

    /**
     * Shared by the five own-product listings below, which differ only in the AuthUserProductState
     * they pass; page is shifted by one like the public lists.
     */
    private suspend fun getAuthUserProducts(page: Int, pageSize: Int, authUserProductState: AuthUserProductState): Result<List<OwnProduct>> =
            iziApiClient.getAuthUserProducts(page + 1, pageSize, authUserProductState)
                    .map(getAuthUserProductsMapper)

    /**
     * The id list is returned unmapped, with failures logged.
     */
    override suspend fun getFeedIds(feedRequest: FeedRequest): Result<List<Int>> =
            iziApiClient.getFeedIds()
                    .logError()

    /**
     * Each of these wrappers forwards page and pageSize unchanged to getAuthUserProducts, which
     * does the shift, so page 0 here becomes 1 at the client.
     */
    override suspend fun getActiveProducts(page: Int, pageSize: Int): Result<List<OwnProduct>> =
            getAuthUserProducts(page, pageSize, AuthUserProductState.ACTIVE)

    override suspend fun getProductsToUpdate(page: Int, pageSize: Int): Result<List<OwnProduct>> =
            getAuthUserProducts(page, pageSize, AuthUserProductState.REFRESH)

    override suspend fun getSoldProducts(page: Int, pageSize: Int): Result<List<OwnProduct>> =
            getAuthUserProducts(page, pageSize, AuthUserProductState.SOLD)

    override suspend fun getDeactivatedProducts(page: Int, pageSize: Int): Result<List<OwnProduct>> =
            getAuthUserProducts(page, pageSize, AuthUserProductState.DEACTIVATED)

    override suspend fun getModerationProducts(page: Int, pageSize: Int): Result<List<OwnProduct>> =
            getAuthUserProducts(page, pageSize, AuthUserProductState.MODERATION)

    /**
     * Returned as the client gives it, without mapping or logging.
     */
    override suspend fun getAuthUserProductCount(): Result<List<Int>> =
            iziApiClient.getAuthUserCounts()

    override suspend fun getProductsToUpdateCount(): Result<Int> =
            iziApiClient.getProductsToUpdateCount()

    /**
     * Single own product, mapped through getAuthUserProductInfoMapper rather than the listing
     * mapper.
     */
    override suspend fun getAuthUserProductInfo(productId: Int): Result<OwnProduct> =
            iziApiClient.getAuthUserProductInfo(productId)
                    .map(getAuthUserProductInfoMapper)


    /**
     * page is passed to the client as is; the mapped result pairs the products with a String
     * produced by getVipProductsMapper.
     */
    override suspend fun getVipProducts(page: Int, size: Int): Result<Pair<List<Product>, String>> =
            iziApiClient.getVipProducts(page, size)
                    .map(getVipProductsMapper)

    /**
     * Mapped through suspendMap and then failures are logged; the management info call below uses
     * the same suspendMap step.
     */
    override suspend fun getProductFullInfo(id: Int): Result<ProductFullInfo> =
            iziApiClient.getProductFullInfo(id)
                    .suspendMap(getProductFullInfoMapper)
                    .logError()

    /**
     * Dialog variant of product info, mapped separately and without logging.
     */
    override suspend fun getDialogProductInfo(id: Int): Result<DialogProductInfo> =
            iziApiClient.getDialogProductInfo(id)
                    .map(getDialogProductInfoMapper)

    /**
     * Forwarded unchanged.
     */
    override suspend fun getProductOwnerId(productId: Int): Result<Int> =
            iziApiClient.getProductOwnerId(productId)

    /**
     * Two steps in order: getProductManagementFullInfoGetter is applied with get first, then its
     * output goes through getProductManagementFullInfoMapper with suspendMap, so the mapper only
     * ever sees what the getter produced.
     */
    override suspend fun getProductManagementFullInfo(id: Int): Result<ProductManagementFullInfo> =
            iziApiClient.getProductFullManagementInfo(id)
                    .get(getProductManagementFullInfoGetter)
                    .suspendMap(getProductManagementFullInfoMapper)

    /**
     * The domain Feedback is turned into the request model with toRequest before the network call,
     * so the client never receives the domain type.
     */
    override suspend fun sendFeedback(feedback: Feedback): Result<Any> {
        val feedbackRequest = feedback.toRequest()
        return iziApiClient.sendFeedback(feedbackRequest)
                .logError()
    }

    /**
     * complaintIds is forwarded as one list; an empty list is sent as is.
     */
    override suspend fun getFeedback(complaintIds: List<Int>): Result<FeedbackGroup> =
        iziApiClient.getFeedback(complaintIds)

    /**
     * Returns the client's Boolean without mapping.
     */
    override suspend fun switchAutorenew(promoId: Int): Result<Boolean> =
            iziApiClient.switchAutorenew(promoId)

    /**
     * Checkout info mapped by getProductCheckoutInfoMapper; failures are not logged.
     */
    override suspend fun getProductCheckoutInfo(id: Int): Result<ProductCheckoutInfo> =
            iziApiClient.getProductCheckoutInfo(id)
                    .map(getProductCheckoutInfoMapper)

    /**
     * The result pairs the filter list with an Int, both produced by the mapper from the same
     * response.
     */
    override suspend fun getCatalogFilters(feedRequest: FeedRequest): Result<Pair<List<Filter>, Int>> =
            iziApiClient.getCatalogFilters(feedRequest)
                    .map(getCatalogFiltersMapper)

    /**
     * The phone string is forwarded unchanged, with no normalization here.
     */
    override suspend fun isUserExist(phone: String): Result<Boolean> =
            iziApiClient.isUserExist(phone)

    /**
     * prefix and nonce travel unchanged with phone and name; the response is mapped into
     * RegisterResponse.
     */
    override suspend fun register(phone: String, name: String, prefix: String, nonce: String): Result<RegisterResponse> =
            iziApiClient.register(phone, name, prefix, nonce)
                    .map(registerMapper)

    /**
     * The device id is read from a ContextProxy obtained through contextProxy.invoke() at call
     * time and sent with the token.
     */
    override suspend fun loginViaFacebook(token: String): Result<String> =
            iziApiClient.loginViaFacebook(token, contextProxy.invoke().getDeviceId())

    /**
     * Same device-id lookup as loginViaFacebook, here with the code.
     */
    override suspend fun loginViaGoogle(code: String): Result<String> =
            iziApiClient.loginViaGoogle(code, contextProxy.invoke().getDeviceId())

    /**
     * No device id is sent on this step; it is sent when the phone is confirmed in
     * oauthRegisterConfirmPhone.
     */
    override suspend fun oauthRegister(userInfo: String, phone: String, prefix: String, nonce: String): Result<String> =
            iziApiClient.oauthRegister(userInfo, phone, prefix, nonce)

    /**
     * A null code is sent as an empty string via orEmpty, and the device id is read at call time;
     * the returned String is nullable.
     */
    override suspend fun oauthRegisterConfirmPhone(userInfo: String, phone: String, code: String?): Result<String?> =
            iziApiClient.oauthConfirmPhone(userInfo, phone, code.orEmpty(), contextProxy.invoke().getDeviceId())

    /**
     * Same pattern as oauthRegisterConfirmPhone for plain registration: a null code becomes empty
     * and the device id is fetched now.
     */
    override suspend fun registerConfirmPhone(phone: String, name: String, code: String?): Result<String?> =
            iziApiClient.registerConfirmPhone(phone, name, code.orEmpty(), contextProxy.invoke().getDeviceId())

    /**
     * Both values forwarded; no device id here.
     */
    override suspend fun validatePhoneChanging(phone: String, code: String): Result<Any> =
            iziApiClient.validatePhoneChanging(phone, code)

    /**
     * Forwarded unchanged.
     */
    override suspend fun changeEmail(newEmail: String): Result<Any> =
            iziApiClient.changeEmail(newEmail)

    override suspend fun sendConfirmEmail(email: String): Result<Any> =
            iziApiClient.sendConfirmEmail()

    /**
     * Same prefix and nonce pair as register, forwarded with the new phone.
     */
    override suspend fun changePhone(phone: String, prefix: String, nonce: String): Result<Any> =
            iziApiClient.changePhone(phone, prefix, nonce)

    /**
     * The client's upload result is reduced to a String by get with updateAvatarMapper; path is
     * passed as given, so it must be one the client can read.
     */
    override suspend fun updateAvatar(path: String): Result<String> =
            iziApiClient.uploadAvatar(path)
                    .get(updateAvatarMapper)

    /**
     * Two get steps run in order, getCurrentUserMapper then getCurrentUserMapper2, and the second
     * receives the first one's output.
     */
    override suspend fun getCurrentUser(): Result<AuthUser> =
            iziApiClient.getCurrentUser()
                    .get(getCurrentUserMapper)
                    .get(getCurrentUserMapper2)

    /**
     * Mapped into User by getUserMapper.
     */
    override suspend fun getUser(id: Int): Result<User> =
            iziApiClient.getUser(id)
                    .map(getUserMapper)

    /**
     * The lambda applies getUserPhoneNumberMapper and asserts its value is non-null, so a null
     * from it raises a NullPointerException inside the get step rather than yielding a null
     * String.
     */
    override suspend fun getUserPhoneNumber(signedProductId: String): Result<String> =
            iziApiClient.getUserPhoneNumber(signedProductId)
                    .get { getUserPhoneNumberMapper(it)!! }

    /**
     * Arguments are packed into ChangeGeneralInfoRequest in the order firstName, lastName,
     * addressId, username, which differs from this method's parameter order; addressId may be
     * null.
     */
    override suspend fun changeProfile(firstName: String, lastName: String, username: String, addressId: Long?): Result<Any> =
            iziApiClient.changeGeneralInfo(ChangeGeneralInfoRequest(firstName, lastName, addressId, username))

    override suspend fun activateProduct(id: Int): Result<Any> =
            iziApiClient.activateProduct(id)

    override suspend fun deactivateProduct(id: Int): Result<Any> =
            iziApiClient.deactivateProduct(id)

    /**
     * type and the nullable comment are forwarded as given; unlike cancel, a null comment is not
     * replaced.
     */
    override suspend fun markAsSoldProduct(id: Int, type: Int, comment: String?): Result<Any> =
            iziApiClient.markAsSoldProduct(id, type, comment)

    override suspend fun deleteProduct(id: Int): Result<Any> =
            iziApiClient.deleteProduct(id)

    /**
     * Takes no product id; forwarded as is.
     */
    override suspend fun refreshAll(): Result<Any> =
            iziApiClient.refreshAll()

    override suspend fun removeSocialNetwork(id: Int): Result<Any> =
            iziApiClient.removeSocialNetwork(id)

    /**
     * The locale string is sent through the client's changeLang.
     */
    override suspend fun changeLocale(locale: String): Result<Any> =
            iziApiClient.changeLang(locale)

    override suspend fun getDeliverySettings(): Result<DeliverySettingsResponse> =
            iziApiClient.getDeliverySettings()

    /**
     * Delivery and payment settings share the SettingsRequest type and differ only in which client
     * call receives it.
     */
    override suspend fun setDeliverySettings(settingsRequest: SettingsRequest): Result<Any> =
            iziApiClient.setDeliverySettings(settingsRequest = settingsRequest)

    override suspend fun setPaymentSettings(settingsRequest: SettingsRequest): Result<Any> =
            iziApiClient.setPaymentSettings(settingsRequest = settingsRequest)

    override suspend fun deleteProfile(): Result<Any> =
            iziApiClient.removeProfile()

    /**
     * Only the request's jsonObject is sent, not the request itself; validateProduct sends the
     * same form.
     */
    override suspend fun addProduct(addProductRequest: AddProductRequest): Result<AddProductResponse> =
            iziApiClient.addProduct(addProductRequest.jsonObject)

    override suspend fun canProductBePromoted(productId: Int): Result<Boolean> =
            iziApiClient.canProductBePromoted(productId)

    /**
     * Unlike addProduct, the whole EditProductRequest is handed to the client alongside productId.
     */
    override suspend fun editProduct(productId: Int, editProductRequest: EditProductRequest): Result<EditProductResponse> =
            iziApiClient.editProduct(productId, editProductRequest)

    /**
     * Sends the same jsonObject as addProduct, to the validation call instead.
     */
    override suspend fun validateProduct(addProductRequest: AddProductRequest): Result<Any> =
            iziApiClient.validateProduct(addProductRequest.jsonObject)

    override suspend fun getAttributes(categoryId: Int): Result<AttributesResponse> =
            iziApiClient.getAttributes(categoryId)

    override suspend fun getAddProductContext(): Result<AddProductContext> =
            iziApiClient.getAddProductContext()

    override suspend fun getEditProductContext(productId: Int): Result<EditProductContext> =
            iziApiClient.getEditProductContext(productId)

    /**
     * file and uuid are forwarded; the response type is shared with rotatePhoto.
     */
    override suspend fun uploadPhoto(file: File, uuid: String): Result<PhotoUploadResponse> =
            iziApiClient.uploadPhoto(file, uuid)

    override suspend fun rotatePhoto(photoId: Int, sessionId: String): Result<PhotoUploadResponse> =
            iziApiClient.rotatePhoto(photoId, sessionId)

    /**
     * updatePhotos and deletePhotos take the same id list and session id; an empty list is
     * forwarded as is.
     */
    override suspend fun updatePhotos(photoIds: List<Int>, sessionId: String): Result<Any> =
            iziApiClient.updatePhotos(photoIds, sessionId)

    override suspend fun deletePhotos(photoIds: List<Int>, sessionId: String): Result<Any> =
            iziApiClient.deletePhotos(photoIds, sessionId)

    override suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>> =
            iziApiClient.searchManufacturer(query)

    /**
     * The query is forwarded and the response mapped into a SimpleCategory list by
     * getCategoryRecommendationMapper.
     */
    override suspend fun getCategoryRecommendation(query: String): Result<List<SimpleCategory>> =
            iziApiClient.getRecommendedCategory(query)
                    .map(getCategoryRecommendationMapper)

    override suspend fun getCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse> =
            iziApiClient.getProductCommission(request)

    /**
     * The mapped result is a pair of Strings.
     */
    override suspend fun getAppVersion(): Result<Pair<String, String>> =
            iziApiClient.getAppVersion()
                    .map(getAppVersionMapper)

    /**
     * The map keys product ids to time-added Strings and goes to the client unchanged.
     */
    override suspend fun mergeFavorites(productIdsToTimeAdded: Map<Int, String>): Result<Any> =
            iziApiClient.mergeFavorites(productIdsToTimeAdded)

    override suspend fun addProductToFavorites(productId: Int): Result<Any> =
            iziApiClient.addProductToFavorites(productId)

    override suspend fun removeProductFromFavorites(productId: Int): Result<Any> =
            iziApiClient.removeProductFromFavorites(productId)

    /**
     * The subscription request is built from the four arguments, with filters converted by
     * getFiltersInput; smartCatId fills the field named smartcatId.
     */
    override suspend fun addToSubscription(searchTerm: String?, categoryId: Int?, smartCatId: Int?, filters: List<RequestFilter>): Result<Int> {
        val addRequest = SearchSubscription.Companion.AddRequest(
                searchTerm = searchTerm,
                categoryId = categoryId,
                smartcatId = smartCatId,
                filters = filters.getFiltersInput(),
        )
        // The response is reduced to an Int by get with addToSubscriptionMapper.
        return iziApiClient.addToSubscription(addRequest)
                .get(addToSubscriptionMapper)
    }

    /**
     * Builds the same AddRequest as addToSubscription from the same arguments, but sends it to the
     * check call.
     */
    override suspend fun checkSubscription(searchTerm: String?, categoryId: Int?, smartCatId: Int?, filters: List<RequestFilter>): Result<Int> {
        val addRequest = SearchSubscription.Companion.AddRequest(
                searchTerm = searchTerm,
                categoryId = categoryId,
                smartcatId = smartCatId,
                filters = filters.getFiltersInput(),
        )
        // The chain uses switchMap with checkSubscriptionMapper here instead of the get step used
        // when adding.
        return iziApiClient.checkSubscription(addRequest)
                .switchMap(checkSubscriptionMapper)
    }

    /**
     * Removal needs only the id, wrapped in RemoveRequest.
     */
    override suspend fun removeFromSubscription(id: Int): Result<Any> =
            iziApiClient.removeFromSubscription(SearchSubscription.Companion.RemoveRequest(id))

    /**
     * page is forwarded unchanged.
     */
    override suspend fun getSubscriptions(page: Int, pageSize: Int): Result<List<SearchSubscriptionListModel>> =
            iziApiClient.getSubscriptions(page, pageSize)
                    .map(getSubscriptionsMapper)

    override suspend fun getSubscriptionProducts(id: Int): Result<SearchSubscriptionProducts> =
            iziApiClient.getSubscriptionProducts(id)
                    .map(getSubscriptionProductsMapper)

    /**
     * The URL string is taken from the response by get.
     */
    override suspend fun getSubscriptionUrl(id: Int): Result<String> =
            iziApiClient.getSubscriptionUrl(id)
                    .get(getSubscriptionUrlMapper)

    override suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest): Result<Any> =
            iziApiClient.sendAppFeedback(appFeedbackRequest)

    /**
     * getSellerOrderInfoMapper is called with fullInfo to obtain the mapper, so the same seller
     * response can be mapped two ways depending on that flag.
     */
    override suspend fun getSellerOrderInfo(orderId: Int, fullInfo: Boolean): Result<OrderInfo> =
            iziApiClient.getOrderAsSeller(orderId)
                    .map(getSellerOrderInfoMapper(fullInfo))

    /**
     * The buyer side has no such flag and uses one fixed mapper.
     */
    override suspend fun getBuyerOrderInfo(orderId: Int): Result<OrderInfo> =
            iziApiClient.getOrderAsBuyer(orderId)
                    .map(getBuyerOrderInfoMapper)

    /**
     * page and pageSize are forwarded unchanged for both order lists.
     */
    override suspend fun getBuyerOrders(page: Int, pageSize: Int): Result<List<Order>> =
            iziApiClient.getBuyerOrders(page, pageSize)
                    .map(getBuyerOrdersMapper)

    override suspend fun getSellerOrders(page: Int, pageSize: Int): Result<List<Order>> =
            iziApiClient.getSellerOrders(page, pageSize)
                    .map(getSellerOrdersMapper)

    override suspend fun getOrderRefreshInfo(orderId: Int): Result<OrderRefreshModel> =
            iziApiClient.getOrderRefreshInfo(orderId)
                    .map(getOrderRefreshInfoMapper)

    /**
     * A null comment is sent as an empty string through orEmpty, unlike markAsSoldProduct which
     * forwards null.
     */
    override suspend fun cancel(orderId: Int, reasonId: Int, comment: String?): Result<Any> =
            iziApiClient.cancel(orderId, reasonId, comment.orEmpty())

    /**
     * The Int delivery option is turned into a name by DeliveryOptionObj.getNameForDeliveryInfo,
     * and that value, not the Int, is what the client receives.
     */
    override suspend fun getOrderConfirmData(orderId: Int, deliveryOption: Int): Result<OrderConfirmData> {
        val deliveryOptionText = DeliveryOptionObj.getNameForDeliveryInfo(deliveryOption)
        return iziApiClient.getOrderConfirmData(orderId, deliveryOptionText)
                .map(getOrderConfirmDataMapper)
    }

    override suspend fun getOrderDeliveryOption(orderId: Int): Result<Int> =
            iziApiClient.getOrderDeliveryOption(orderId)

    /**
     * The domain confirmation is copied field by field into the client's request: city and
     * warehouse become id-and-name responses, phone goes to phoneNumber and card.validated goes to
     * verified; a new field on OrderConfirmation is not sent unless it is copied here too.
     */
    override suspend fun confirm(orderId: Int, orderConfirmation: OrderConfirmation): Result<ShouldConfirmCounterparty> {
        val orderConfirmationRequest = OrderConfirmationRequest(
                cityResponse = CityResponse(
                        id = orderConfirmation.city.id,
                        name = orderConfirmation.city.name
                ),
                warehouseResponse = WarehouseResponse(
                        id = orderConfirmation.warehouse.id,
                        name = orderConfirmation.warehouse.name
                ),
                firstName = orderConfirmation.firstName,
                lastName = orderConfirmation.lastName,
                middleName = orderConfirmation.middleName,
                email = orderConfirmation.email,
                phoneNumber = orderConfirmation.phone,
                card = CardResponse(
                        id = orderConfirmation.card.id,
                        mask = orderConfirmation.card.mask,
                        source = orderConfirmation.card.source,
                        verified = orderConfirmation.card.validated
                ),
                productWeight = orderConfirmation.productWeight
        )
        // The response is mapped into ShouldConfirmCounterparty by confirmMapper.
        return iziApiClient.confirm(orderId, orderConfirmationRequest)
                .map(confirmMapper)
    }

    /**
     * Overload without details; this and confirmCounterparty both call the client's confirm, told
     * apart by argument type, an Int order id here and a String code there.
     */
    override suspend fun confirm(orderId: Int): Result<Any> =
            iziApiClient.confirm(orderId)

    override suspend fun markAsReceived(orderId: Int): Result<Any> =
            iziApiClient.markAsReceived(orderId)

    /**
     * Resolves to the client's confirm overload that takes the code string.
     */
    override suspend fun confirmCounterparty(code: String): Result<Any> =
            iziApiClient.confirm(code)

    /**
     * The product, count and payment option are forwarded and the response mapped into OrderPrice.
     */
    override suspend fun getOrderPrice(productId: Int, count: Int, paymentOption: Int): Result<OrderPrice> =
            iziApiClient.getOrderPrice(productId, count, paymentOption)
                    .map(getOrderPriceMapper)

    override suspend fun getUserIds(orderId: Int): Result<OrderUserIds> =
            iziApiClient.getOrderUserIds(orderId)
                    .map(getUserIdsMapper)

    override suspend fun getOrderOptions(orderId: Int): Result<OrderOptions> =
            iziApiClient.getOrderOptions(orderId)
                    .map(getOrderOptionsMapper)

    /**
     * The timestamp is taken from the device clock at call time in Moment's jsTimeZ form, and the
     * FCM token is fetched before the request; the two mark methods differ only in the status
     * constant.
     */
    override suspend fun markESNotificationDelivery(interactionId: String): Result<Any> {
        val mark = Moment(System.currentTimeMillis()).jsTimeZ
        val fcmToken = Firebase.getFCMToken()
        return iziApiClient.setESNotificationStatus(interactionId, mark, fcmToken, ESNotificationRequest.DELIVERED)
    }

    /**
     * Same steps as markESNotificationDelivery with the OPENED status.
     */
    override suspend fun markESNotificationOpen(interactionId: String): Result<Any> {
        val mark = Moment(System.currentTimeMillis()).jsTimeZ
        val fcmToken = Firebase.getFCMToken()
        return iziApiClient.setESNotificationStatus(interactionId, mark, fcmToken, ESNotificationRequest.OPENED)
    }

    /**
     * A null token or device id is sent as an empty string; fromHuawei is forwarded as given.
     */
    override suspend fun refreshFirebaseToken(firebaseToken: String?, deviceId: String?, fromHuawei: Boolean): Result<Any> =
            iziApiClient.refreshFirebaseToken(firebaseToken.orEmpty(), deviceId.orEmpty(), fromHuawei)


    override suspend fun updateLastVisit(): Result<Any> = iziApiClient.updateLastVisit()

    /**
     * Mapped into UserLastVisit by getUserLastVisitMapper.
     */
    override suspend fun getUserLastVisit(userId: Int): Result<UserLastVisit> =
            iziApiClient.getUserLastVisit(userId)
                    .map(getUserLastVisitMapper)


    /**
     * The banner list is extracted with get rather than map.
     */
    override suspend fun getBanners(): Result<List<Banner>> =
            iziApiClient.getBanners()
                    .get(getBannersMapper)

    override suspend fun getCookies(): Result<String> = iziApiClient.getCookies()

    /**
     * The Result is typed Any and returned without mapping.
     */
    override suspend fun isServerAvailable(): Result<Any> =
            iziApiClient.isServerAvailable()

    /**
     * isForSeller is forwarded to the client, and the response is mapped into
     * OrderCancellationReason values.
     */
    override suspend fun getOrderCancellationReasons(isForSeller: Boolean): Result<List<OrderCancellationReason>> =
            iziApiClient.getOrderCancellationReasons(isForSeller)
                    .map(getOrderCancellationReasonsMapper)

    /**
     * The url is requested as given, with no checks here.
     */
    override suspend fun makeGetRequest(url: String): Result<Any> =
            iziApiClient.makeGetRequest(url)

    /**
     * Uses the same cabinet banners call as getCabinetBanners but keeps only a Boolean derived by
     * getCanShowCommissionBannerMapper, so each of the two methods issues its own request every
     * time it is called.
     */
    override suspend fun getCanShowCommissionBanner(): Result<Boolean> =
            iziApiClient.getCabinetBanners()
                    .get(getCanShowCommissionBannerMapper)

    /**
     * Returns the query Data type as the client gives it, without mapping.
     */
    override suspend fun getCabinetBanners(): Result<CabinetBannersQuery.Data> =
            iziApiClient.getCabinetBanners()

    /**
     * Forwarded unchanged.
     */
    override suspend fun getPowPrefix(): Result<PowPrefix> =
            iziApiClient.getPowPrefix()

    /**
     * Used as the last step of chains that should report failures; it hands logErrorMapper to
     * ifError and returns that call's Result, so the chain keeps its type T.
     */
    private fun <T : Any> Result<T>.logError(): Result<T> =
            ifError(logErrorMapper)
}
