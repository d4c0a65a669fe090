/*
 * Builds a HomeFeedViewModel for Koin. Only the router comes from the caller; the five
 * repositories, the favorites use case and the chat wrapper are each resolved from the scope the
 * definition runs in.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.pages.homefeed.presentation.HomeFeedViewModel
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get call needs a registered definition for its type, so a new constructor dependency here
 * also needs a matching Koin declaration. Note that AuthUserDataRepository is passed in as
 * userDataRepository.
 */
internal val HomeFeedViewModelFactory:
        Scope.(DefinitionParameters) -> HomeFeedViewModel = { params ->

    val (
        router: IziRouter,
    ) = params

    HomeFeedViewModel(
        router = router,
        categoriesDataRepository = get<CategoriesDataRepository>(),
        favoriteProductsDataRepository = get<FavoriteProductsDataRepository>(),
        productStatisticsDataRepository = get<ProductStatisticsDataRepository>(),
        favoriteProductUseCase = get<FavoriteProductUseCase>(),
        userDataRepository = get<AuthUserDataRepository>(),
        globalDataRepository = get<GlobalDataRepository>(),
        besidaWrapper = get<IBesidaWrapper>()
    )
}
