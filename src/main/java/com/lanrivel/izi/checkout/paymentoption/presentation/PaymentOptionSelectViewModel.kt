/*
 * Keeps the chosen payment option id in a state flow, and each new value triggers a repository
 * price request that fills priceDetails, which in turn drives canConfirm and deliveryPriceVisible.
 * A separate request made at construction fills paymentOptionPrice once. For multiple products,
 * option 2 is accepted only when unit price times quantity reaches 100; otherwise a dialog shows
 * the minimum count. onCodCountConfirmed then stores that count and selects option 2. The mutable
 * quantity is read each time a price is requested.
 */
package com.lanrivel.izi.checkout.paymentoption.presentation

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.mapDistinct
import com.lanrivel.izi.checkout.paymentoption.PaymentOptionSelectScreenData
import com.lanrivel.izi.checkout.paymentoption.presentation.data.OrderPaymentDetails
import com.lanrivel.izi.checkout.paymentoption.presentation.data.PaymentOptionPriceData
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.CodMinCountData
import com.lanrivel.izi.checkout.paymentoption.presentation.ui.CodMinCountDialogScreen
import com.example.core_navigation.common.DialogOpener
import com.example.global.extensions.formattedPrice
import com.example.global.extensions.price
import com.example.izipay.models.DeliveryOption
import com.example.izipay.models.PaymentOption
import com.example.orderapi.OrdersDataRepository
import com.example.result.getOrNull
import com.example.result.ifSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlin.math.ceil

class PaymentOptionSelectViewModel(
    private val dialogOpener: DialogOpener,
    private val data: PaymentOptionSelectScreenData,
    private val dataRepository: OrdersDataRepository
) : BaseViewModel() {

    /**
     * Being a StateFlow, setting the value it already holds emits nothing, so no new price request
     * is made.
     */
    private val _selectedPaymentOption: MutableStateFlow<Int> = MutableStateFlow(data.paymentOption)

    val selectedPaymentOption: Flow<Int> = _selectedPaymentOption
    val selectedPaymentOptionValue: Int get() = _selectedPaymentOption.value

    var quantity: Int = data.quantity

    /**
     * The collector awaits getPriceDetails before taking the next value, so selections made while
     * a request is running are conflated to the latest one. Ids outside PaymentOption.ALL reset
     * the details to null.
     */
    val priceDetails: Flow<OrderPaymentDetails?> = MutableStateFlow<OrderPaymentDetails?>(null).also {
        launch {
            _selectedPaymentOption.collect { value ->
                it.value = if (value in PaymentOption.ALL) getPriceDetails(value) else null
            }
        }
    }

    /**
     * Null details, whether from an unknown id or a failed request, give false.
     */
    val canConfirm: Flow<Boolean> = priceDetails.mapDistinct { it != null }

    val deliveryPriceVisible: Flow<Boolean> = canConfirm
    /**
     * These flags depend only on whether the map has keys 1, 2 or 3 when the screen data is built.
     */
    val safePaymentVisible: Boolean = data.deliveryOptionsByPaymentOptions[1] != null
    val codWithPrepaymentVisible: Boolean = data.deliveryOptionsByPaymentOptions[2] != null
    val codVisible: Boolean = data.deliveryOptionsByPaymentOptions[3] != null

    /**
     * Requested once, for option 2 if that key exists and otherwise option 1, using the quantity
     * at construction. If the request fails, the value stays null.
     */
    val paymentOptionPrice: Flow<PaymentOptionPriceData?> = MutableStateFlow<PaymentOptionPriceData?>(null).also { flow ->
        val paymentOption = if (codWithPrepaymentVisible) {
            2
        } else {
            1
        }
        launch {
            dataRepository.getOrderPrice(data.productId, quantity, paymentOption).ifSuccess {
                flow.value = PaymentOptionPriceData(
                    totalPrice = it.priceLocal.formattedPrice
                            + " ₴",
                    codPrepayment = it.prepaymentLocal.formattedPrice
                            + " ₴",
                    codPostPayment = it.postpaymentLocal.formattedPrice
                            + " ₴"
                )
            }
        }
    }

    /**
     * A rejected option leaves the current selection as it was.
     */
    fun onPaymentOptionSelected(paymentOption: Int) {
        if (checkIfProductCountMinValueFits(paymentOption)) {
            _selectedPaymentOption.value = paymentOption
        }
    }

    fun onCodCountConfirmed(count: Int) {
        // Quantity is set before the selection changes so that the price request started by the
        // change uses the new count.
        quantity = count
        _selectedPaymentOption.value = 2
    }

    private fun checkIfProductCountMinValueFits(paymentOption: Int): Boolean {
        val productPrice = data.productLocalPrice.price
        // Single products and options other than 2 pass without a price check. At unit price 30,
        // quantity 3 gives 90, which fails and opens the popup, while quantity 4 gives 120, which
        // passes.
        return when {
            !data.isMultiple -> true
            paymentOption != 2 -> true
            (productPrice * quantity) >= 100 -> true
            else -> {
                showProductCountMinValuePopup()
                false
            }
        }
    }

    private fun showProductCountMinValuePopup() {
        val productPrice = data.productLocalPrice.price
        // Rounds up to the smallest count that reaches 100. At unit price 30, 100 / 30 is about
        // 3.33, giving 4 and a shown total of 120.
        val minRequiredCount = ceil(100 / productPrice).toInt()
        dialogOpener.open(
            CodMinCountDialogScreen(
                CodMinCountData(
                    title = data.productTitle,
                    imageUrl = data.productImageUrl,
                    minCount = minRequiredCount,
                    unitPrice = data.productLocalPrice,
                    totalPrice = "${productPrice * minRequiredCount}".formattedPrice
                            + " ₴"
                )
            )
        )
    }

    // Prefers the option with id 2, then id 1, then the first one
    private fun getBestDeliveryPrice(
        options: List<DeliveryOption>
    ): DeliveryOption? {
        val justin = options.find { it.id == 2 }
        if (justin != null) {
            return justin
        }
        val novaPoshta = options.find { it.id == 1 }
        if (novaPoshta != null) {
            return novaPoshta
        }
        return options.firstOrNull()
    }

    private suspend fun getPriceDetails(paymentOption: Int): OrderPaymentDetails? {
        // A failed price request makes the whole result null.
        val orderPrice =
            dataRepository.getOrderPrice(data.productId, quantity, paymentOption)
                .getOrNull() ?: return null

        // With no map entry or an empty list, the delivery price becomes an empty string.
        val bestDeliveryPrice = data.deliveryOptionsByPaymentOptions[paymentOption]
            ?.let(::getBestDeliveryPrice)
        return OrderPaymentDetails(
            deliveryPrice = bestDeliveryPrice?.price ?: "",
            deliveryCommission = orderPrice.deliveryCommission,
            productPrice = orderPrice.priceLocal.formattedPrice
                    + " ₴"
        )
    }
}
