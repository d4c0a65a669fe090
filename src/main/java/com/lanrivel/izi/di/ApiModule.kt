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
internal val apiModule = module {

    // --- Core Network ---
    single<On401Handler>(definition = on401HandlerDefinition)
    single<VersionDataSource>(definition = versionDataSourceDefinition)
    // Changing a type argument here rebinds the key. Every get() or inject() of the previous type
    // will then fail when it is resolved, not when the module is loaded.
    single<IziApiClient>(definition = iziApiClientDefinition)
    single<ResponseErrorInterceptor>(definition = responseErrorInterceptorDefinition)
    single<IziApolloClientFactory>(definition = iziApolloClientFactoryDefinition)
    // Bound as a single so every consumer shares one OkHttp connection pool and dispatcher. OkHttp
    // expects one client to be reused rather than built per call.
    single<OkHttpClient>(definition = okHttpClientDefinition)
    single<RetrofitClientFactory>(definition = retrofitClientFactoryDefinition)
    single<IziRemoteDataSource>(definition = iziRemoteDataSourceDefinition)

    // --- Product Feeds & Catalog ---
    single<ProductFeedDataRepository>(definition = productFeedDataRepositoryDefinition)
    single<ProductDataRepository>(definition = productDataRepositoryDefinition)
    single<FavoriteProductsDataRepository>(definition = favoriteProductsDataRepositoryDefinition)

    // --- Categories ---
    single<CategoriesDataRepository>(definition = categoriesDataRepositoryDefinition)

    // --- Regions ---
    single<RegionDataRepository>(definition = regionDataRepositoryDefinition)

    // --- Global ---
    single<GlobalDataRepository>(definition = globalDataRepositoryDefinition)

    // --- Filters ---
    single<FiltersDataRepository>(definition = filtersDataRepositoryDefinition)

    // --- Auth ---
    single<AuthDataSource>(definition = authDataSourceDefinition)

    // --- Add Product ---
    single<AddProductDataRepository>(definition = addProductDataRepositoryDefinition)

    // --- User ---
    single<AuthUserDataRepository>(definition = authUserDataRepositoryDefinition)

    // --- Orders ---
    single<OrdersDataRepository>(definition = ordersDataRepositoryDefinition)

    // --- User products ---
    single<AuthUserProductsDataRepository>(definition = authUserProductsDataRepositoryDefinition)

    // --- Chat (iBesida) ---
    single<IBesidaWrapper>(definition = iBesidaWrapperDefinition)
    // --- Payments & Cards ---
    single<IziPayClient>(definition = iziPayClientDefinition)
    single<CardManagementDataRepository>(definition = cardManagementDataRepositoryDefinition)

    // --- Feature APIs ---
    single<SearchDataRepository>(definition = searchDataRepositoryDefinition)
    single<ReviewsDataRepository>(definition = reviewsDataRepositoryDefinition)
    single<NotificationsDataRepository>(definition = notificationsDataRepositoryDefinition)
    single<SearchSubscriptionDataRepository>(definition = searchSubscriptionDataRepositoryDefinition)
    single<TopVipDataRepository>(definition = topVipDataRepositoryDefinition)
    single<ThemeDataRepository>(definition = themeDataRepositoryDefinition)
    single<AlertDataRepository>(definition = alertDataRepositoryDefinition)

    // --- Promotion gifts ---
    single<PromoGiftDataRepository>(definition = promoGiftDataRepositoryDefinition)
    // PromoGiftDataRepository and PublicPromoGiftDataRepository are separate bindings. They share
    // one object only if one definition resolves the other instead of constructing its own.
    single<PublicPromoGiftDataRepository>(definition = publicPromoGiftDataRepositoryDefinition)
    single<PromoGiftApiClient>(definition = promoGiftApiClientDefinition)

    // --- Product Statistics ---
    single<ProductStatisticsDataRepository>(definition = productStatisticsDataRepositoryDefinition)
    // ProductStatsDataSource, ProductStatsDataRepository and ProductStatisticsDataRepository are
    // three distinct keys, each with its own singleton instance.
    single<ProductStatsDataSource>(definition = productStatsDataSourceDefinition)
    single<ProductStatsDataRepository>(definition = productStatsDataRepositoryDefinition)

    // --- Product Balance ---
    single<BalanceDataRepository>(definition = balanceDataRepositoryDefinition)

    // --- Products refreshing ---
    single<ProductsRereshingDataRepository>(definition = productsRereshingDataRepositoryDefinition)

    // --- Deals ---
    single<DealsDataRepository>(definition = dealsDataRepositoryDefinition)

    // --- Draft ---
    single<DraftDataRepository>(definition = draftDataRepositoryDefinition)

    // --- Bonuses ---
    single<BonusDataRepository>(definition = bonusDataRepositoryDefinition)
}
