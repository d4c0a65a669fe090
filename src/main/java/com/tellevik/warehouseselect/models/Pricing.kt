/*
 * Wraps a delivery option's price text and marks it free only when it exactly equals one of two
 * fixed labels.
 */
package com.tellevik.warehouseselect.models

import com.example.izipay.models.DeliveryOptionModel

class Pricing(val price: String) {

    val isFree: Boolean by lazy {
        price == "Безкоштовно" || price == "Бесплатно"
    }
}

val DeliveryOptionModel?.pricing: Pricing
    get() {
        // A null model or a null price becomes an empty string, which is never treated as free.
        val price = this?.price ?: ""
        return Pricing(price)
    }
