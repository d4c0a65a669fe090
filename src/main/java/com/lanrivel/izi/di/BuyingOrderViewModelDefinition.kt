/*
 * Builds a BuyingOrderViewModel only from values passed in at injection time, with nothing taken
 * from the Koin scope, so the caller must pass orderId, router and dialogOpener in that order.
 */
package com.lanrivel.izi.di

import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.tellevik.orders.buying.details.presentation.BuyingOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuyingOrderViewModelDefinition : Function2<Scope, DefinitionParameters, BuyingOrderViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BuyingOrderViewModel {
        // Destructuring reads parameters one to three by position and forwards them to the
        // constructor in the same order.
        val (orderId: Int, router: IziRouter, dialogOpener: DialogOpener) = params
        return BuyingOrderViewModel(
            orderId,
            router,
            dialogOpener,
        )
    }
}
