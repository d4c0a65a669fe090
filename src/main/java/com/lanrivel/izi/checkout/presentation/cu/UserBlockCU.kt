/*
 * Maps UserBlock items to the checkout user layout; the builder picks this unit only for items of
 * exactly that class.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.tellevik.userform.models.UserBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The buyer's contacts form (name, surname, email, phone) of an order with delivery.
 */
class UserBlockCU : CompositeUnit {
    override val clazz: Class<*>
        get() = UserBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_user
}
