/*
 * Read-only flags that gate screens and prompts, plus the default commission settings.
 */
package com.lanrivel.izi.feature_config_api

interface Config {
    val canShowJustinNewPrices: Boolean
    val showJustinFreeDelivery: Boolean
    val showMeestFreeDelivery: Boolean
    val canShowInAppReviewOnGoodReview: Boolean
    val canShowInAppReviewAfterCheckout: Boolean
    val canShowPromoCheckoutAfterActivation: Boolean

    /**
     * DealsScreenStarterImpl returns before any request when this is false.
     */
    val showDeals: Boolean

    val defaultCommissionInfo: CommissionInfo
}
