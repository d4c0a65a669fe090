/*
 * Maps SmallSpace items to the item_small_space layout, with binding set false.
 */
package com.example.global

import com.lanrivel.izi.cu.base.CompositeUnit

object SmallSpaceCU : CompositeUnit {
    override val layoutId: Int = R.layout.item_small_space

    override val clazz = SmallSpace::class.java

    override val binding = false
}
