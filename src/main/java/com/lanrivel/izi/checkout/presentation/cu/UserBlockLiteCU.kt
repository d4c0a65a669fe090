/*
 * Maps UserBlockLite items to the lite user layout. As a class separate from UserBlock, it gets
 * its own view type in the builder.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.tellevik.userform.models.UserBlockLite
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The buyer's short contacts form (name and phone) of an order without delivery.
 */
class UserBlockLiteCU : CompositeUnit {
    override val clazz: Class<*>
        get() = UserBlockLite::class.java
    override val layoutId: Int
        get() = R.layout.item_checkout_user_lite
}
