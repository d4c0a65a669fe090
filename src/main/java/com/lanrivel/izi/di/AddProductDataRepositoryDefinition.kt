/*
 * Builds the add-product repository for Koin. Most collaborators come straight from the scope.
 * Locale lookup and the localization-tip flag are passed in as small adapter objects.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepositoryImpl
import com.lanrivel.preferenceapi.PreferencesDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddProductDataRepositoryDefinition : (Scope, DefinitionParameters) -> AddProductDataRepository {
    /**
     * The preferences repository is resolved once, when this definition runs, and is kept inside
     * LocalizationTipValue. The locale is looked up again on every call through
     * CurrentLocaleProvider, so a locale change made later is still seen.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AddProductDataRepository = scope.get<PreferencesDataRepository>().let { settings ->
        AddProductDataRepositoryImpl(
            context = scope.get(),
            categoriesDataRepository = scope.get(),
            iziRemoteDataSource = scope.get(),
            userDataRepository = scope.get(),
            getCurrentLocale = CurrentLocaleProvider(scope),
            canShowHint = LocalizationTipValue(settings),
        )
    }
}
