/*
 * Converts a card lookup response into a CardLookUp that keeps both the card and its confirmation
 * URL.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.cards.CardLookUpResponse
import com.example.izipay.CardLookUp
import com.example.izipay.models.Card

internal fun CardLookUpResponse.addCardMapper(): CardLookUp {
    // The card's source is left blank and validated is always true.
    return CardLookUp(
        card = Card(
            id = card.id,
            mask = card.mask,
            source = "",
            validated = true
        ),
        confirmationUrl = confirmationUrl
    )
}
