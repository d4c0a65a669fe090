/*
 * Bundles user, product, price, delivery and deadline details for one screen into a single object.
 */
package com.example.izipay.models

class ThankUPageData(
    val isUserOnline: Boolean,
    val lastVisit: String,
    val signedProductId: String,
    val canMakeCall: Boolean,
    val price: String,
    val priceCurrency: String,
    val productName: String,
    val photoUrl: String,
    val approvalDeadline: String,
    val deliveryOption: Int,
    val userId: Int,
    val userName: String,
    val userPhotoUrl: String,
    val rating: String,
    var canSendMessage: Boolean = true,
    val ttn: String = "",
    val sendingDeadline: String = ""
)
