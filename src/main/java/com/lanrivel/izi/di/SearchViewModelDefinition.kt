/*
 * Builds SearchViewModel from a caller-supplied flag and router, plus the search repository and
 * the CatalogStarter resolved from the scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_catalog_api.CatalogStarter
import com.lanrivel.feature_search_impl.data.SearchDataRepository
import com.lanrivel.feature_search_impl.presentation.SearchViewModel
import com.example.core_navigation.cicerone.IziRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchViewModel {
        // Unlike the other definitions that take a router, this one expects the Boolean first and
        // the router second. Callers must pass them in exactly that order, or the typed
        // destructuring fails.
        val (
            fromCatalog: Boolean,
            router: IziRouter,
        ) = params
        val searchRepository: SearchDataRepository = scope.get()
        val catalogStarter: CatalogStarter = scope.get()
        return SearchViewModel(
            router = router,
            isFromCatalog = fromCatalog,
            searchDataRepository = searchRepository,
            catalogStarter = catalogStarter,
        )
    }
}
