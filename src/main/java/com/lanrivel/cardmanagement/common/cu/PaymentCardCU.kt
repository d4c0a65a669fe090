package com.lanrivel.cardmanagement.common.cu

import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.PaymentCardHandler
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.izi.cu.base.CompositeUnit

class PaymentCardCU(
    override val handler: PaymentCardHandler
) : CompositeUnit {
    override val clazz = PaymentCardUI::class.java

    override val layoutId = R.layout.item_payment_card

    /**
     * Matches items by id only, so a card whose other fields change still counts as the same
     * entry.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is PaymentCardUI && s is PaymentCardUI &&
            s.id == f.id
    }
}
