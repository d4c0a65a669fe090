package com.lanrivel.core_components.extensions.helpers

/**
 * Picks a plural form for the app's English strings: only 1 gives one (21 gives "21 days"), 22
 * gives few, 12 gives many.
 */
fun getQuantityResId(one: Int, few: Int, many: Int, count: Int): Int =
    when {
        count == 1 -> one
        (count % 10 in 2..4) && !(count in 12..14) -> few
        else -> many
    }
