package com.lanrivel.core_components.extensions.helpers

/**
 * Picks a plural form by last digit: 21 gives one, 22 gives few, 12 gives many.
 */
fun getQuantityResId(one: Int, few: Int, many: Int, count: Int): Int =
    when {
        count % 10 == 1 && count != 11 -> one
        (count % 10 in 2..4) && !(count in 12..14) -> few
        else -> many
    }
