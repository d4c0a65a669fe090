package com.lanrivel.izi.cu.base

/**
 * A unit that only draws its layout for the item, with no handler of its own.
 */
open class SimpleCompositeUnit(
    override val clazz: Class<*>,
    override val layoutId: Int,
    override val binding: Boolean = true
) : CompositeUnit
