/*
 * Computes the payable amount, the bonus line and the visibility flags of the summary block from
 * the optional Top and Vip blocks and a bonus value. The init block attaches one listener to each
 * observable of the blocks that are present, and every change reruns update, which rewrites all
 * outputs together. Bindings read sum, the bonus fields and the flags. Callers change the result
 * only by setting observableBonusValue or by changing the blocks.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.models

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lanrivel.core_components.extensions.addOnPropertyChanged
import com.lanrivel.core_components.extensions.helpers.ObservableString
import com.example.global.extensions.getFormattedPrice

/**
 * What is paid: the prices of the chosen TOP and VIP packages of the blocks that are on, less the
 * bonuses (at most the whole price). It follows every change of the blocks and of the bonuses.
 */
class TopVipSummary(val top: Top?, val vip: Vip?, isImageExists: Boolean) {
    val sum = ObservableString()
    val observableBonusValue = ObservableField(0.0)
    val observableBonusDiscountValue = ObservableString()
    val observableBonusesVisible = ObservableField(false)
    val blockVisible = ObservableField(false)
    val subscriptionsVisible = ObservableBoolean(false)

    /**
     * Skipping the promotion is offered right after a product was placed.
     */
    val showSkip = isImageExists

    init {
        listOfNotNull<Observable>(
            top?.observableEnabled, top?.observableSelectedOption, top?.observableSubscriptionEnabled,
            vip?.observableEnabled, vip?.observableSelectedOption, vip?.observableSubscriptionEnabled,
            observableBonusValue
        ).forEach { it.addOnPropertyChanged { update() } }
        // Fills every output once before any change arrives.
        update()
    }

    private fun update() {
        // Only present blocks with an activeOption count, and an unparsable price adds 0. Example:
        // prices 100 and 50.5 give a total of 150.5.
        val total = listOfNotNull(top?.activeOption, vip?.activeOption)
            .sumOf { it.price.toDoubleOrNull() ?: 0.0 }
        // The bonus is capped at the total: a bonus of 200 on a total of 150.5 discounts 150.5, so
        // the payable amount is 0.
        val discount = minOf(observableBonusValue.get() ?: 0.0, total)
        blockVisible.set(top?.activeOption != null || vip?.activeOption != null)
        subscriptionsVisible.set(
            (top?.activeOption != null && top.observableSubscriptionEnabled.get()) ||
                (vip?.activeOption != null && vip.observableSubscriptionEnabled.get())
        )
        observableBonusesVisible.set(discount > 0.0)
        observableBonusDiscountValue.set("-${format(discount)} ₴")
        sum.set("${format(total - discount)} ₴")
    }

    private fun format(value: Double) = "%.2f".format(java.util.Locale.US, value).getFormattedPrice()
}
