/*
 * Declares the suspend operations of a payment client. They cover order setup and creation,
 * delivery lookups by delivery option, card tokenization and storage, payment, and status queries.
 * Operations that can fail return the shared Result wrapper. The delivery lookups for warehouses,
 * streets, regions and cities return plain lists instead. The three string constants name payment
 * states.
 */
package com.example.izipay

import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.Order
import com.example.izipay.models.OrderInitModel
import com.example.izipay.models.PaymentInitInfo
import com.example.izipay.models.PaymentResult
import com.example.izipay.models.PaymentStatus
import com.example.izipay.models.Region
import com.example.izipay.models.Street
import com.example.izipay.models.ThankUPageData
import com.example.izipay.models.Warehouse
import com.example.result.Result

const val FAILED = "failed"
const val PROCESSING = "processing"
const val SUCCESS = "success"

interface IziPayClient {
    suspend fun getOrderInitData(orderId: Int): Result<OrderInitModel>

    suspend fun getWarehouse(deliveryOption: Int, cityId: String): List<Warehouse>

    suspend fun getDeliveryInfo(deliveryOption: Int): Result<DeliveryInfo>

    suspend fun getStreets(deliveryOption: Int, cityId: String, name: String): List<Street>

    /**
     * The regions that the delivery option groups its cities by.
     */
    suspend fun getRegions(deliveryOption: Int): List<Region>

    /**
     * Cities for a delivery option, filtered by the name query.
     */
    suspend fun getCities(deliveryOption: Int, name: String): List<City>

    /**
     * All cities for a delivery option, with no name filter.
     */
    suspend fun getCities(deliveryOption: Int): List<City>

    suspend fun getEncryptedToken(cardFullInfo: CardFullInfo): Result<String>

    suspend fun validateOrder(order: Order): Result<Any>

    suspend fun createOrder(order: Order): Result<Int>

    suspend fun getOrderPaymentInitInfo(orderId: Int): Result<PaymentInitInfo>

    /**
     * Pays for an order with a stored card, in contrast to firstPayment, which takes full card
     * details.
     */
    suspend fun orderPayment(orderId: Int, card: Card): Result<String>

    suspend fun firstPayment(orderId: Int, card: CardFullInfo): Result<PaymentResult>

    suspend fun getOrderCreatedData(productId: Int, orderId: Int): Result<ThankUPageData>

    suspend fun getOrderConfirmedData(productId: Int, orderId: Int): Result<ThankUPageData>

    suspend fun getOrderDeliveryPrice(orderId: Int): Result<String>

    suspend fun getOrderPaymentStatus(orderId: Int): Result<PaymentStatus>

    /**
     * Returns the stored card together with its confirmation URL, whose state isConfirmed queries
     * by card id.
     */
    suspend fun addCard(cardFullInfo: CardFullInfo): Result<CardLookUp>

    suspend fun isConfirmed(cardId: String): Result<Boolean>
}
