/*
 * Shows the inherited auth offer dialog with a gift image and title. It then sets the base view
 * model's ready action so that it activates the promo gift through this dialog's own view model.
 */
package com.lanrivel.feature_promo_gift_impl.auth

import android.os.Bundle
import android.view.View

import com.lanrivel.feature_promo_gift_impl.R
import com.example.auth.dialogs.AuthOfferBottomDialog
import com.example.core_navigation.common.CurrentTabRouterProvider

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PromoGiftAuthOfferDialog : AuthOfferBottomDialog() {

    private val giftViewModel: PromoGiftAuthOfferViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        setMainImage(R.drawable.ic_top_vip_gift)
        setTitle(R.string.promo_gift_auth_offer)

        // The router is read once here and captured in the action. If the host activity is not a
        // tab router provider, the ready action does nothing.
        val router = (activity as? CurrentTabRouterProvider)?.currentTabRouter
        giftViewModel
        getViewModel().customReadyAction = {
            router?.let { giftViewModel.activate(it) }
        }
    }
}
