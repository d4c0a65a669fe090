/*
 * Builds a FirstPaymentViewModel from four positional parameters and one dependency resolved from
 * the scope, narrowing the two numeric parameters to Int.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.firstpayment.FirstPaymentViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.models.CheckoutInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirstPaymentViewModelCreator
    : Function2<Scope, DefinitionParameters, FirstPaymentViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): FirstPaymentViewModel {
        // The expected order is router, order id, checkout info, then delivery option; typing the
        // numbers as Number lets an Int or a Long match.
        val (
            router: IziRouter,
            orderId: Number,
            info: CheckoutInfo,
            deliveryOption: Number
        ) = params
        // The constructor takes info before orderId, unlike the parameter order. toInt truncates,
        // so a Double 3.9 becomes 3.
        return FirstPaymentViewModel(
            router,
            info,
            orderId.toInt(),
            scope.get(),
            deliveryOption.toInt()
        )
    }
}
