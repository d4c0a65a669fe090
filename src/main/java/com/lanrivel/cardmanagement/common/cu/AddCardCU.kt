/*
 * Maps AddCardUI items to the item_add_card layout, served by AddCardHandler.
 */
package com.lanrivel.cardmanagement.common.cu

import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.handler.AddCardHandler
import com.lanrivel.cardmanagement.common.models.AddCardUI
import com.lanrivel.izi.cu.base.CompositeUnit

class AddCardCU(
    override val handler: AddCardHandler,
) : CompositeUnit {
    override val clazz = AddCardUI::class.java

    override val layoutId = R.layout.item_add_card

    /**
     * Any two items compare as equal, whatever their contents, unlike the id match in
     * PaymentCardCU.
     */
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }
}
