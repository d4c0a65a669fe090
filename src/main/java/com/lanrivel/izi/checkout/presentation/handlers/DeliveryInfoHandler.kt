/*
 * Callbacks of the saved details row. Each carries what the next step needs: the user block, or
 * the card list with the chosen card id.
 */
package com.lanrivel.izi.checkout.presentation.handlers

import com.example.izipay.models.Card
import com.tellevik.userform.models.UserBlock

/**
 * Clicks of the buyer's saved details block: the contacts, to edit them, and the saved cards, to
 * choose another one.
 */
interface DeliveryInfoHandler {
    fun onUserBlockClicked(userBlock: UserBlock)
    fun onCardsClicked(cards: List<Card>, selectedCardId: String)
}
