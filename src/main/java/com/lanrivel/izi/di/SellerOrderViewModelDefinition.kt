/*
 * Creates a SellerOrderViewModel from three positional parameters and a lambda that checks, each
 * time it is called, whether the current user has a promBinding.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.tellevik.orders.selling.details.SellerOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SellerOrderViewModelDefinition : Function2<Scope, DefinitionParameters, SellerOrderViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SellerOrderViewModel {
        // Parameters one to three must be orderId, router and dialogOpener, in that order.
        val (orderId: Int, router: IziRouter, dialogOpener: DialogOpener) = params
        // The lambda resolves AuthUserDataRepository at every call, so it sees the user as it is
        // at that moment, and a null user or null promBinding gives false.
        return SellerOrderViewModel(
            orderId,
            router,
            { scope.get<AuthUserDataRepository>().user?.promBinding != null },
            dialogOpener,
        )
    }
}
