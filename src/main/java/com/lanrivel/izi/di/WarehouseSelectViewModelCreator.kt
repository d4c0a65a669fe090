/*
 * Creates a WarehouseSelectViewModel from a WarehouseSelectContext the caller supplies and one
 * dependency resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.tellevik.warehouseselect.WarehouseSelectViewModel
import com.tellevik.warehouseselect.models.WarehouseSelectContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WarehouseSelectViewModelCreator
    : Function2<Scope, DefinitionParameters, WarehouseSelectViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): WarehouseSelectViewModel {
        val (selectContext: WarehouseSelectContext) = params
        // The context goes first here, the reverse of the argument order in the city-select
        // creator.
        return WarehouseSelectViewModel(
            selectContext,
            scope.get()
        )
    }
}
