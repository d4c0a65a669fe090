/*
 * Adapts the card repository to the checkout's GetCardsUseCase: a successful card list is reduced
 * to the pair of the selected card id and the cards.
 */
package com.lanrivel.izi.global.logic

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.example.izipay.models.Card
import com.example.result.Result
import com.example.result.map

class GetCardsUseCase(
    private val cardManagementDataRepository: CardManagementDataRepository
) : com.lanrivel.izi.checkout.logic.GetCardsUseCase {

    override suspend fun get(): Result<Pair<String, List<Card>>> =
        cardManagementDataRepository.getCards().map { it.selectedId to it.cards }
}
