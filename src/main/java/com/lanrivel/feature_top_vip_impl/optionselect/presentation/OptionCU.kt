/*
 * Pairs Option items with the item_top_vip_option row layout and the given OptionHandler, so the
 * list can build rows for options.
 */
package com.lanrivel.feature_top_vip_impl.optionselect.presentation

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.izi.cu.base.CompositeUnit

class OptionCU(override val handler: OptionHandler) : CompositeUnit {
    override val clazz: Class<*> = Option::class.java
    override val layoutId: Int = R.layout.item_top_vip_option
}
