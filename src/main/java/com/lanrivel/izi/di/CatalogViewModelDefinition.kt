/*
 * Builds a CatalogViewModel for Koin by joining three values from the caller with three
 * repositories from the scope. The screen data and the parent's dialog opener come in as injection
 * parameters, so each catalog screen gets a view model tied to its own data and opener.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CatalogViewModelDefinition :
    (Scope, DefinitionParameters) -> CatalogViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CatalogViewModel {
        // Parameters are taken by position, so callers must pass them in this order: router first,
        // then screen data, then the parent dialog opener.
        val (
            router: IziRouter,
            data: CatalogScreenData,
            parentDialogOpener: DialogOpener
        ) = parameters
        // The caller's parent opener becomes the view model's dialogOpener, while the feed,
        // favorites and statistics repositories are resolved from the scope.
        return CatalogViewModel(
            router = router,
            dialogOpener = parentDialogOpener,
            data = data,
            productFeedDataRepository = scope.get<ProductFeedDataRepository>(),
            favoriteProductsDataRepository = scope.get<FavoriteProductsDataRepository>(),
            productStatisticsDataRepository = scope.get<ProductStatisticsDataRepository>(),
        )
    }
}
