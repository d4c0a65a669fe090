/*
 * Builds a PaymentSuccessViewModel from the router and OrderThankUPageData passed by the caller,
 * plus an IziPayClient resolved from the Koin scope.
 */
package com.lanrivel.izi.di

import com.lanrivel.izi.checkout.ordercreated.data.OrderThankUPageData
import com.lanrivel.izi.checkout.success.PaymentSuccessViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentSuccessViewModelCreator : Function2<Scope, DefinitionParameters, PaymentSuccessViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentSuccessViewModel {
    val parameterList: DefinitionParameters = parameters
    // The router must come first and the page data second; a swapped order fails the typed lookup.
    val router = parameterList.component1<IziRouter>()
    val pageData = parameterList.component2<OrderThankUPageData>()
    return PaymentSuccessViewModel(router, scope.get<IziPayClient>(), pageData)
  }
}
