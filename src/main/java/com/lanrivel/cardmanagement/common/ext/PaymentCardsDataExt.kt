/*
 * getList splits the cards by their validated flag. Unvalidated cards are grouped by source,
 * keeping the order in which each source first appears, and verified cards follow them in their
 * original order.
 */
package com.lanrivel.cardmanagement.common.ext

import com.example.izipay.models.Card
import com.example.izipay.models.PaymentCardsData
import com.example.izipay.models.PaymentSystem
import com.lanrivel.cardmanagement.R
import com.lanrivel.cardmanagement.common.models.AddCardUI
import com.lanrivel.cardmanagement.common.models.PaymentCardUI
import com.lanrivel.cardmanagement.common.models.UnverifiedCard
import com.lanrivel.cardmanagement.common.models.UnverifiedCards
import com.lanrivel.cardmanagement.common.models.WalletInfoModel

/**
 * The rows of the card list: the wallet info, the cards that wait for their SMS check (one row per
 * service that added them), the linked cards (the primary one marked main) and the "add card" row.
 * No cards at all gives no rows, so the screen shows its empty state.
 */
fun PaymentCardsData.getList(phone: String): List<Any> {
    if (cards.isEmpty()) return emptyList()
    val unverified = cards.filterNot { it.validated }
        .groupBy { it.source }
        .map { (_, group) ->
            val first = group.first().toUI()
            // Example: two unvalidated cards from one source give one UnverifiedCards row whose
            // masks hold both, led by the first card; a card alone gives an UnverifiedCard.
            if (group.size == 1) {
                UnverifiedCard(first, phone, R.drawable.ic_card)
            } else {
                UnverifiedCards(
                    first, phone, R.drawable.ic_card, group.map { it.mask },
                    R.string.add_cards_from_service, R.string.add_cards_from_service_code_sent,
                )
            }
        }
    // Only the card whose id equals selectedId is main; if no id matches, no card is main.
    val verified = cards.filter { it.validated }.map { it.toUI(isMain = it.id == selectedId) }
    return listOf(WalletInfoModel) + unverified + verified + AddCardUI
}

/**
 * Any payment system other than PaymentSystem.VISA gets the ic_mastercard icon. isMain defaults to
 * false, which is what the unverified rows get.
 */
private fun Card.toUI(isMain: Boolean = false) = PaymentCardUI(
    id = id,
    cardMask = mask,
    source = source,
    paymentSystemIconId = if (cardType == PaymentSystem.VISA) R.drawable.ic_visa else R.drawable.ic_mastercard,
    isMain = isMain,
)
