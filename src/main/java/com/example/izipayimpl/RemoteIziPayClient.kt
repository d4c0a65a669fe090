/*
 * Implements IziPayClient on top of IziApiClient, turning API response models into the payment
 * module's models. Delivery lookups for regions, cities, warehouses and streets go through load,
 * which repeats a call only while it yields null, and they return an empty list instead of an
 * error. Whole-city lists and warehouse lists are cached per delivery option in cityHolder. Card
 * and first-payment calls first fetch the widget key, cut it down to its body with splitPublicKey,
 * and hand the resulting encrypted token to the next request, while order calls share one request
 * builder and map results through mapper objects.
 */
package com.example.izipayimpl

import android.content.Context
import com.example.iziapiclient.IziApiClient
import com.example.iziapiclient.models.delivery.CardResponse
import com.example.iziapiclient.models.delivery.CityResponse
import com.example.iziapiclient.models.delivery.StreetResponse
import com.example.iziapiclient.models.delivery.WarehouseResponse
import com.example.iziapiclient.models.order.OrderValidationRequest
import com.example.izipay.CardLookUp
import com.example.izipay.IziPayClient
import com.example.izipay.models.Card
import com.example.izipay.models.CardFullInfo
import com.example.izipay.models.City
import com.example.izipay.models.DeliveryInfo
import com.example.izipay.models.DeliveryOptionObj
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
import com.example.result.Success
import com.example.result.get
import com.example.result.getOrNull
import com.example.result.map
import com.example.result.suspendMap
import com.example.result.switchMapSuspend
import kotlinx.coroutines.delay

/**
 * context is only held here; no method in this class reads it.
 */
