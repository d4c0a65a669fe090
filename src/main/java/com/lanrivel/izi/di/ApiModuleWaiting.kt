package com.lanrivel.izi.di

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.core_remote.On401Handler
import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.feature_notifications_impl.data.NotificationsDataRepository
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.data.domain.PromoGiftDataRepository
import com.lanrivel.feature_promo_gift_impl.data.network.PromoGiftApiClient
import com.lanrivel.feature_reviews_impl.data.ReviewsDataRepository
import com.lanrivel.feature_search_impl.data.SearchDataRepository
import com.lanrivel.feature_top_vip_impl.remote.TopVipDataRepository
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.ballance_api.data.BalanceDataRepository
import com.lanrivel.izi.data.stats.ProductStatsDataSource
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.datarepository.refreshing.ProductsRereshingDataRepository
import com.lanrivel.izi.datarepository.regions.RegionDataRepository
import com.lanrivel.izi.datarepository.subscription.SearchSubscriptionDataRepository
import com.lanrivel.izi.feature_bonuses_api.BonusDataRepository
import com.lanrivel.izi.feature_deals_impl.data.DealsDataRepository
import com.lanrivel.izi.global.categories.VersionDataSource
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.productapi.ProductDataRepository
import com.example.auth.data.AuthDataSource
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.chat.data.AlertDataRepository
import com.example.chat.data.draft.DraftDataRepository
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.IziApolloClientFactory
import com.example.iziapiclient.ResponseErrorInterceptor
import com.example.iziapiclient.RetrofitClientFactory
import com.example.izipay.IziPayClient
import com.example.orderapi.OrdersDataRepository
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * Each single<T> gives one instance per Koin application, built on first request rather than when
 * the module loads. Listing order therefore does not affect resolution.
 */

/**
 * The definitions of apiModule whose classes are not in the build yet (left-out.txt). Each one
 * moves into ApiModule.kt as soon as its classes compile; App loads apiModule only.
 */
val apiModuleWaiting = module {
    single<ReviewsDataRepository>(definition = ReviewsDataRepositoryDefinition)
    single<NotificationsDataRepository>(definition = NotificationsDataRepositoryDefinition)

    // --- Product Statistics ---
    single<ProductStatisticsDataRepository>(definition = ProductStatisticsDataRepositoryDefinition)
    // ProductStatsDataSource, ProductStatsDataRepository and ProductStatisticsDataRepository are
    // three distinct keys, each with its own singleton instance.
    single<ProductStatsDataSource>(definition = NetworkProductStatsDataSourceDefinition)
    single<ProductStatsDataRepository>(definition = IziProductStatsDataRepositoryDefinition)
}
