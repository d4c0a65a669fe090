package com.tellevik.orders.onboarding.presentation.data

import java.io.Serializable

/**
 * What the safe payment introduction shows, and where its last button leads: to the order's
 * confirmation when it is opened from an order the seller can approve.
 */
class SafePaymentOnBoardingScreenData(
    val slides: List<SafePaymentSlideData>,
    val canBeApproved: Boolean,
    val isFromOrderPage: Boolean,
    val orderId: Int,
    val deliveryOption: Int,
    val paymentOption: Int
) : Serializable
