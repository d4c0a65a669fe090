/*
 * Asks the payment API for a transaction's status and wraps the JSON data object in an IziResponse
 * typed as PaymentStatus.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.core_remote.IziResponse
import com.example.izipay.models.PaymentStatus
import com.example.logger.Logger
import com.google.gson.JsonParser

internal suspend fun RemoteTopVipDataRepository.checkStatus(
	transactionId: Int,
): IziResponse<PaymentStatus>
{
	val response = retrofitClient.checkPaymentStatusAsync(transactionId).await()
	return if (response.isSuccessful)
	{
		response.body()!!.let {
			Logger.debug(
				"IZI_API_RESPONSE_BODY", it.toString()
			)
			IziResponse(
				it["success"].asBoolean,
				it["data"].asJsonObject.toString(),
				PaymentStatus::class.java
			)
		}
	}
	else
	{
		// An HTTP error still yields a response: the flag is false, but the error body's data
		// object is passed on.
		val errors = response.errorBody()!!.string()
		Logger.debug("IZI_API_RESPONSE_BODY_ERROR", errors)
		val dataBody = JsonParser().parse(errors).asJsonObject
		IziResponse(
			false,
			dataBody["data"].asJsonObject.toString(),
			PaymentStatus::class.java
		)
	}
}
