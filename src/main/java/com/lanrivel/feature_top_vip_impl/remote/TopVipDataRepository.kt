/*
 * Contract for the promo flow of a product: page info, transaction lookup, promo creation and
 * cancellation, card payment and status checks, each returning a Result.
 */
package com.lanrivel.feature_top_vip_impl.remote

import com.lanrivel.feature_top_vip_impl.remote.models.PromoWithCards
import com.lanrivel.feature_top_vip_impl.remote.models.TopVipPageInfo
import com.lanrivel.feature_top_vip_impl.remote.models.TransactionPromo
import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.PaymentResult
import com.example.izipay.models.PaymentStatus
import com.example.result.Result

interface TopVipDataRepository {

    suspend fun getInfo(productId: Int): Result<TopVipPageInfo>

    suspend fun checkIfPromoActivated(productId: Int): Result<Boolean>

    suspend fun getProductTransaction(productId: Int): Result<Int>

    suspend fun getTransactionPromo(transactionId: Int): Result<TransactionPromo>

    suspend fun getTransactionPromoAndCards(transactionId: Int): Result<PromoWithCards>

    suspend fun createPromo(
        productId: Int,
        promoIds: List<Int>,
        autorenewIds: List<Int>,
        availableBonusAmount: String
    ): Result<Int>

    suspend fun cancelTransaction(transactionId: Int): Result<Any>

    /**
     * Two overloads: this one takes an order id and a CardFullInfo and yields a PaymentResult,
     * while the one below takes a transaction id and a Card and yields a String.
     */
    suspend fun promoPayment(orderId: Int, card: CardFullInfo): Result<PaymentResult>

    suspend fun promoPayment(transactionId: Int, card: Card): Result<String>

    suspend fun checkStatus(transactionId: Int): Result<PaymentStatus>
}
