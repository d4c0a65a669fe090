/*
 * Implements the card repository over the remote API client. Each call forwards to the client and,
 * where needed, maps the successful value inside the Result into app models. The card list
 * response becomes Card objects with null entries dropped. Starting verification yields an expiry
 * time in milliseconds.
 */
package com.lanrivel.cardmanagementimpl

import com.lanrivel.cardmanagement.api.CardManagementDataRepository
import com.lanrivel.moment.Moment
import com.example.iziapiclient.IziApiClient
import com.example.izipay.models.Card
import com.example.izipay.models.PaymentCardsData
import com.example.result.Result
import com.example.result.map

internal class RemoteCardManagementDataRepository(
    private val iziApiClient: IziApiClient,
) : CardManagementDataRepository {
    override suspend fun getCards(): Result<PaymentCardsData> =
        iziApiClient.getPaymentCards()
            .map { user ->
                PaymentCardsData(
                    cards = user.cards.notNullOrEmpty().map {
                        Card(
                            id = it.id,
                            mask = it.mask,
                            source = it.source,
                            validated = it.verified,
                        )
                    },
                    selectedId = user.primaryCardId ?: "",
                )
            }

    override suspend fun makePrimary(cardId: String): Result<Any> =
        iziApiClient.makeCardPrimary(cardId)

    override suspend fun delete(cardId: String): Result<Any> =
        iziApiClient.removeCard(cardId)

    override suspend fun verify(cardId: String): Result<Long> =
        iziApiClient.verifyCard(cardId)
            .map { card ->
                Moment(card.expiresAt.replace("+00:00", "")).millis
            }

    override suspend fun verify(cardId: String, code: String): Result<Any> =
        iziApiClient.verifyCard(cardId, code)

    /**
     * Returns an empty list for a null receiver, otherwise the non-null elements in their original
     * order.
     */
    fun <T : Any> List<T?>?.notNullOrEmpty(): List<T> = this?.filterNotNull() ?: emptyList()
}
