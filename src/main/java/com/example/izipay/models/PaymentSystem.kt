/*
 * Classifies a card number by its first character: a leading 4 gives VISA, and every other input
 * gives MASSTERCARD.
 */
package com.example.izipay.models

enum class PaymentSystem {
    MASSTERCARD, VISA;

    companion object {
        fun from(cardNumber: String) = if (cardNumber.startsWith("4"))
            VISA
         else
            MASSTERCARD
    }
}
