/*
 * Click handler that starts checkout for the given CheckoutInfo. It resolves a CheckoutStarter
 * through the view model's Koin access on every call.
 */
package com.example.chat.dialog.presentation

import com.lanrivel.feature_checkout_api.CheckoutStarter
import com.example.izipay.models.CheckoutInfo

import org.koin.core.get

internal class BuyClickHandler(private val viewModel: DialogViewModel) :
    Function1<CheckoutInfo, Unit> {

    override fun invoke(checkoutInfo: CheckoutInfo) {

        val checkoutStarter = viewModel.get<CheckoutStarter>()

        checkoutStarter.start(viewModel.router, checkoutInfo)
    }
}
