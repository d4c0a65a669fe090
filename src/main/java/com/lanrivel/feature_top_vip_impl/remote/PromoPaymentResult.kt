/*
 * Sends an encrypted card token and an order id to the promo purchase endpoint and turns the JSON
 * reply into an IziResponse that carries a PaymentResult payload. The block runs inside
 * getRestResponse on RemoteTopVipDataRepository, which yields the Result<PaymentResult>.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.core_remote.IziResponse
import com.lanrivel.feature_top_vip_impl.remote.models.PurchaseRequest
import com.lanrivel.feature_top_vip_impl.remote.models.TokenData
import com.example.izipay.models.PaymentResult
import com.example.logger.Logger
import com.example.result.Result
import com.google.gson.JsonParser
import com.tranzzo.android.sdk.EncryptedToken

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun RemoteTopVipDataRepository.promoPaymentResult(
    token: EncryptedToken, orderId: Int
): Result<PaymentResult> =
    getRestResponse {
        val deferredCall = retrofitClient.purchase(
            PurchaseRequest(tokenData = TokenData(data = token.data), orderId = orderId)
        )

        // Suspends until the HTTP call finishes, so the response is checked only after this point.
        val response = deferredCall.await()

        if (response.isSuccessful) {
            val body = response.body()!!
            Logger.debug("IZI_API_RESPONSE_BODY", body.toString())
            val status = body["success"].asBoolean
            val data = body["data"].asJsonObject.toString()

            // The data object is handed over as a JSON string together with PaymentResult's class,
            // so both branches build the same shape.
            IziResponse(success = status, data = data, dataClass = PaymentResult::class.java)
        } else {
            val bodyString = response.errorBody()!!.string()
            Logger.debug("IZI_API_RESPONSE_BODY_ERROR", bodyString)
            val errorBody = JsonParser().parse(bodyString).asJsonObject
            val data = errorBody["data"].asJsonObject.toString()
            // success is always false here whatever the error body says, while its data object is
            // still passed on.
            IziResponse(
                success = false,
                data = data,
                dataClass = PaymentResult::class.java
            )
        }
    }