class RemoteIziPayClient(
    internal val remoteDataSource: IziApiClient,
    internal val context: Context,
) : IziPayClient {

    /**
     * Shared by getCities(deliveryOption) and getWarehouse; a non-null value from it is returned
     * without any request.
     */
    private val cityHolder: DeliveyProviderInfoHolder = DeliveyProviderInfoHolder()

    override suspend fun getCities(deliveryOption: Int): List<City> {
        val cities = cityHolder.getCities(deliveryOption)
        if (cities != null) return cities

        // Only the unfiltered list is cached; name-filtered lookups always go to the network.
        val networkCities = getCities(deliveryOption, "")
        // An empty list is not cached, so the next call for the same option requests again.
        if (!networkCities.isNullOrEmpty()) {
            cityHolder.setCities(deliveryOption, networkCities)
        }
        return networkCities
    }

    override suspend fun getRegions(deliveryOption: Int): List<Region> {
        val regions = load {
            remoteDataSource.getDeliveryRegions(DeliveryOptionObj.getNameForDelivery(deliveryOption))
        }
        // Both a null from load and a non-Success result give an empty list; numeric ids are
        // turned into strings for Region.
        return if (regions is Success) regions.value.regions.map { Region(it.id.toString(), it.name) } else emptyList()
    }

    override suspend fun getCities(deliveryOption: Int, name: String): List<City> {
        val cities = load {
            remoteDataSource.getDeliveryCities(
                DeliveryOptionObj.getNameForDelivery(deliveryOption),
                name
            )
        }?.let {
            if (it is Success) {
                it.value.cities.map { City(it.id, it.name) }
            } else {
                emptyList()
            }
        }
        // The ?: covers load returning null after all its attempts.
        return cities ?: emptyList()
    }

    override suspend fun getWarehouse(deliveryOption: Int, cityId: String): List<Warehouse> {
        var warehouses = cityHolder.getWarehouses(deliveryOption, cityId)
        if (warehouses != null) return warehouses

        // If load gives up with null, the method returns early, and nothing is cached for that
        // option and city.
        val response = load {
            remoteDataSource.getDeliveryWarehouses(
                cityId,
                DeliveryOptionObj.getNameForDelivery(deliveryOption)
            )
        } ?: return emptyList()
        warehouses = if (response is Success) {
            response.value.warehouses.map { Warehouse(it.id, it.name) }
        } else {
            emptyList()
        }

        // Unlike cities, an empty list from a successful response is cached too. A failed
        // response is not cached, so later calls for the same option and city request again.
        if (response is Success) {
            cityHolder.setWarehouses(deliveryOption, cityId, warehouses)
        }
        return warehouses
    }

    override suspend fun getStreets(
        deliveryOption: Int,
        cityId: String,
        name: String
    ): List<Street> {
        // getOrNull turns a non-Success result into null, so a failure and a missing streets list
        // both end in an empty list. Streets are never cached.
        val streets =
            load {
                remoteDataSource.getDeliveryStreets(
                    cityId,
                    name,
                    DeliveryOptionObj.getNameForDelivery(deliveryOption)
                )
            }?.getOrNull()
                ?.streets?.map { Street(it.id, it.name) }

        return streets ?: emptyList()
    }

    override suspend fun addCard(cardFullInfo: CardFullInfo): Result<CardLookUp> {
        // The token from getEncryptedToken is the input to addCardCall, and that call's response
        // is mapped with addCardMapper.
        return getEncryptedToken(cardFullInfo) switchMapSuspend { addCardCall(it) } map { it.addCardMapper() }
    }

    override suspend fun isConfirmed(cardId: String): Result<Boolean> {
        return remoteDataSource.isCardConfirmed(cardId)
    }

    override suspend fun getEncryptedToken(cardFullInfo: CardFullInfo): Result<String> {
        // The widget key comes back PEM-wrapped; its body is the token the card is tokenised with.
        return remoteDataSource.getWidgetKey() switchMapSuspend {
            encryptedTokenCall(cardFullInfo, splitPublicKey(it.key))
        }
    }

    override suspend fun getDeliveryInfo(deliveryOption: Int): Result<DeliveryInfo> {
        // This uses getNameForDeliveryInfo, not the getNameForDelivery used by the lookups above.
        val name = DeliveryOptionObj.getNameForDeliveryInfo(deliveryOption)

        return remoteDataSource.getDeliveryInfo(name).suspendMap { deliveryInfoMapper(deliveryOption, it) }
    }

    override suspend fun validateOrder(order: Order): Result<Any> {

        // The same toValidationRequest body is sent by createOrder; productId travels separately.
        return remoteDataSource.validateOrder(
            order.productId,
            order.toValidationRequest()
        )
    }

    override suspend fun createOrder(order: Order): Result<Int> {
        return remoteDataSource.createOrder(
            productId = order.productId,
            orderValidationRequest = order.toValidationRequest()
        ).map { it.orderIdMapper() }
    }

    override suspend fun orderPayment(orderId: Int, card: Card): Result<String> {
        // The card's id, mask, source and validated flag are copied field for field into the API's
        // CardResponse.
        return remoteDataSource.orderPayment(
            orderId,
            CardResponse(card.id, card.mask, card.source, card.validated)
        ).map(ConfirmationUrlMapper)
    }

    override suspend fun getOrderPaymentStatus(orderId: Int): Result<PaymentStatus> {
        var count = 10
        // The first read maps with OrderPaymentStatusMapper, while the repeats use
        // OrderPaymentStatusResultMapper.
        var result: Result<PaymentStatus> =
            remoteDataSource.getOrderPaymentStatus(orderId).map(OrderPaymentStatusMapper)

        // Poll every 2 seconds while the payment is still processing, at most 10 more times
        while (
            result is Success
            && result.value.status == "processing"
            && count > 0
        ) {
            delay(2000)
            result = remoteDataSource.getOrderPaymentStatus(orderId).map(OrderPaymentStatusResultMapper)
            // Worst case is 1 + 10 = 11 requests and 10 × 2 s = 20 s of waiting. When count
            // reaches 0, the last result is returned even if it still reads processing.
            count--
        }
        return result
    }

    override suspend fun firstPayment(
        orderId: Int,
        card: CardFullInfo
    ): Result<PaymentResult> {
        // Same order of steps as addCard, but orderId is also passed to firstPaymentCall.
        return getEncryptedToken(card) switchMapSuspend { firstPaymentCall(it, orderId) } map { it.firstPaymentMapper() }
    }

    override suspend fun getOrderInitData(orderId: Int): Result<OrderInitModel> {
        return remoteDataSource.getCheckoutInitInfo(orderId).map(OrderInitDataMapper(this))
    }

    override suspend fun getOrderCreatedData(productId: Int, orderId: Int): Result<ThankUPageData> {
        return remoteDataSource.getOrderCreatedData(productId, orderId).map { it.orderCreatedDataMapper() }
    }

    override suspend fun getOrderConfirmedData(
        productId: Int,
        orderId: Int
    ): Result<ThankUPageData> {
        return remoteDataSource.getOrderConfirmedData(productId, orderId).map { it.orderConfirmedDataMapper(this) }
    }

    override suspend fun getOrderDeliveryPrice(orderId: Int): Result<String> {
        return remoteDataSource.getOrderDeliveryPrice(orderId)
    }

    override suspend fun getOrderPaymentInitInfo(orderId: Int): Result<PaymentInitInfo> {
        return remoteDataSource.getOrderPaymentInitInfo(orderId).map(OrderPaymentInitInfoMapper)
    }

    private fun Order.toValidationRequest(): OrderValidationRequest {
        // City, warehouse and street stay null when the order has none, and productCount is sent
        // as quantity.
        return OrderValidationRequest(
            city = city?.let { com.example.iziapiclient.models.delivery.CityResponse(it.id, it.name) },
            warehouse = warehouse?.let {
                WarehouseResponse(
                    id = it.id,
                    name = it.name
                )
            },
            street = street?.let {
                StreetResponse(
                    id = it.id,
                    name = it.name
                )
            },
            house = house,
            flat = flat,
            addressType = addressType,
            deliveryOption = deliveryOption,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            comment = comment,
            paymentOption = paymentOption,
            quantity = productCount
        )
    }

    /**
     * The block's result is accepted on the first try unless it is null. A non-null failure Result
     * is therefore returned at once and not retried.
     */
    private suspend fun <T> load(getBlock: suspend () -> T): T? = getWithRetries(
        getBlock = getBlock,
        predicate = { it != null }
    )

    // Retries getBlock until predicate accepts its result, waiting between attempts
    private suspend fun <T> getWithRetries(
        retryCount: Int = 5,
        getBlock: suspend () -> T,
        predicate: (T) -> Boolean = { it != null },
        delay: Long = 3000
    ): T? {
        // With the defaults this allows 5 attempts and 4 waits of 3000 ms, so about 12 s pass
        // before null is returned.
        if (retryCount <= 0) return null
        val res: T = getBlock()
        if (predicate(res)) return res
        delay(delay)
        return getWithRetries(retryCount - 1, getBlock, predicate, delay)
    }

    /**
     * A member extension, so it can only be called where this client is a receiver in scope.
     * Example: "150.0" gives "150", while "150.05" and "150.00" are left unchanged.
     */
    internal fun String.getPrice(): String = removeSuffix(".0")

    /**
     * A null list gives an empty list, and [a, null, b] gives [a, b].
     */
    fun <T> List<T?>?.notNullOrEmpty(): List<T> =
        this?.filterNotNull() ?: emptyList()
}

/**
 * A null key becomes an empty string. trim removes only outer whitespace, so line breaks between
 * the body's lines are kept in the result.
 */
private fun splitPublicKey(key: String?): String =
    key
        .orEmpty()
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
        .trim()
        .removeSuffix("\n")
        .trim()
