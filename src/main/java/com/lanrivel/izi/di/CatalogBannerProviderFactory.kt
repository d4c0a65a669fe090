/*
 * Koin factory that builds a CatalogBannerProvider, whose only input is the Config resolved from
 * the current scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.banners_api.CatalogBannerProvider
import com.lanrivel.izi.feature_config_api.Config
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CatalogBannerProviderFactory : (Scope, DefinitionParameters) -> CatalogBannerProvider {
    /**
     * The holder parameters are never read, so the provider gets its input from the scope alone.
     */
    override fun invoke(scope: Scope, holder: DefinitionParameters): CatalogBannerProvider {
        return CatalogBannerProvider(
            config = scope.get<Config>(),
        )
    }
}
