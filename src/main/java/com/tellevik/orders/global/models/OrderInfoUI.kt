/*
 * Turns one OrderInfo response into the display models for an order details screen, for either the
 * buyer or the seller. The product and user models are built once when the object is created.
 * getList then puts them into one untyped list for a recycler. For a seller of a paid order it
 * puts a bonus marker first. It then passes the list to the buyer or seller state helper and ends
 * with a delivery price marker. forSeller decides which helper runs and whether commission fields
 * are filled.
 */
package com.tellevik.orders.global.models

import com.example.orderapi.models.OrderInfo
import com.example.orderapi.models.reason
import com.tellevik.general.models.Pricing
import com.tellevik.orders.R
import com.tellevik.orders.buying.details.helpers.BuyerStateDescriptionHelper
import com.tellevik.orders.models.StateUI
import com.tellevik.orders.selling.details.helpers.SellerStateDescriptionHelper

class OrderInfoUI(
    val orderInfo: OrderInfo,
    canOpenChat: Boolean,
    private val forSeller: Boolean
) {

    /**
     * Commission strings are filled only for the seller, and a null becomes "". A buyer therefore
     * gets haveCommission false, so finalPrice falls back to fullPrice.
     */
    val orderProductInfoUI =
        OrderProductInfoUI(
            StateUI(
                state = orderInfo.order.state,
                stateText = orderInfo.order.stateText
            ),
            orderInfo.order.paymentOption == 0,
            orderInfo.order.date,
            orderInfo.order.productMainInfo,
            OrderPaymentInfo(
                paymentOption = orderInfo.order.paymentOption,
                pricing = Pricing(orderInfo.deliveryPrice, orderInfo.deliveryOldPrice),
                commissionPercentage = if (forSeller) orderInfo.order.commissionPercentage ?: "" else "",
                commissionLocal = if (forSeller) orderInfo.order.commissionLocal ?: "" else "",
                prepaymentLocal = orderInfo.order.prepaymentLocal,
                postpaymentLocal = orderInfo.order.postPaymentLocal,
                incomeLocal = orderInfo.order.incomeLocal,
                productCount = orderInfo.order.productCount,
                deliveryCommission = orderInfo.order.deliveryCommission
            ),
            orderInfo.order.deliveryOption,
            forSeller,
            orderInfo.order.bonusInfo.transaction
        )

    /**
     * The role label names the other party, so a seller sees R.string.buyer on this block.
     */
    val orderUser = OrderUser(
        userId = orderInfo.userId,
        userName = orderInfo.userName,
        userImageUrl = orderInfo.order.userImageUrl,
        deliveryText = orderInfo.deliveryText,
        ttn = orderInfo.ttn,
        comment = orderInfo.comment,
        isAvailableCall = orderInfo.canMakeCall,
        isChatAvailable = canOpenChat,
        paymentOption = orderInfo.order.paymentOption,
        paymentOptionTitle = orderInfo.order.paymentOptionTitle,
        deliveryOption = orderInfo.order.deliveryOption,
        userRole = when (forSeller) {
            true -> R.string.buyer
            false -> R.string.seller
        },
        phoneInfo = PhoneInfo(
            signedId = orderInfo.signedId,
            userPhone = orderInfo.phone
        ),
        reason = orderInfo.order.cancellationReason.reason,
        sellerRating = orderInfo.userRating
    )

    val actionFlags = orderInfo.order.actionFlags
    val orderId = orderInfo.order.id
    val ttn = orderInfo.ttn

    fun getList(): List<Any> {
        val list = mutableListOf<Any>(orderProductInfoUI, orderUser)
        // The order state is fully qualified here because this package declares its own OrderState
        // class.
        if (forSeller && orderInfo.order.state == com.example.orderapi.models.OrderState.PAID
            && orderInfo.order.bonusInfo.showCanGetBonus
        ) {
            // Index 0 puts the bonus marker above the product block, before the helper sees the
            // list. For a seller of a paid order the result starts as [OrderBonusInfo, product,
            // user].
            list.add(0, OrderBonusInfo())
        }

        addInfoBlock(list)

        // The marker is added after the helper runs, so it stays last. It is skipped when
        // deliveryOption is 0.
        if (orderProductInfoUI.deliveryOption != 0) {
            list.add(DeliveryPriceInfo())
        }
        return list
    }

    /**
     * The two helpers take the same values in a different order: ttn comes before the order for
     * the seller and after it for the buyer.
     */
    private fun addInfoBlock(list: MutableList<Any>) {
        if (forSeller) {
            SellerStateDescriptionHelper(
                orderProductInfoUI,
                orderUser,
                ttn,
                orderInfo.order
            ).proccess(list)
        } else {
            BuyerStateDescriptionHelper(
                orderProductInfoUI, orderUser,
                orderInfo.order, ttn
            ).proccess(list)
        }
    }
}
