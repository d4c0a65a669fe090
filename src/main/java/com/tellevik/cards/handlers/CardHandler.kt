/*
 * CardCU calls this from a row's click listener, passing that row's Card.
 */
package com.tellevik.cards.handlers

import com.example.izipay.models.Card

/**
 * Receives the click on a saved card row.
 */
interface CardHandler {
    fun onCardClicked(card: Card)
}
