/*
 * Builds ThemeViewModel with only the ThemeDataRepository resolved from the scope. Definition
 * parameters are never read, so any that are passed are ignored.
 */
package com.lanrivel.izi.di

import com.lanrivel.dark_theme_api.ThemeDataRepository
import com.lanrivel.izi.pages.theme.ThemeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ThemeViewModelDefinition : Function2<Scope, DefinitionParameters, ThemeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ThemeViewModel {
        val themeRepository: ThemeDataRepository = scope.get()
        return ThemeViewModel(
            themeDataRepository = themeRepository,
        )
    }
}
