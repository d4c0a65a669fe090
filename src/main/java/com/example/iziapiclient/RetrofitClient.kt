/*
 * Declares the app's HTTP API as a Retrofit service, where each method maps to one endpoint and,
 * once passed to RetrofitClientFactory.build, becomes a request on the factory's shared OkHttp
 * client. Every method returns a Deferred that the coroutine call adapter completes with a
 * Response, so callers await it and check the status themselves: non-2xx codes arrive as ordinary
 * Responses, while connection failures complete the Deferred exceptionally. All fixed paths start
 * with a slash, so they resolve from the host root, and the factory then swaps scheme, host and
 * port per request. Gson serializes request bodies and parses JsonObject replies.
 */
package com.example.iziapiclient

import com.lanrivel.feature_top_vip_impl.remote.models.EmptyRequest
import com.example.iziapiclient.models.FeedbackRequest
import com.example.iziapiclient.models.FirebaseRefreshTokenRequest
import com.example.iziapiclient.models.auth.IsUserExistRequest
import com.example.iziapiclient.models.auth.OAuthLoginRequestFacebook
import com.example.iziapiclient.models.auth.OAuthLoginRequestGoogle
import com.example.iziapiclient.models.auth.OAuthRegisterPhoneConfirmationRequest
import com.example.iziapiclient.models.auth.OAuthRegisterRequest
import com.example.iziapiclient.models.auth.PasswordRecoveryConfirmationRequest
import com.example.iziapiclient.models.auth.RegisterPhoneConfirmRequest
import com.example.iziapiclient.models.auth.RegisterRequest
import com.example.iziapiclient.models.cards.DeleteCardCardRequest
import com.example.iziapiclient.models.cards.SavePrimaryCardRequest
import com.example.iziapiclient.models.cards.VerifyCardRequest
import com.example.iziapiclient.models.delivery.AddCardRequest
import com.example.iziapiclient.models.delivery.SettingsRequest
import com.example.iziapiclient.models.favorites.AddProductToFavoritesRequest
import com.example.iziapiclient.models.favorites.FavoriteMergeRequest
import com.example.iziapiclient.models.feedback.AppFeedbackRequest
import com.example.iziapiclient.models.notifications.ESNotificationRequest
import com.example.iziapiclient.models.order.CancelOrderRequest
import com.example.iziapiclient.models.order.CounterpartyConfirmRequest
import com.example.iziapiclient.models.order.OrderConfirmationRequest
import com.example.iziapiclient.models.order.OrderPaymentRequest
import com.example.iziapiclient.models.order.OrderPriceRequest
import com.example.iziapiclient.models.order.OrderValidationRequest
import com.example.iziapiclient.models.order.PurchaseRequest
import com.example.iziapiclient.models.product.DeactivateRequest
import com.example.iziapiclient.models.product.DeletePhotosRequest
import com.example.iziapiclient.models.product.ProductCommissionRequest
import com.example.iziapiclient.models.product.RotatePhotoRequest
import com.example.iziapiclient.models.product.UpdatePhotosRequest
import com.example.iziapiclient.models.searchsubscription.SearchSubscription
import com.example.iziapiclient.models.stats.ProductStatsByDaysRequest
import com.example.iziapiclient.models.stats.ProductStatsFullRequest
import com.example.iziapiclient.models.stats.ProductsStatsRequest
import com.example.iziapiclient.models.user.ChangeEmailRequest
import com.example.iziapiclient.models.user.ChangeGeneralInfoRequest
import com.example.iziapiclient.models.user.ChangeLangRequest
import com.example.iziapiclient.models.user.ChangePasswordRequest
import com.example.iziapiclient.models.user.ChangePhoneRequest
import com.google.gson.JsonObject
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Some methods share a name but take different body types. These are Kotlin overloads, and the
 * compiler picks one by the argument's static type. Where their paths differ (verifyCard,
 * getProductStatsFull), that type alone decides which endpoint is hit.
 */
interface RetrofitClient {

