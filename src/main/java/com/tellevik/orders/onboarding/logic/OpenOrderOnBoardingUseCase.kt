/*
 * Decides whether an order's payment introduction opens and with which slides, and opens it at
 * most once per kind through the given DialogOpener. Each branch reads its own shown flag in the
 * preferences repository and sets it before the dialog is built, so the flag is spent as soon as
 * the branch is chosen. The chosen slides and the order's details go into
 * SafePaymentOnBoardingScreenData, which the dialog receives through newInstance.
 */
package com.tellevik.orders.onboarding.logic

import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen
import com.example.core_navigation.common.DialogOpener
import com.example.izipay.models.PaymentOption
import com.tellevik.orders.onboarding.presentation.data.SafePaymentOnBoardingScreenData
import com.tellevik.orders.onboarding.presentation.data.SafePaymentSlideData
import com.tellevik.orders.onboarding.presentation.ui.SafePaymentOnBoardingDialog

/**
 * Shows the seller, once per kind of order, how payment for it works: an order paid online with
 * the site's commission, one without commission, and cash on delivery with prepayment. Orders paid
 * in another way have no introduction.
 */
class OpenOrderOnBoardingUseCase(
    private val preferencesDataRepository: PreferencesDataRepository
) {

    /**
     * orderId and deliveryOption default to -1 and are passed to the screen data unchanged; this
     * method never reads them itself.
     */
    operator fun invoke(
        dialogOpener: DialogOpener,
        paymentOption: Int,
        canBeApproved: Boolean,
        isFromOrderPage: Boolean,
        commissionVisible: Boolean,
        orderId: Int = -1,
        deliveryOption: Int = -1
    ) {
        // Branch order matters: the cash-on-delivery option is tested before the return for
        // non-safe payments, or it would be dropped with the other kinds. For SAFE_PAYMENT,
        // commissionVisible picks three slides over one: HOW_IT_WORKS, PAY_FOR and
        // PAY_FOR_RECEIVED_ORDERS, against HOW_IT_WORKS alone.
        val slides = when {
            paymentOption == PaymentOption.EVOPAY_COD -> {
                // The flag is written before the dialog opens, so every later call returns here
                // whether or not the first dialog was read.
                if (preferencesDataRepository.codWithPrepaymentOnBoardingWasShown) return
                preferencesDataRepository.codWithPrepaymentOnBoardingWasShown = true
                listOf(SafePaymentSlideData.HOW_IT_WORKS_COD, SafePaymentSlideData.PAY_FOR_COD)
            }
            // Any option other than the cash-on-delivery one and SAFE_PAYMENT shows nothing and
            // leaves every flag untouched.
            paymentOption != PaymentOption.SAFE_PAYMENT -> return
            commissionVisible -> {
                if (preferencesDataRepository.orderWithCommissionOnBoardingWasShown) return
                preferencesDataRepository.orderWithCommissionOnBoardingWasShown = true
                listOf(
                    SafePaymentSlideData.HOW_IT_WORKS,
                    SafePaymentSlideData.PAY_FOR,
                    SafePaymentSlideData.PAY_FOR_RECEIVED_ORDERS
                )
            }
            else -> {
                if (preferencesDataRepository.orderWithoutCommissionOnBoardingWasShown) return
                preferencesDataRepository.orderWithoutCommissionOnBoardingWasShown = true
                listOf(SafePaymentSlideData.HOW_IT_WORKS)
            }
        }
        val data = SafePaymentOnBoardingScreenData(
            slides, canBeApproved, isFromOrderPage, orderId, deliveryOption, paymentOption
        )
        // The opener asks the anonymous screen for its fragment, and each getFragment call builds
        // a new dialog from the same captured data.
        dialogOpener.open(object : AndroidXAppDialogScreen() {
            override fun getFragment() = SafePaymentOnBoardingDialog.newInstance(data)
        })
    }
}
