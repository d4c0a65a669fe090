/*
 * Extension properties on IziClientRemoteDataSource that give each remote call its mapper or
 * extractor by name, so call sites need not refer to the objects behind them. Most return a single
 * shared object. A few build a new instance bound to this source on every read, and some wrap a
 * function in a lambda with a fixed type. logErrorMapper routes any failure to Logger.
 */
package com.example.global.datarepository.remote

import com.lanrivel.graph_schema.ProductQuery
import com.lanrivel.graph_schema.AuthUserProductQuery
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.example.logger.Logger

/*
 * The mappers that IziClientRemoteDataSource hands each IziApiClient result to, under the names
 * its calls use; each is one of the mapper objects of this package.
 */
internal val IziClientRemoteDataSource.getCategoriesMapper get() = CategoriesMapper
internal val IziClientRemoteDataSource.getCategoriesCountMapper get() = CategoriesCountMapper
internal val IziClientRemoteDataSource.getCategoriesCountFilteredMapper get() = CatalogCategoriesCountMapper
internal val IziClientRemoteDataSource.getRegionsMapper get() = IziClientRemoteDataSourceGetRegions2
internal val IziClientRemoteDataSource.getNewProductsMapper get() = NewProductsExtractor
/**
 * Builds a new NewProductsMapper with this source on every read, so two reads give two instances,
 * unlike getNewProductsMapper, which always returns the same object.
 */
internal val IziClientRemoteDataSource.getNewProductsSeedUpdater get() = NewProductsMapper(this)
internal val IziClientRemoteDataSource.getCustomBlocksMapper get() = CustomBlocksMapper
internal val IziClientRemoteDataSource.getFavoriteProductsMapper get() = FavoriteProductsNodesMapper
internal val IziClientRemoteDataSource.getFavoriteProductsMapper2 get() = FavoriteProductsMapper
internal val IziClientRemoteDataSource.getSellerProductsMapper get() = SellerProductsMapper
internal val IziClientRemoteDataSource.getRelatedProductsMapper get() = IziClientRemoteDataSourceGetRelatedProducts2
internal val IziClientRemoteDataSource.getFeedMapper get() = FeedCatalogMapper
internal val IziClientRemoteDataSource.getSmartFeedMapper get() = FeedSmartCatMapper
internal val IziClientRemoteDataSource.getTopProductsMapper get() = TopProductsMapper
/**
 * These two also create a mapper bound to this source each time they are read.
 */
internal val IziClientRemoteDataSource.getAuthUserProductsMapper get() = AuthUserProductsMapper(this)
internal val IziClientRemoteDataSource.getAuthUserProductInfoMapper get() = AuthUserProductInfoMapper(this)
internal val IziClientRemoteDataSource.getVipProductsMapper get() = VipProductsMapper
/**
 * Typed as a suspend function so it can only run inside a coroutine. Each read returns a new
 * lambda that calls getProductFullInfo2.
 */
internal val IziClientRemoteDataSource.getProductFullInfoMapper: suspend (ProductQuery.Data) -> ProductFullInfo
    get() = { getProductFullInfo2(it) }
internal val IziClientRemoteDataSource.getDialogProductInfoMapper get() = DialogProductInfoMapper
/**
 * The !! turns a null result into a NullPointerException, so this getter either returns an
 * AuthUserProduct or throws.
 */
internal val IziClientRemoteDataSource.getProductManagementFullInfoGetter: (AuthUserProductQuery.Data) -> AuthUserProductQuery.AuthUserProduct
    get() = { IziClientRemoteDataSourceGetProductManagementFullInfo2(it)!! }
/**
 * Its input type is the getter's output above, so it maps the product that getter pulls out of the
 * query data.
 */
internal val IziClientRemoteDataSource.getProductManagementFullInfoMapper: suspend (AuthUserProductQuery.AuthUserProduct) -> ProductManagementFullInfo
    get() = { getProductManagementFullInfo3(it) }
internal val IziClientRemoteDataSource.getProductCheckoutInfoMapper get() = IziClientRemoteDataSourceGetProductCheckoutInfo2
internal val IziClientRemoteDataSource.getCatalogFiltersMapper get() = CatalogFiltersMapper
internal val IziClientRemoteDataSource.registerMapper get() = RegisterResponseMapper
internal val IziClientRemoteDataSource.updateAvatarMapper get() = UploadAvatarUrl
internal val IziClientRemoteDataSource.getCurrentUserMapper get() = AuthUserDataExtractor
internal val IziClientRemoteDataSource.getCurrentUserMapper2 get() = AuthUserMapper
internal val IziClientRemoteDataSource.getUserMapper get() = UserMapper
internal val IziClientRemoteDataSource.getUserPhoneNumberMapper get() = UserPhoneNumberMapper
internal val IziClientRemoteDataSource.getCategoryRecommendationMapper get() = CategoryRecommendationMapper
internal val IziClientRemoteDataSource.getAppVersionMapper get() = AppVersionMapper
internal val IziClientRemoteDataSource.addToSubscriptionMapper get() = AddToSubscriptionId
internal val IziClientRemoteDataSource.checkSubscriptionMapper get() = CheckSubscriptionResult
internal val IziClientRemoteDataSource.getSubscriptionsMapper get() = SubscriptionsMapper
internal val IziClientRemoteDataSource.getSubscriptionProductsMapper get() = SubscriptionProductsMapper
internal val IziClientRemoteDataSource.getSubscriptionUrlMapper get() = SubscriptionUrlMapper
/**
 * This is a function rather than a property, so each call builds a new SellerOrderInfoMapper with
 * the given fullInfo flag and this source.
 */
internal fun IziClientRemoteDataSource.getSellerOrderInfoMapper(fullInfo: Boolean) = SellerOrderInfoMapper(fullInfo, this)
/**
 * Builds a new BuyerOrderInfoMapper bound to this source on each read.
 */
internal val IziClientRemoteDataSource.getBuyerOrderInfoMapper get() = BuyerOrderInfoMapper(this)
internal val IziClientRemoteDataSource.getBuyerOrdersMapper get() = BuyerOrdersMapper
internal val IziClientRemoteDataSource.getSellerOrdersMapper get() = SellerOrdersMapper
internal val IziClientRemoteDataSource.getOrderRefreshInfoMapper get() = IziClientRemoteDataSourceGetOrderRefreshInfo2
internal val IziClientRemoteDataSource.getOrderConfirmDataMapper get() = OrderConfirmDataMapper
internal val IziClientRemoteDataSource.confirmMapper get() = ShouldConfirmCounterpartyMapper
internal val IziClientRemoteDataSource.getOrderPriceMapper get() = IziClientRemoteDataSourceGetOrderPrice2
internal val IziClientRemoteDataSource.getUserIdsMapper get() = UserIdsMapper
internal val IziClientRemoteDataSource.getOrderOptionsMapper get() = IziClientRemoteDataSourceGetOrderOptions2
internal val IziClientRemoteDataSource.getUserLastVisitMapper get() = UserLastVisitMapper
internal val IziClientRemoteDataSource.getBannersMapper get() = BannersMapper
internal val IziClientRemoteDataSource.getOrderCancellationReasonsMapper get() = OrderCancellationReasonsMapper
internal val IziClientRemoteDataSource.getCanShowCommissionBannerMapper get() = CanShowCommissionBannerMapper

/**
 * Each read returns a new lambda that hands the throwable to Logger.throwable and returns Unit, so
 * the failure is logged and not rethrown.
 */
internal val IziClientRemoteDataSource.logErrorMapper: (Throwable) -> Unit get() = { Logger.throwable(it) }
