package com.example.global.helpers

import com.lanrivel.core_components.extensions.helpers.getQuantityResId as quantityResId

/**
 * The plural form of a string for count, with this as the form for one.
 */
fun Int.getQuantityResId(few: Int, many: Int, count: Int): Int = quantityResId(this, few, many, count)
