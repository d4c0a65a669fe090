/*
 * Maps the GraphQL result for a promo transaction with cards into a PromoWithCards. Product
 * details and the TOP and VIP promo options form a TransactionPromo, and verified user cards
 * become Card models. Missing nodes fall back to empty strings, empty lists or null options rather
 * than failing.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.PromoWithCards
import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.lanrivel.feature_top_vip_impl.select.models.Option
import com.lanrivel.graph_schema.PromoTransactionsWithCardsQuery
import com.lanrivel.graph_schema.fragment.PromoTransaction
import com.example.izipay.models.Card
import com.example.global.extensions.notNullOrEmpty

internal class TransactionPromoAndCardsMapper(private val repository: RemoteTopVipDataRepository) :
    (PromoTransactionsWithCardsQuery.Data) -> PromoWithCards {

    override fun invoke(data: PromoTransactionsWithCardsQuery.Data): PromoWithCards {
        val promoTransaction = data.promoTransaction?.fragments?.promoTransaction?.product
        val promos = data.promoTransaction?.fragments?.promoTransaction?.promos ?: emptyList()
        // Each promo becomes an Option whose type is the enum name, and a missing extra duration
        // counts as 0 bonus days.
        val topVipPromos = promos.filterNotNull().map {
            Option(id = 0, name = "", baseDays = it.duration, bonusDays = it.extraDuration ?: 0, price = it.price, type = it.type.name, isDefault = false)
        }

        // With no product, name and imageUrl are empty and price is just " ₴". top and vip take
        // the first Option of that type, or null if there is none.
        val promo = TransactionPromo(
            imageUrl = promoTransaction?.photos?.firstOrNull()?.thumbnailUrl ?: "",
            name = promoTransaction?.name ?: "",
            price = (promoTransaction?.price ?: "") + " ₴",
            top = topVipPromos.firstOrNull { it.type == "TOP" },
            vip = topVipPromos.firstOrNull { it.type == "VIP" },
            total = data.promoTransaction?.fragments?.promoTransaction?.price ?: ""
        )

        // Unverified cards are dropped, so validated is true for every mapped card.
        val cards = data.authUser?.cards.notNullOrEmpty().filter { card ->
            card.verified
        }.map {
            Card(
                id = it.id, mask = it.mask, source = it.source, validated = it.verified
            )
        }
        return PromoWithCards(
            cards = cards,
            primaryCardId = data.authUser?.primaryCardId ?: "",
            transactionPromo = promo
        )
    }
}
