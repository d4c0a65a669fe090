package com.example.global.helpers

import com.lanrivel.core_components.extensions.helpers.getQuantityResId as quantityResId

/**
 * The plural form of a string for count: one, few or many, by the count's last digits.
 */
fun getQuantityResId(one: Int, few: Int, many: Int, count: Int): Int = quantityResId(one, few, many, count)
