package com.lanrivel.feature_top_vip_impl.thankyou

import java.io.Serializable

/**
 * What the page after a promotion's payment shows: whether the promotion is on already, the
 * product's image, the sum paid, and which promotions (and auto-renewals) were bought.
 */
class ThankUPageData(
    val activated: Boolean,
    val imageUrl: String,
    val sum: String,
    val isTopEnabled: Boolean,
    val isTopSubscriptionEnabled: Boolean,
    val isVipEnabled: Boolean,
    val isVIpSubscriptionEnabled: Boolean
) : Serializable
