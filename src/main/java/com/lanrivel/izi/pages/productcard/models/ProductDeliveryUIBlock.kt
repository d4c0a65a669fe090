/*
 * Display model of the card's delivery block, filled by ProductFullInfoMapper, with two flags
 * derived from its fields.
 */
package com.lanrivel.izi.pages.productcard.models

/**
 * The product card's delivery block: where the product is, how it can be delivered, and the one
 * banner about delivery or safe payment that applies.
 */
class ProductDeliveryUIBlock(
    val locationText: CharSequence,
    val deliveryText: CharSequence,
    val additionalText: String?,
    val freeDeliveryEnabled: Boolean,
    val safePaymentBannerVisible: Boolean,
    val justinFreeDeliveryBannerVisible: Boolean,
    val justinNewPricesBannerVisible: Boolean,
    val meestFreeDeliveryBannerVisible: Boolean,
    val bannerIconId: Int,
    val bannerTextId: Int,
) {
    /**
     * A blank place, such as an empty or spaces-only string, hides the location line.
     */
    val locationVisible: Boolean get() = locationText.isNotBlank()
    /**
     * Follows only the safe-payment flag; the Justin and Meest banner flags are read separately.
     */
    val bannerVisible: Boolean get() = safePaymentBannerVisible
}
