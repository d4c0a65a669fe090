package com.lanrivel.izi.checkout.ordercreated.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a thank-you page after an order needs: the order, the other side of the deal (userId), the
 * product, how it is paid, and whether free delivery was to apply.
 */
@Parcelize
class OrderThankUPageData(
    val orderId: Int,
    val userId: Int,
    val productId: Int,
    val paymentOption: Int,
    val shouldBeFreeDelivery: Boolean = false,
) : Parcelable
