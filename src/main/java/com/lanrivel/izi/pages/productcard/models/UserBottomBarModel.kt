package com.lanrivel.izi.pages.productcard.models

/**
 * The product card's bottom bar: the call button (active when the seller shows the phone, shown
 * when the product allows it), the message button, and the buy button.
 */
class UserBottomBarModel(
    val showPhoneNumber: Boolean,
    val chatEnabled: Boolean,
    val canBuy: Boolean,
    val signedProductId: String,
    val shouldShowPhoneNumber: Boolean,
)