    /**
     * Neither registration call sends X-Device-Id. Only the phone-confirmation and social login
     * methods take it as an explicit header.
     */
    @POST("/mobile-api/v1/auth/register")
    fun registerAsync(@Body registerRequest: RegisterRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/oauth/register")
    fun oauthRegister(@Body registerRequest: OAuthRegisterRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/auth/register_phone_confirmation")
    fun registerConfirmPhoneAsync(@Body registerRequest: RegisterPhoneConfirmRequest, @Header("X-Device-Id") deviceId: String): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/oauth/register_phone_confirmation")
    fun oauthRegisterPhoneConfirmation(@Body registerRequest: OAuthRegisterPhoneConfirmationRequest, @Header("X-Device-Id") deviceId: String): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/oauth/login/facebook")
    fun loginFacebook(@Body loginRequest: OAuthLoginRequestFacebook, @Header("X-Device-Id") deviceId: String): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/oauth/login/google")
    fun loginGoogle(@Body loginRequest: OAuthLoginRequestGoogle, @Header("X-Device-Id") deviceId: String): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/pow/prefix")
    fun getPowPrefix(): Deferred<Response<JsonObject>>

    /**
     * This shares its body type with setPaymentSettings, and only the path differs, so the same
     * SettingsRequest can be posted to either endpoint.
     */
    @POST("/mobile-api/v1/delivery/user-settings")
    fun setDeliverySettings(@Body request: SettingsRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/delivery/user-payment-settings")
    fun setPaymentSettings(@Body request: SettingsRequest): Deferred<Response<JsonObject>>

    /**
     * Add and remove take the same AddProductToFavoritesRequest, so the path alone tells the
     * server which action to apply.
     */
    @POST("/mobile-api/v1/favorite/add")
    fun addToFavorites(@Body addProductToFavoritesRequest: AddProductToFavoritesRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/favorite/remove")
    fun removeFromFavorites(@Body addProductToFavoritesRequest: AddProductToFavoritesRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/favorite/merge")
    fun mergeFavorites(@Body favoriteMergeRequest: FavoriteMergeRequest): Deferred<Response<JsonObject>>

    /**
     * There is no body parameter, so Retrofit sends the POST with an empty body rather than a
     * serialized object.
     */
    @POST("/mobile-api/v1/user/update_last_visit")
    fun updateLastVisit(): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/remove_social_account/{account_id}")
    fun removeSocialNetwork(@Path("account_id") id: Int): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/change_password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Deferred<Response<JsonObject>>

    /**
     * changePhone has two overloads on the same path. This one sends a
     * PasswordRecoveryConfirmationRequest and the next a ChangePhoneRequest, so the argument's
     * type sets the body shape while the endpoint stays the same.
     */
    @POST("/mobile-api/v1/user/settings/change_phone")
    fun changePhone(@Body confirmationRequest: PasswordRecoveryConfirmationRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/change_phone")
    fun changePhone(@Body changePhoneRequest: ChangePhoneRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/change_profile")
    fun changeProfile(@Body changeGeneralInfoRequest: ChangeGeneralInfoRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/change_email")
    fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/complaint")
    fun sendComplaint(@Body feedbackRequest: FeedbackRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/send_confirmation_email")
    fun sendEmail(): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/app_feedback")
    fun addAppFeedback(@Body appFeedbackRequest: AppFeedbackRequest): Deferred<Response<JsonObject>>

    /**
     * Product payloads are raw JsonObject trees that Gson sends as is, with no typed model in
     * between. This call posts to add_confirmation, validateProduct posts the same kind of tree to
     * product/add, and getAddProductContext GETs product/add. Editing uses edit/{id} for both its
     * GET and POST.
     */
    @POST("/mobile-api/v1/product/add_confirmation")
    fun addProduct(@Body addProductRequest: JsonObject): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/edit/{id}")
    fun editProduct(@Path("id") id: Int, @Body addProductRequest: JsonObject): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/deactivate/{product_id}")
    fun deactivateProduct(@Path("product_id") id: Int, @Body deactivateRequest: DeactivateRequest): Deferred<Response<JsonObject>>

    /**
     * EmptyRequest is an object used as a default argument. Kotlin fills it in before Retrofit's
     * proxy sees the call, so a body is always serialized even when the caller passes only the id.
     */
    @POST("/mobile-api/v1/product/promo/autorenew/{promo_id}")
    fun switchAutorenew(@Path("promo_id") id: Int, @Body emptyRequest: EmptyRequest = EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/activate/{product_id}")
    fun activateProduct(@Path("product_id") id: Int): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/delete/{product_id}")
    fun deleteProduct(@Path("product_id") id: Int): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/refresh-all")
    fun refreshAllProducts(@Body emptyRequest: EmptyRequest = EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/commission")
    fun getProductCommission(@Body request: ProductCommissionRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/photo/upload")
    @Multipart
    fun uploadPhoto(@Part file: MultipartBody.Part, @Part("upload_session_id") session: RequestBody): Deferred<Response<JsonObject>>

    /**
     * This uses the same multipart encoding as uploadPhoto, but sends only the file part with no
     * session part.
     */
    @POST("/mobile-api/v1/photo/upload_avatar")
    @Multipart
    fun uploadAvatar(@Part file: MultipartBody.Part): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/photo/delete")
    fun deletePhotos(@Body deletePhotosRequest: DeletePhotosRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/photo/rotate")
    fun rotatePhoto(@Body rotatePhotoRequest: RotatePhotoRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/photo/update")
    fun updatePhotoState(@Body updatePhotosRequest: UpdatePhotosRequest): Deferred<Response<JsonObject>>

    /**
     * Response<Void> keeps only status and headers, because Retrofit discards the body. Callers
     * therefore judge availability by the status code or by the Deferred failing.
     */
    @GET("/mobile-api/v1/healthcheck")
    fun isAvailable(): Deferred<Response<Void>>

    /**
     * Both approve overloads use one path. The EmptyRequest form must be passed its argument
     * explicitly here, since it has no default, and the OrderConfirmationRequest form sends
     * confirmation data instead.
     */
    @POST("/mobile-api/v1/order/{order_id}/approve")
    fun approve(@Path("order_id") orderId: Int, @Body emptyRequest: EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/{order_id}/approve")
    fun approve(@Path("order_id") orderId: Int, @Body orderConfirmationRequest: OrderConfirmationRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/{order_id}/cancel")
    fun cancel(@Path("order_id") orderId: Int, @Body cancelOrderRequest: CancelOrderRequest): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/order/{order_id}/payment-status")
    fun getOrderPaymentStatus(@Path("order_id") orderId: Int): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/{order_id}/payment")
    fun orderPayment(@Path("order_id") orderId: Int, @Body orderPaymentRequest: OrderPaymentRequest): Deferred<Response<JsonObject>>

    /**
     * validateOrder and createOrder take the same OrderValidationRequest and differ only by the
     * trailing /validate segment. One built request can therefore be validated and then submitted
     * unchanged.
     */
    @POST("/mobile-api/v1/order/create/{product_id}/validate")
    fun validateOrder(@Path("product_id") productId: Int, @Body orderValidationRequest: OrderValidationRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/price")
    fun getOrderPrice(@Body orderPriceRequest: OrderPriceRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/create/{product_id}")
    fun createOrder(@Path("product_id") productId: Int, @Body orderValidationRequest: OrderValidationRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/product/add")
    fun validateProduct(@Body addProductRequest: JsonObject): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/counterparty/confirm")
    fun confirmCounterparty(@Body counterpartyConfirmRequest: CounterpartyConfirmRequest): Deferred<Response<JsonObject>>

    /**
     * delivery_provider is a free String that is URL-encoded into the path. Nothing here restricts
     * which provider names are passed.
     */
    @GET("/mobile-api/v1/delivery/{delivery_provider}/regions")
    fun getDeliveryRegions(@Path("delivery_provider") deliveryProvider: String): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/auth/user-by-phone")
    fun isUserExist(@Body isUserExistRequest: IsUserExistRequest): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/delivery/user-settings/context")
    fun getDeliverySettings(): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/delivery/{delivery_provider}/cities")
    fun getDeliveryCities(@Path("delivery_provider") deliveryProvider: String, @Query("name") name: String?): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/delivery/{delivery_provider}/warehouses")
    fun getDeliveryWarehouses(@Path("delivery_provider") deliveryProvider: String, @Query("city_id") cityId: String): Deferred<Response<JsonObject>>

    /**
     * cityId is always sent. With name null, the URL carries only ?city_id=<id>.
     */
    @GET("/mobile-api/v1/delivery/{delivery_provider}/streets")
    fun getDeliveryStreets(@Path("delivery_provider") deliveryProvider: String, @Query("city_id") cityId: String, @Query("name") name: String?): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/manufacturer/values")
    fun searchManufacturer(@Query("search_term") searchTerm: String): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/product/add")
    fun getAddProductContext(): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/category/attributes")
    fun getAttributes(@Query("category_id") id: Int): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/product/edit/{id}")
    fun getEditProductContext(@Path("id") productId: Int): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/regions_search")
    fun getRegions(@Query("search_term") searchTerm: String): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/product/sellers_phone")
    fun getUserPhoneNumber(@Query("signed_product_id") signedProductId: String): Deferred<Response<JsonObject>>

    /**
     * A List query expands into repeated keys, so listOf(1, 2) becomes ?type=1&type=2, and an
     * empty list adds no type parameter.
     */
    @GET("/mobile-api/v1/complaint")
    fun getComplaintReason(@Query("type") types: List<Int>): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/app_versions")
    fun getVersion(): Deferred<Response<JsonObject>>

    @GET
    fun makeGetRequest(@Url url: String): Deferred<Response<String>>

    @POST("/mobile-api/v1/user/fcm/add")
    fun refreshFirebaseToken(@Body refreshTokenRequest: FirebaseRefreshTokenRequest): Deferred<Response<JsonObject>>

    /**
     * verifyCard has overloads on two paths. A SavePrimaryCardRequest posts here (the same body
     * type that savePrimaryCard sends to card/save-primary), while a VerifyCardRequest posts to
     * .../confirm. Passing the other type reaches the other endpoint without any error.
     */
    @POST("/mobile-api/v1/payments/card-verification")
    fun verifyCard(@Body saveCardRequest: SavePrimaryCardRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/card-verification/confirm")
    fun verifyCard(@Body verifyCardRequest: VerifyCardRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/widget/key")
    fun getWidgetKey(@Body emptyRequest: EmptyRequest = EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/widget/lookup")
    fun addCard(@Body addCardRequest: AddCardRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/widget/purchase/order")
    fun purchase(@Body addCardRequest: PurchaseRequest): Deferred<Response<JsonObject>>

    @GET("/mobile-api/v1/payments/card/confirmation-status")
    fun isCardConfirmed(@Query("card_id") cardId: String): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/card/save-primary")
    fun savePrimaryCard(@Body savePrimaryCardRequest: SavePrimaryCardRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/payments/card/delete")
    fun deleteCard(@Body deleteCardCardRequest: DeleteCardCardRequest): Deferred<Response<JsonObject>>

    /**
     * getSubscription posts the same AddRequest type that addToSubscription uses, and only removal
     * has its own RemoveRequest body.
     */
    @POST("/mobile-api/v1/smartcat/subscription/add")
    fun addToSubscription(@Body request: SearchSubscription.Companion.AddRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/smartcat/subscription/get")
    fun getSubscription(@Body request: SearchSubscription.Companion.AddRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/smartcat/subscription/remove")
    fun removeFromSubscription(@Body request: SearchSubscription.Companion.RemoveRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/set_lang")
    fun changeLang(@Body changeLangRequest: ChangeLangRequest): Deferred<Response<JsonObject>>

    /**
     * As with switchAutorenew, the EmptyRequest default is supplied by Kotlin, so callers pass
     * only the subscription id.
     */
    @POST("/mobile-api/v1/smartcat/subscription/{subscription_id}")
    fun getSubscriptionUrl(@Path("subscription_id") id: Int, @Body emptyRequest: EmptyRequest = EmptyRequest): Deferred<Response<JsonObject>>

    /**
     * The statz paths sit outside /mobile-api/v1 but resolve against the same host. The factory's
     * host rewrite and headers therefore apply to them too.
     */
    @POST("/statz/s")
    fun getProductStats(@Body productsStatsRequest: ProductsStatsRequest): Deferred<Response<JsonObject>>

    /**
     * There are two overloads named getProductStatsFull. A ProductStatsFullRequest posts to
     * /statz/s/{product_id}, and a ProductStatsByDaysRequest posts to
     * /statz/s/{product_id}/by_days.
     */
    @POST("/statz/s/{product_id}")
    fun getProductStatsFull(
        @Path("product_id") productId: Int,
        @Body productStatsFullRequest: ProductStatsFullRequest
    ): Deferred<Response<JsonObject>>

    @POST("/statz/s/{product_id}/by_days")
    fun getProductStatsFull(
        @Path("product_id") productId: Int,
        @Body productStatsFullRequest: ProductStatsByDaysRequest
    ): Deferred<Response<JsonObject>>

    /**
     * This is the only PUT in the interface. interaction_uid is URL-encoded as a String segment,
     * and the reply body is discarded as with isAvailable.
     */
    @PUT("/mobile-api/v1/esputnik/interaction/{interaction_uid}/status")
    fun markESNotification(
        @Path("interaction_uid") id: String,
        @Body body: ESNotificationRequest
    ): Deferred<Response<Void>>

    /**
     * These two calls take EmptyRequest with no default, so callers must pass it explicitly.
     */
    @POST("/mobile-api/v1/auth/cookie-session")
    fun getAuthCookies(@Body request: EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/user/settings/remove_profile")
    fun removeProfile(@Body request: EmptyRequest): Deferred<Response<JsonObject>>

    @POST("/mobile-api/v1/order/{order_id}/mark-received")
    fun markAsReceived(@Path("order_id") orderId: Int): Deferred<Response<JsonObject>>
}
