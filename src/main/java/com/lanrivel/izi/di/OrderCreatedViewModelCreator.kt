/*
 * Builds an OrderCreatedViewModel from a caller-supplied router and OrderThankUPageData, plus an
 * IziPayClient taken from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.ordercreated.presentation.OrderCreatedViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderCreatedViewModelCreator : Function2<Scope, DefinitionParameters, OrderCreatedViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderCreatedViewModel {
    val parameterList: DefinitionParameters = parameters
    val router = parameterList.component1<IziRouter>()
    val pageData = parameterList.component2<OrderThankUPageData>()
    // The whole page data object is handed over, so the view model gets every field, not selected
    // ones.
    return OrderCreatedViewModel(router, scope.get<IziPayClient>(), pageData)
  }
}
