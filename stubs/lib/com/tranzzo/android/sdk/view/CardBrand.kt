// Stand-in for the Tranzzo card SDK (com.tranzzo.android.sdk), which no registry here serves: only the members this app calls. It tokenises locally, with no network: no real payment.
package com.tranzzo.android.sdk.view

/** The card's brand, told by the number's first digits. */
enum class CardBrand {
    VISA,
    MASTERCARD,
    UNKNOWN;

    companion object {
        fun fromNumber(number: String): CardBrand {
            val prefix4 = number.take(4).toIntOrNull() ?: -1
            val prefix2 = number.take(2).toIntOrNull() ?: -1
            return when {
                number.startsWith("4") -> VISA
                prefix2 in 51..55 || (number.length >= 4 && prefix4 in 2221..2720) -> MASTERCARD
                else -> UNKNOWN
            }
        }
    }
}
