/*
 * SummaryPayment for the no-delivery-method case: passes -1 and an empty Pricing to the parent,
 * keeping the caller's values.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.tellevik.general.models.Pricing

class NoneDeliveryMethodSummaryPayment(
    totalPrice: ObservableField<String>,
    price: String,
    count: ObservableField<Int>,
    enabled: Boolean
) : SummaryPayment(
    totalPrice, price, count, -1, Pricing(""), enabled
)
