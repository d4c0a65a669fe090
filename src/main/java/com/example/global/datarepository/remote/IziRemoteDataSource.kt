/*
 * Declares the contract for remote data access as a single interface with no state of its own.
 * Every member is a suspend function, so it can only be called from a coroutine or another suspend
 * function, and every result comes back wrapped in Result rather than as a bare value. Callers
 * pass plain ids, page numbers, page sizes and request objects in, then unwrap the payload
 * themselves. Several payloads are nullable or paired, so a successful Result may still hold null.
 * The photo calls carry a sessionId string on each call rather than relying on stored state.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.CabinetBannersQuery
import com.lanrivel.izi.authuserapi.AuthUser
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
import com.example.iziapiclient.models.CategoryFilter
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.PowPrefix
import com.example.iziapiclient.models.RequestFilter
import com.example.iziapiclient.models.SortingListItem
import com.example.iziapiclient.models.delivery.DeliverySettingsResponse
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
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
import com.example.iziapiclient.models.user.FeedbackGroup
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

import java.io.File

import kotlin.Pair

interface IziRemoteDataSource {
    /**
     * The User inside the Result is nullable, so a call that succeeds may still carry no user;
     * check the value as well as the Result.
     */
    suspend fun getUser(id: Int): Result<User?>
    suspend fun isUserExist(phone: String): Result<Boolean>
    suspend fun getCurrentUser(): Result<AuthUser>
    /**
     * Returns two lists in one Pair, products first and sorting options second; there is no page
     * argument here, only the size passed beside the request.
     */
    suspend fun getFeed(feedRequest: FeedRequest, size: Int): Result<Pair<List<Product>, List<SortingListItem>>>
    /**
     * Takes the same FeedRequest as getFeed but yields only Int ids, with no size argument in the
     * signature.
     */
    suspend fun getFeedIds(feedRequest: FeedRequest): Result<List<Int>>
    suspend fun getCustomBlocks(productsPerPage: Int): Result<List<CustomProductBlock>>
    suspend fun getSubscriptions(page: Int, pageSize: Int): Result<List<SearchSubscriptionListModel>>
    suspend fun getSubscriptionProducts(id: Int): Result<SearchSubscriptionProducts>
    /**
     * The Pair holds the filters first and a single Int second, built from the same FeedRequest
     * type the feed calls use.
     */
    suspend fun getCatalogFilters(feedRequest: FeedRequest): Result<Pair<List<Filter>, Int>>
    /**
     * Shares its exact parameter list and Int result with checkSubscription, so a caller can build
     * the arguments once and pass them to either; the three leading criteria may each be null, and
     * filters may be an empty list.
     */
    suspend fun addToSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>
    ): Result<Int>
    suspend fun checkSubscription(
        searchTerm: String?,
        categoryId: Int?,
        smartCatId: Int?,
        filters: List<RequestFilter>
    ): Result<Int>
    /**
     * A Result<Any> payload, here and in the other members typed that way, gives callers nothing
     * typed to read, only the outcome of the call.
     */
    suspend fun removeFromSubscription(id: Int): Result<Any>
    suspend fun getRegions(searchTerm: String): Result<List<RegionSearchData>>
    suspend fun getSubscriptionUrl(id: Int): Result<String>
    suspend fun getFavoriteProducts(page: Int, size: Int): Result<List<Product>>
    /**
     * Because the argument is a Map, each product id can appear only once with a single String
     * value, so duplicate ids collapse before the call is made.
     */
    suspend fun mergeFavorites(productIdsToTimeAdded: Map<Int, String>): Result<Any>
    suspend fun removeProductFromFavorites(productId: Int): Result<Any>
    suspend fun addProductToFavorites(productId: Int): Result<Any>
    suspend fun getProductOwnerId(productId: Int): Result<Int>
    suspend fun getUserLastVisit(userId: Int): Result<UserLastVisit>
    suspend fun updateLastVisit(): Result<Any>
    /**
     * The first element of the returned Pair is a String? like the version parameter, so it can be
     * stored and passed back as the version on a later call; either may be null.
     */
    suspend fun getCategories(version: String?): Result<Pair<String?, List<Category>>>
    suspend fun getSellerProducts(page: Int, size: Int, sellerId: Int): Result<List<Product>>
    suspend fun deleteProfile(): Result<Any>
    suspend fun getBuyerOrders(page: Int, pageSize: Int): Result<List<Order>>
    suspend fun getSellerOrders(page: Int, pageSize: Int): Result<List<Order>>
    suspend fun getDialogProductInfo(id: Int): Result<DialogProductInfo>
    suspend fun getBuyerOrderInfo(orderId: Int): Result<OrderInfo>
    suspend fun getCookies(): Result<String?>
    suspend fun getRelatedProducts(page: Int, size: Int, productId: Int): Result<List<Product>>
    suspend fun getCabinetBanners(): Result<CabinetBannersQuery.Data>
    suspend fun getBanners(): Result<List<Banner>>
    suspend fun refreshAll(): Result<Any>
    /**
     * Both login calls return a nullable String inside the Result, so success can still carry
     * null.
     */
    suspend fun loginViaFacebook(token: String): Result<String?>
    suspend fun loginViaGoogle(code: String): Result<String?>
    /**
     * firebaseToken and deviceId may each be null, while the Boolean flag must always be given.
     */
    suspend fun refreshFirebaseToken(
        firebaseToken: String?,
        deviceId: String?,
        fromHuawei: Boolean
    ): Result<Any>
    /**
     * The code is nullable here and in registerConfirmPhone, so both can be called without one.
     */
    suspend fun oauthRegisterConfirmPhone(userInfo: String, phone: String, code: String?): Result<String?>
    /**
     * register, oauthRegister and changePhone all take the same prefix and nonce String pair next
     * to the phone; only register yields a nullable RegisterResponse.
     */
    suspend fun register(
        phone: String,
        name: String,
        prefix: String,
        nonce: String
    ): Result<RegisterResponse?>
    suspend fun registerConfirmPhone(phone: String, name: String, code: String?): Result<String?>
    suspend fun oauthRegister(
        userInfo: String,
        phone: String,
        prefix: String,
        nonce: String
    ): Result<String?>
    suspend fun getOrderRefreshInfo(orderId: Int): Result<OrderRefreshModel>
    /**
     * Takes the same AddProductRequest as addProduct but returns only an untyped result, so one
     * request object can be passed here first and then to addProduct.
     */
    suspend fun validateProduct(addProductRequest: AddProductRequest): Result<Any>
    suspend fun addProduct(addProductRequest: AddProductRequest): Result<AddProductResponse>
    /**
     * Unlike addProduct, editing needs the product id beside the request.
     */
    suspend fun editProduct(productId: Int, editProductRequest: EditProductRequest): Result<EditProductResponse>
    suspend fun getAttributes(categoryId: Int): Result<AttributesResponse>
    suspend fun searchManufacturer(query: String): Result<List<AddProductAttribute>>
    /**
     * These five listing calls share one shape: page and pageSize in, a list of OwnProduct out.
     */
    suspend fun getProductsToUpdate(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getActiveProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getDeactivatedProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getModerationProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getSoldProducts(page: Int, pageSize: Int): Result<List<OwnProduct>>
    suspend fun getProductCheckoutInfo(id: Int): Result<ProductCheckoutInfo>
    suspend fun getProductFullInfo(id: Int): Result<ProductFullInfo>
    suspend fun getProductManagementFullInfo(id: Int): Result<ProductManagementFullInfo>
    /**
     * The Pair's second element is nullable here, while getTopProducts returns a non-null String
     * in that place.
     */
    suspend fun getVipProducts(page: Int, size: Int): Result<Pair<List<Product>, String?>>
    /**
     * seed is a String and the Pair's second element is a String too, so a caller can feed the
     * returned value back as the seed on the next call.
     */
    suspend fun getTopProducts(feedRequest: FeedRequest, size: Int, seed: String): Result<Pair<List<Product>, String>>
    suspend fun getNewProducts(page: Int, size: Int): Result<List<Product>>
    suspend fun getAuthUserProductCount(): Result<List<Int>>
    suspend fun canProductBePromoted(productId: Int): Result<Boolean>
    suspend fun activateProduct(id: Int): Result<Any>
    /**
     * type is a plain Int and comment may be null; the signature puts no limit on the range of
     * type.
     */
    suspend fun markAsSoldProduct(id: Int, type: Int, comment: String?): Result<Any>
    suspend fun deactivateProduct(id: Int): Result<Any>
    suspend fun deleteProduct(id: Int): Result<Any>
    suspend fun getProductsToUpdateCount(): Result<Int>
    /**
     * A successful call can still carry a null OwnProduct.
     */
    suspend fun getAuthUserProductInfo(productId: Int): Result<OwnProduct?>
    suspend fun getAddProductContext(): Result<AddProductContext>
    suspend fun getEditProductContext(productId: Int): Result<EditProductContext>
    suspend fun getDeliverySettings(): Result<DeliverySettingsResponse>
    suspend fun getCommission(request: ProductCommissionRequest): Result<ProductCommissionResponse>
    suspend fun setDeliverySettings(settingsRequest: SettingsRequest): Result<Any>
    suspend fun setPaymentSettings(settingsRequest: SettingsRequest): Result<Any>
    /**
     * Both overloads return lists of Int pairs; the no-argument one takes neither a CategoryFilter
     * nor a smartCatId.
     */
    suspend fun getCategoriesCount(categoryFilter: CategoryFilter, smartCatId: Int?): Result<List<Pair<Int, Int>>>
    suspend fun getCategoriesCount(): Result<List<Pair<Int, Int>>>
    suspend fun makeGetRequest(url: String): Result<Any>
    suspend fun getCategoryRecommendation(query: String): Result<List<SimpleCategory>>
    suspend fun removeSocialNetwork(id: Int): Result<Any>
    suspend fun getUserIds(orderId: Int): Result<OrderUserIds>
    suspend fun getOrderConfirmData(orderId: Int, deliveryOption: Int): Result<OrderConfirmData>
    suspend fun getOrderDeliveryOption(orderId: Int): Result<Int>
    suspend fun getOrderOptions(orderId: Int): Result<OrderOptions>
    suspend fun getOrderPrice(productId: Int, count: Int, paymentOption: Int): Result<OrderPrice>
    suspend fun getSmartCategoryName(smartCatId: Int): Result<String>
    /**
     * addressId is a nullable Long, while every other numeric id in this interface is an Int.
     */
    suspend fun changeProfile(
        firstName: String,
        lastName: String,
        username: String,
        addressId: Long?
    ): Result<Any>
    /**
     * Takes a path String rather than a File, unlike uploadPhoto, and returns a nullable String.
     */
    suspend fun updateAvatar(path: String): Result<String?>
    suspend fun confirmCounterparty(code: String): Result<Any>
    suspend fun changeLocale(locale: String): Result<Any>
    suspend fun changeEmail(newEmail: String): Result<Any>
    suspend fun changePhone(phone: String, prefix: String, nonce: String): Result<Any>
    suspend fun validatePhoneChanging(phone: String, code: String): Result<Any>
    suspend fun sendConfirmEmail(email: String): Result<Any>
    suspend fun getOrderCancellationReasons(isForSeller: Boolean): Result<List<OrderCancellationReason>>
    /**
     * comment may be null, while orderId and reasonId are required Ints.
     */
    suspend fun cancel(orderId: Int, reasonId: Int, comment: String?): Result<Any>
    suspend fun markAsReceived(orderId: Int): Result<Any>
    suspend fun confirm(orderId: Int): Result<Any>
    /**
     * This overload adds an OrderConfirmation and returns a typed ShouldConfirmCounterparty,
     * unlike the one-argument confirm above; the two are told apart only by their parameters.
     */
    suspend fun confirm(orderId: Int, orderConfirmation: OrderConfirmation): Result<ShouldConfirmCounterparty>
    suspend fun markESNotificationDelivery(interactionId: String): Result<Any>
    suspend fun markESNotificationOpen(interactionId: String): Result<Any>
    /**
     * Unlike getBuyerOrderInfo, this takes a fullInfo flag; both return the same OrderInfo type.
     */
    suspend fun getSellerOrderInfo(orderId: Int, fullInfo: Boolean): Result<OrderInfo>
    suspend fun getCanShowCommissionBanner(): Result<Boolean>
    suspend fun sendAppFeedback(appFeedbackRequest: AppFeedbackRequest): Result<Any>
    suspend fun getUserPhoneNumber(signedProductId: String): Result<String>
    suspend fun sendFeedback(feedback: Feedback): Result<Any>
    /**
     * Takes a list of ids but returns a single nullable FeedbackGroup, not one result per id.
     */
    suspend fun getFeedback(complaintIds: List<Int>): Result<FeedbackGroup?>
    /**
     * Returns a Boolean inside the Result rather than an untyped value.
     */
    suspend fun switchAutorenew(promoId: Int): Result<Boolean>

    /**
     * The upload pairs a File with a uuid String; rotatePhoto returns the same PhotoUploadResponse
     * type.
     */
    suspend fun uploadPhoto(file: File, uuid: String): Result<PhotoUploadResponse>
    /**
     * Two levels of null: the Pair itself may be null, and when present its second String may be
     * null while the first may not.
     */
    suspend fun getAppVersion(): Result<Pair<String, String?>?>
    /**
     * updatePhotos, rotatePhoto and deletePhotos each need the sessionId on every call, since the
     * interface holds no session.
     */
    suspend fun updatePhotos(photoIds: List<Int>, sessionId: String): Result<Any>
    suspend fun rotatePhoto(photoId: Int, sessionId: String): Result<PhotoUploadResponse>
    suspend fun deletePhotos(photoIds: List<Int>, sessionId: String): Result<Any>
    /**
     * The PowPrefix may be null inside a successful Result.
     */
    suspend fun getPowPrefix(): Result<PowPrefix?>
    suspend fun isServerAvailable(): Result<Any>
}
