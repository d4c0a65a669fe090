package com.lanrivel.core_components.extensions

/**
 * A price without a zero fraction: "150.00" and "150.0" give "150", "150.50" stays.
 */
fun String.getFormattedPrice(): String = removeSuffix(".00").removeSuffix(".0")
