/*
 * Ties CheckoutCardsInfo items to the item_checkout_cards_info layout and carries the supplied
 * CheckoutCardsInfoHandler as one CompositeUnit.
 */
package com.tellevik.evopay.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.tellevik.evopay.handlers.CheckoutCardsInfoHandler
import com.tellevik.evopay.models.CheckoutCardsInfo
import com.tellevik.izipaycommon.R

class CheckoutCardsInfoCU(
	override val handler: CheckoutCardsInfoHandler
) : CompositeUnit {
	/**
	 * The unit is selected by this model class, CheckoutCardsInfo.
	 */
	override val clazz: Class<*> = CheckoutCardsInfo::class.java
	override val layoutId: Int = R.layout.item_checkout_cards_info
}
