/*
 * Suspend operations on saved payment cards, each wrapped in a Result. Verify by card id alone
 * yields a Long, while the overload that also takes a code yields Any?.
 */
package com.lanrivel.cardmanagement.api

import com.example.izipay.models.PaymentCardsData
import com.example.result.Result

interface CardManagementDataRepository {
    suspend fun getCards(): Result<PaymentCardsData>
    suspend fun makePrimary(cardId: String): Result<Any?>
    suspend fun verify(cardId: String): Result<Long>
    suspend fun verify(cardId: String, code: String): Result<Any?>
    suspend fun delete(cardId: String): Result<Any?>
}
