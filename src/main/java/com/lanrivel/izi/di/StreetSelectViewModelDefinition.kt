/*
 * Builds StreetSelectViewModel from the caller's router and id, plus the IziPayClient taken from
 * the scope.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.tellevik.streetselect.presentation.StreetSelectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StreetSelectViewModelDefinition : Function2<Scope, DefinitionParameters, StreetSelectViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StreetSelectViewModel {
        // The router comes first, then the string id, which is handed on as streetId.
        val (router: IziRouter, dataId: String) = params
        val izipay: IziPayClient = scope.get()
        return StreetSelectViewModel(
            streetId = dataId,
            izipay = izipay,
            router = router,
        )
    }
}
