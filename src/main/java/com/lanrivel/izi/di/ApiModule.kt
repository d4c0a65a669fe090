/*
 * Builds the Koin module that binds the app's network clients, data sources and data repositories
 * as singletons, each under one explicitly named interface or client type. Each binding leaves
 * construction to a separately declared definition object, so this code fixes only which type maps
 * to which definition and that each yields one shared instance. Koin resolves singles lazily when
 * they are first requested, so the order of declarations here does not set the order of
 * construction; dependencies between definitions are looked up by type at that moment. Each type
 * is bound once in this module.
 */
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
 * Declaring the module builds nothing. Instances exist only after the module is loaded into a Koin
 * application and a type is first requested. No entry sets createdAtStart, so a definition that
 * fails shows up at that first lookup rather than at startup.
 */
internal val apiModule = module {
    // The explicit type argument registers each instance under that type only. Consumers must ask
    // for VersionDataSource and the rest by these declared types, not by whatever concrete class a
    // definition returns.
    single<VersionDataSource>(definition = VersionDataSourceDefinition)
    single<IziApiClient>(definition = IziApiClientDefinition)
    single<IziApolloClientFactory>(definition = ApolloClientFactoryDefinition)
    // One OkHttpClient is kept for the whole container, so every definition that resolves it from
    // Koin shares the same instance.
    single<OkHttpClient>(definition = OkHttpClientDefinition)
    single<ThemeDataRepository>(definition = ThemeDataRepositoryDefinition)

    // --- Draft ---
    single<DraftDataRepository>(definition = DraftRepositoryDefinition)

    // --- Feature APIs ---
    single<SearchDataRepository>(definition = SearchDataRepositoryDefinition)

    // --- Orders ---
    single<OrdersDataRepository>(definition = OrdersDataRepositoryDefinition)
    // --- Core Network ---
    single<On401Handler>(definition = On401HandlerDefinition)
    // ResponseErrorInterceptor, like On401Handler above, is a shared singleton. Every client
    // definition that resolves it by type gets the same instance rather than a fresh one.
    single<ResponseErrorInterceptor>(definition = ResponseErrorInterceptorDefinition)
    single<RetrofitClientFactory>(definition = RetrofitClientFactoryDefinition)
    single<IziRemoteDataSource>(definition = RemoteDataSourceDefinition)
    single<ProductDataRepository>(definition = ProductDataRepositoryDefinition)

    // --- Regions ---
    single<RegionDataRepository>(definition = RegionDataRepositoryDefinition)

    // --- Global ---
    single<GlobalDataRepository>(definition = GlobalDataRepositoryDefinition)

    // --- User ---
    single<AuthUserDataRepository>(definition = AuthUserDataRepositoryDefinition)

    // --- User products ---
    single<AuthUserProductsDataRepository>(definition = AuthUserProductsDataRepositoryDefinition)
    single<AlertDataRepository>(definition = AlertDataRepositoryDefinition)

    // --- Products refreshing ---
    single<ProductsRereshingDataRepository>(definition = ProductsRefreshRepositoryDefinition)
    // --- Product Feeds & Catalog ---
    single<ProductFeedDataRepository>(definition = ProductFeedRepositoryFactory)
    // The feed repository above is also registered with single, despite its definition's name, so
    // it too is one shared instance, just like this favourites repository.
    single<FavoriteProductsDataRepository>(definition = FavoriteProductsDataRepositoryDefinition)

    // --- Categories ---
    single<CategoriesDataRepository>(definition = CategoriesDataRepositoryDefinition)
    // --- Payments & Cards ---
    single<IziPayClient>(definition = IziPayClientDefinition)
    single<SearchSubscriptionDataRepository>(definition = SearchSubscriptionDataRepositoryDefinition)
    // --- Filters ---
    single<FiltersDataRepository>(definition = FiltersDataRepositoryDefinition)

    // --- Auth ---
    single<AuthDataSource>(definition = AuthDataSourceDefinition)

    // --- Chat (iBesida) ---
    single<IBesidaWrapper>(definition = BesidaWrapperDefinition)
    single<CardManagementDataRepository>(definition = CardManagementDataRepositoryDefinition)

    // --- Product Balance ---
    single<BalanceDataRepository>(definition = RemoteBalanceDataRepositoryDefinition)

    // --- Bonuses ---
    single<BonusDataRepository>(definition = BonusRepositoryDefinition)
    single<PromoGiftApiClient>(definition = PromoGiftApiClientDefinition)

    // --- Promotion gifts ---
    single<PromoGiftDataRepository>(definition = RemotePromoGiftDataRepositoryDefinition)
    // PromoGiftDataRepository and PublicPromoGiftDataRepository are separate single entries. Koin
    // keeps one instance per entry, two in all, even if both definitions construct the same class.
    single<PublicPromoGiftDataRepository>(definition = PublicPromoGiftDataRepositoryDefinition)

    // --- Deals ---
    single<DealsDataRepository>(definition = DealsDataRepositoryDefinition)
    // --- Add Product ---
    single<AddProductDataRepository>(definition = AddProductDataRepositoryDefinition)
    // These three repositories are bound the same way as the grouped ones, each as one instance
    // registered under its own type.
    single<TopVipDataRepository>(definition = TopVipDataRepositoryDefinition)
    single<ReviewsDataRepository>(definition = ReviewsDataRepositoryDefinition)
    single<NotificationsDataRepository>(definition = NotificationsDataRepositoryDefinition)

    // --- Product Statistics ---
    single<ProductStatisticsDataRepository>(definition = ProductStatisticsDataRepositoryDefinition)
    // The stats data source and the stats repository are separate entries. A repository definition
    // that needs the data source gets the instance bound on this line when it resolves
    // ProductStatsDataSource.
    single<ProductStatsDataSource>(definition = NetworkProductStatsDataSourceDefinition)
    single<ProductStatsDataRepository>(definition = IziProductStatsDataRepositoryDefinition)
}
