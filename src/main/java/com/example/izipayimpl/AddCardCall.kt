/*
 * Fetches the card lookup for a token through the client's remote data source.
 */
package com.example.izipayimpl

import com.example.iziapiclient.models.cards.CardLookUpResponse
import com.example.result.Result

internal suspend fun RemoteIziPayClient.addCardCall(
    token: String
): Result<CardLookUpResponse> {
    return remoteDataSource.addCard(token)
}
