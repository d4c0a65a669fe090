/*
 * The amount is kept as a string; equality covers both amount and type, since both are data
 * classes.
 */
package com.lanrivel.izi.ballance_api.data.models

data class Balance(
    val amount: String,
    val type: Type
) {
    /** The amount, as the screens that show the balance read it. */
    val value: String get() = amount

    data class Type(
        val value: Int,
        val title: String
    )
}
