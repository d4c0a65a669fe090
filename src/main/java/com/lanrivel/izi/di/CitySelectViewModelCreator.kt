/*
 * Creates a CitySelectViewModel from a CitySelectContext the caller supplies, with the first
 * constructor argument resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.tellevik.cityselect.CitySelectViewModel
import com.tellevik.cityselect.models.CitySelectContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CitySelectViewModelCreator
    : Function2<Scope, DefinitionParameters, CitySelectViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CitySelectViewModel {
        // Only the first parameter is read, and any further values are ignored.
        val (selectContext: CitySelectContext) = params
        return CitySelectViewModel(
            scope.get(),
            selectContext
        )
    }
}
