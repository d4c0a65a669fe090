/*
 * Builds an OrderConfirmedViewModel from a router and an OrderThankUPageData supplied by the
 * caller, plus an IziPayClient resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.tellevik.orders.confirmation.confirmed.OrderConfirmedViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderConfirmedViewModelCreator : Function2<Scope, DefinitionParameters, OrderConfirmedViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderConfirmedViewModel {
    val parameterList: DefinitionParameters = parameters
    val router = parameterList.component1<IziRouter>()
    val thankUData = parameterList.component2<OrderThankUPageData>()
    // Only productId, orderId and userId are read from the page data and passed as separate
    // arguments, so other fields of that object do not reach the view model.
    return OrderConfirmedViewModel(router, scope.get<IziPayClient>(), thankUData.productId, thankUData.orderId, thankUData.userId)
  }
}
