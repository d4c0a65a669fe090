/*
 * Each call gets the tapped row's PaymentCardUI, so one handler can serve every card row.
 */
package com.lanrivel.cardmanagement.common.handler

import com.lanrivel.cardmanagement.common.models.PaymentCardUI

/**
 * Receives the clicks of a linked card row.
 */
interface PaymentCardHandler {
    fun onMakeMainClicked(card: PaymentCardUI)
    fun onRemoveClicked(card: PaymentCardUI)
    fun onMoreClicked(card: PaymentCardUI)
}
