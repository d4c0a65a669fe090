/*
 * Holds a list of cards together with the id of the selected one.
 */
package com.example.izipay.models

data class PaymentCardsData(val cards: List<Card>, val selectedId: String)
