/*
 * Checkout product data in which the top and VIP parts are visible only when their option's
 * baseDays is nonzero.
 */
package com.lanrivel.feature_top_vip_impl.checkout.models

import com.lanrivel.feature_top_vip_impl.select.models.Option

data class CheckoutProduct(
    val imageUrl: String,
    val name: String,
    val price: String,
    val topOption: Option,
    val vipOption: Option,
    val total: String
) {
    /**
     * Computed once at construction, for example a baseDays of 0 gives false.
     */
    val topVisible = topOption.baseDays != 0
    val vipVisible = vipOption.baseDays != 0
}
