/*
 * Receives the CardSelect chosen in the card block; implementations decide what selection does.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.handlers

import com.lanrivel.feature_top_vip_impl.select.presentation.models.CardSelect

/**
 * Tap on the card block: choose which saved card pays.
 */
interface CardHandler {
    fun selectCard(cardSelect: CardSelect)
}
