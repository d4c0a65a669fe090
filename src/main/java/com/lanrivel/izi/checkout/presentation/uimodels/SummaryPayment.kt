/*
 * Holds a checkout payment summary as observable fields for data binding. Each mutable property
 * goes through ObservableDelegate bound to its own ObservableField, and the visibility and
 * multiplicity flags are derived from those fields with map.
 */
package com.lanrivel.izi.checkout.presentation.uimodels

import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.map
import com.example.global.delegates.ObservableDelegate
import com.tellevik.general.models.Pricing

/**
 * totalPrice and count are passed in as fields, while the other parameters only set the starting
 * values of the delegated properties.
 */
open class SummaryPayment(
    val totalPrice: ObservableField<String>,
    val price: String,
    val count: ObservableField<Int>,
    paymentOption: Int,
    pricing: Pricing,
    enabled: Boolean
) {
    /**
     * The flags below each compare this code to 1, 2 or 3, so at most one is true, and any other
     * value hides all three.
     */
    val observablePaymentOption = ObservableField<Int>(paymentOption)
    var paymentOption: Int by ObservableDelegate(observablePaymentOption, paymentOption)

    // Информация о цене доставки
    val observablePricing = ObservableField<Pricing>()
    var deliveryPricing: Pricing by ObservableDelegate(observablePricing, pricing)

    // Информация о комиссии
    val observableCommission = ObservableField<String>()
    var commission: String by ObservableDelegate(observableCommission, "")
    /**
     * A commission made only of whitespace counts as blank, so the commission stays hidden.
     */
    val commissionVisible = observableCommission.map { !it.isBlank() }

    // Информация о возможности нажатия кнопти
    val observableEnabled = ObservableField<Boolean>(enabled)
    var enabled: Boolean by ObservableDelegate(observableEnabled, enabled)

    // Информация о предоплате
    val observablePrepayment = ObservableField<String>()
    var prepayment: String by ObservableDelegate(observablePrepayment, "")

    // Информация о наложенном платеже
    val observablePostPayment = ObservableField<String>()
    var postPayment: String by ObservableDelegate(observablePostPayment, "")

    // Видимость разбиение на нал+предоплата
    val codWithPrepaymentVisible = observablePaymentOption.map { (it == 2) }

    // Видимость разбиение на нал
    val codVisible = observablePaymentOption.map { (it == 3) }

    // Видимость разбиение на онлайн
    val safePaymentVisible = observablePaymentOption.map { (it == 1) }

    /**
     * True only above 1: a count of 2 gives true, while 1 or 0 gives false.
     */
    val isMultiple = count.map { it > 1 }
}
