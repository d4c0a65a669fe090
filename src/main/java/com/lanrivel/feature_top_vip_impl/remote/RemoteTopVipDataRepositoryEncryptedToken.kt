/*
 * Tokenizes card details through the Tranzzo SDK using the given token and converts the SDK's
 * result into this app's Result type.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.example.izipay.models.CardFullInfo
import com.example.result.Failure
import com.example.result.Result
import com.example.result.toResult
import com.tranzzo.android.sdk.EncryptedToken
import com.tranzzo.android.sdk.Tranzzo
import com.tranzzo.android.sdk.TrzError
import com.tranzzo.android.sdk.view.Card

internal suspend fun RemoteTopVipDataRepository.getEncryptedToken(
	fullInfo: CardFullInfo,
	token: String,
): Result<EncryptedToken>
{
	val card = Card(
		fullInfo.number,
		fullInfo.month,
		fullInfo.year,
		fullInfo.cvv
	)
	
	val result =
		Tranzzo.init(token).tokenizeEncrypted(card, context)
	return if (result.isSuccessful)
	{
		result.valueOrNull().toResult()
	}
	else
	{
		// The error is cast to TrzError, and only its cause becomes the Failure.
		val error = result.errorOrNull() as TrzError
		
		Failure(error.cause)
	}
}
