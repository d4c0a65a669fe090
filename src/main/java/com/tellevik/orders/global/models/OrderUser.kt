/*
 * Holds the other party's data for an order page and exposes it under the names the layout reads,
 * with flags that decide which blocks and buttons show. The payment and delivery icons come from
 * the option mappers on each read.
 */
package com.tellevik.orders.global.models

import androidx.annotation.StringRes
import com.example.izipay.models.DeliveryOptionObj
import com.tellevik.helpers.DeliveryOptionsIconMapper
import com.tellevik.helpers.PaymentOptionMapper

/**
 * The other side of the deal on an order page: who they are, how they can be reached, and the
 * order's payment, delivery, tracking number, buyer's comment and cancellation reason.
 */
class OrderUser(
    val userId: Int,
    val userName: String,
    val userImageUrl: String,
    val deliveryText: String,
    val ttn: String,
    val comment: String,
    val isAvailableCall: Boolean,
    val isChatAvailable: Boolean,
    val paymentOption: Int,
    val paymentOptionTitle: String,
    val deliveryOption: Int,
    @StringRes val userRole: Int,
    val phoneInfo: PhoneInfo,
    val reason: String,
    val sellerRating: String
) {
    val id: Int get() = userId
    val deliverOption: Int get() = deliveryOption

    val name: String get() = userName
    val photoUrl: String get() = userImageUrl
    val roleResId: Int get() = userRole
    val rating: String get() = sellerRating
    /**
     * A blank rating such as " " hides the rating.
     */
    val ratingVisible: Boolean get() = sellerRating.isNotBlank()
    val cancellationReason: String get() = reason

    /**
     * A new mapper is created on each read.
     */
    val paymentOptionIconId: Int get() = PaymentOptionMapper().getIconId(paymentOption)
    val deliveryOptionIconId: Int get() = DeliveryOptionsIconMapper().getIconId(deliveryOption)

    val showPhoneButton: Boolean get() = isAvailableCall
    val showChatButton: Boolean get() = isChatAvailable
    /**
     * Shown only when a delivery option is set and its text is not blank; an option of NONE hides
     * the block even when text is present.
     */
    val showDeliveryBlock: Boolean get() = deliveryOption != DeliveryOptionObj.NONE && deliveryText.isNotBlank()
    /**
     * A blank tracking number hides the block.
     */
    val showTnnBlock: Boolean get() = ttn.isNotBlank()
    val showCommentBlock: Boolean get() = comment.isNotBlank()
    val showCancellationBlock: Boolean get() = reason.isNotBlank()
}

/**
 * A seller sees the buyer's phone; a buyer gets the seller's phone from its signed id on tap.
 */
class PhoneInfo(
    val signedId: String,
    val userPhone: String
) {
    val phone: String get() = userPhone
}
