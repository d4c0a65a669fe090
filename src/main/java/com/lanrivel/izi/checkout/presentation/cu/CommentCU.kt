/*
 * Maps CommentBlock items to the order comment layout; the builder picks this unit only for items
 * of exactly that class.
 */
package com.lanrivel.izi.checkout.presentation.cu

import com.lanrivel.izi.checkout.R
import com.lanrivel.izi.checkout.presentation.uimodels.CommentBlock
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The buyer's comment to the seller.
 */
class CommentCU : CompositeUnit {
    override val clazz: Class<*>
        get() = CommentBlock::class.java
    override val layoutId: Int
        get() = R.layout.item_order_comment
}
