/*
 * Seller-side view model for the payment card list. It hands the base class a loader that fetches
 * cards from the repository, decides which actions each card offers, opens the add-card screen and
 * forwards primary-card requests to the repository.
 */
package com.lanrivel.cardmanagement.seller.presentation

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.cardmanagement.common.actions.models.CardActionsData
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.cardmanagement.common.presentation.BasePaymentCardsViewModel
import com.example.core_navigation.cicerone.IziRouter
import com.example.result.Result
import com.tellevik.addcard.AddCardScreen

/**
 * The lambda is passed without being evaluated, so getCards runs only when the base class invokes
 * it.
 */
internal class PaymentCardListViewModel(
    cardManagementDataRepository: CardManagementDataRepository,
    router: IziRouter,
) : BasePaymentCardsViewModel(
    router,
    { cardManagementDataRepository.getCards() },
) {

    override fun PaymentCardUI.getCardActionData(): CardActionsData {
        pageData.value?.cards?.size
        // Only a non-main card may be deleted or made primary.
        return CardActionsData(
            canBeDeleted = !isMain,
            canBePrimary = !isMain,
            id = id,
        )
    }

    override fun onAddCardClicked() {
        router.navigateTo(AddCardScreen())
    }

    // The repository's Result is returned unchanged, including any failure.
    override suspend fun makePrimary(cardId: String): Result<Any?> =
        cardManagementDataRepository.makePrimary(cardId)
}
