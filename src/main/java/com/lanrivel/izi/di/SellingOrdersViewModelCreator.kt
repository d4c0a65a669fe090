/*
 * Builds a SellingOrdersViewModel from two values the caller supplies, a router and a dialog
 * opener, plus four dependencies the scope resolves by each constructor parameter's type.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.tellevik.orders.selling.SellingOrdersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SellingOrdersViewModelCreator
    : Function2<Scope, DefinitionParameters, SellingOrdersViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SellingOrdersViewModel {
        // Destructuring reads values by position, so the caller must pass the router first and the
        // dialog opener second.
        val (router: IziRouter, dialogOpener: DialogOpener) = params
        return SellingOrdersViewModel(
            router,
            dialogOpener,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
