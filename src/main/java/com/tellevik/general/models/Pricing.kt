/*
 * Wraps a price label and an optional old price, and derives display flags lazily; the flags are
 * cached on first read, which holds because both inputs are immutable.
 */
package com.tellevik.general.models

import com.example.izipay.models.DeliveryOption

class Pricing(
    val price: String,
    val oldPrice: String? = null
) {
    /**
     * True only on an exact match with one of two fixed labels, so any other spelling or an empty
     * price counts as not free.
     */
    val isFree by lazy { price == "Безкоштовно" || price == "Бесплатно" }
    val hasOldPrice by lazy { oldPrice != null }
    /**
     * For example, price "100" with oldPrice "120" gives true through hasOldPrice.
     */
    val greenPrice by lazy { isFree || hasOldPrice }
}

/**
 * A null option or null price gives an empty price and no old price, so all three flags are false.
 */
fun DeliveryOption?.getPricing(): Pricing {
    val price = this?.price ?: ""
    val old = this?.oldPrice
    return Pricing(price, old)
}
