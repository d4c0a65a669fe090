/*
 * Actions a deal item can trigger: reject, mark sold, open chat or open product.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.handers

import com.lanrivel.izi.feature_deals_impl.data.models.Deal

interface DealHandler {
    fun onNoClicked(deal: Deal)
    fun onSoldClicked(deal: Deal)
    fun onChatClicked(userId: Int)
    fun onProductClicked(productId: Int)
}
