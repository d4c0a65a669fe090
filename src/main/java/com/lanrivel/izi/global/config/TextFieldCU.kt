/*
 * Composite unit pairing TextField items with the item_config_field layout; action is not
 * overridden.
 */
package com.lanrivel.izi.global.config

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

class TextFieldCU : CompositeUnit {
    override val clazz = TextField::class.java
    override val layoutId = R.layout.item_config_field
}
