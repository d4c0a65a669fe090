/*
 * Holds the cards that can pay and an observable choice; cards is a plain var, so replacing it
 * notifies no listener.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.models

import androidx.databinding.ObservableField
import com.example.izipay.models.Card

/**
 * The saved cards that can pay, and the one chosen.
 */
class CardSelect(var cards: List<Card>, selectedCard: Card) {
    val selectedCard = ObservableField(selectedCard)
}
