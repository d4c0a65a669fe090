/*
 * The view model for the confirmed screen. It reports the confirmation to the feedback repository
 * once on creation and passes a clicked ttn to the base copyText.
 */
package com.tellevik.orders.confirmation.confirmed

import com.lanrivel.feedback.FeedbackDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.izipay.IziPayClient
import com.tellevik.orders.confirmation.confirmed.base.BaseConfirmedViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class OrderConfirmedViewModel(
    router: IziRouter,
    iziPayClient: IziPayClient,
    productId: Int,
    orderId: Int,
    userId: Int
) :
    BaseConfirmedViewModel(router, iziPayClient, productId, orderId, userId), KoinComponent {

    private val feedbackDataRepository: FeedbackDataRepository by inject()

    init {
        // Runs once per view model instance, not once per view creation.
        feedbackDataRepository.orderConfirmed()
    }

    fun onTtnClicked(ttn: String) {
        copyText(ttn)
    }
}
