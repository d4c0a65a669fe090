/*
 * Assembles a CheckoutViewModel for Koin from three values the caller supplies and six services
 * taken from the scope. The invoke method first unpacks the router, dialog opener and checkout
 * info from the parameters. It then fetches each service into a typed local and passes all nine to
 * the constructor in a fixed order.
 */
package com.lanrivel.izi.di

import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.checkout.logic.GetCardsUseCase
import com.lanrivel.izi.checkout.presentation.CheckoutViewModel
import com.example.auth.fastauth.logic.FastLoginInteractor
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.izipay.IziPayClient
import com.example.izipay.models.CheckoutInfo
import com.example.orderapi.OrdersDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutViewModelCreator
    : Function2<Scope, DefinitionParameters, CheckoutViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CheckoutViewModel {
        // Values are read by position, so the caller must supply the router, dialog opener and
        // CheckoutInfo in exactly this order and with these types.
        val (
            router: IziRouter,
            dialogOpener: DialogOpener,
            info: CheckoutInfo
        ) = params
        // The explicit type on each local is what tells scope.get which definition to look up;
        // without it the type could not be inferred.
        val iziPayClient: IziPayClient = scope.get()
        val authUserRepository: AuthUserDataRepository = scope.get()
        val productStatisticsRepository: ProductStatisticsDataRepository = scope.get()
        val ordersDataRepository: OrdersDataRepository = scope.get()
        val fastLoginInteractor: FastLoginInteractor = scope.get()
        val getCardsUseCase: GetCardsUseCase = scope.get()
        return CheckoutViewModel(
            router,
            dialogOpener,
            info,
            iziPayClient,
            authUserRepository,
            productStatisticsRepository,
            ordersDataRepository,
            fastLoginInteractor,
            getCardsUseCase
        )
    }
}
