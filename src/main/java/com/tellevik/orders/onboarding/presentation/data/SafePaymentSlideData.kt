/*
 * Lists the introduction pages as image, title and body resource ids, which the dialog renders in
 * its own layout. Each cash-on-delivery variant shares its image and title with the plain page and
 * differs only in the body text.
 */
package com.tellevik.orders.onboarding.presentation.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tellevik.orders.R

/**
 * One page of the safe payment introduction that a seller sees with their first orders.
 */
enum class SafePaymentSlideData(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val bodyResId: Int
) {
    HOW_IT_WORKS(
        R.drawable.ic_card_lock,
        R.string.safe_payment_on_boarding_how_it_works_title,
        R.string.safe_payment_on_boarding_how_it_works_body
    ),
    /**
     * Same title as HOW_IT_WORKS, so titleResId alone cannot tell the two pages apart.
     */
    HOW_IT_WORKS_COD(
        R.drawable.ic_card_lock,
        R.string.safe_payment_on_boarding_how_it_works_title,
        R.string.safe_payment_on_boarding_how_it_works_body_cod
    ),
    PAY_FOR(
        R.drawable.ic_card_lock,
        R.string.safe_payment_on_boarding_pay_for_title,
        R.string.safe_payment_on_boarding_pay_for_body
    ),
    PAY_FOR_COD(
        R.drawable.ic_card_lock,
        R.string.safe_payment_on_boarding_pay_for_title,
        R.string.safe_payment_on_boarding_pay_for_body_cod
    ),
    /**
     * The only page with its own title; OpenOrderOnBoardingUseCase adds it only for safe payment
     * with the commission visible.
     */
    PAY_FOR_RECEIVED_ORDERS(
        R.drawable.ic_card_lock,
        R.string.safe_payment_on_boarding_received_title,
        R.string.safe_payment_on_boarding_received_body
    )
}
