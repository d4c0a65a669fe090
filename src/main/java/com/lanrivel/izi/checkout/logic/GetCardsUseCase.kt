/*
 * The checkout reloads cards through it and keeps its own list if the call fails.
 */
package com.lanrivel.izi.checkout.logic

import com.example.izipay.models.Card
import com.example.result.Result

/**
 * The signed-in user's saved cards, with the id of the card chosen for payments first.
 */
interface GetCardsUseCase {
    suspend fun get(): Result<Pair<String, List<Card>>>
}
