/*
 * Single-method callback that receives the Option picked from the selection list.
 */
package com.lanrivel.feature_top_vip_impl.optionselect.presentation

import com.lanrivel.feature_top_vip_impl.select.models.Option

fun interface OptionHandler {
    fun onOptionClicked(option: Option)
}
