/*
 * Tokenizes full card details with the Tranzzo SDK and returns the encrypted token data as a
 * Result. The card fields go into the SDK Card, Tranzzo is initialized with the given token, and
 * the response becomes either the token string or a Failure.
 */
package com.example.izipayimpl

import com.example.izipay.models.CardFullInfo
import com.example.result.Failure
import com.example.result.Result
import com.example.result.get
import com.example.result.toResult
import com.tranzzo.android.sdk.EncryptedToken
import com.tranzzo.android.sdk.Tranzzo
import com.tranzzo.android.sdk.TrzError
import com.tranzzo.android.sdk.view.Card

internal suspend fun RemoteIziPayClient.encryptedTokenCall(
    cardInfo: CardFullInfo,
    token: String
): Result<String> {
    val card = Card(
        pan = cardInfo.number,
        expMonth = cardInfo.month,
        expYear = cardInfo.year,
        cvv = cardInfo.cvv
    )
    val response = Tranzzo
        .init(token)
        .tokenizeEncrypted(card, context)

    return if (response.isSuccessful) {
        response.valueOrNull()
            .toResult()
            .get(EncryptedToken::encryptedTokenDataMapper)
    } else {
        // On error, the cause of the SDK error becomes the Failure value.
        Failure((response.errorOrNull() as TrzError).cause)
    }
}
