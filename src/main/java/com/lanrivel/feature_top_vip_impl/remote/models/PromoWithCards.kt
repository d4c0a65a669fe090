/*
 * Bundles the cards, the primary card id and a TransactionPromo summary.
 */
package com.lanrivel.feature_top_vip_impl.remote.models

import com.example.izipay.models.Card

class PromoWithCards(
    val cards: List<Card>,
    val primaryCardId: String,
    val transactionPromo: TransactionPromo
)
