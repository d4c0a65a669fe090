/*
 * Only onBannerClicked receives the ProductDeliveryUIBlock; the Justin and Meest callbacks take no
 * arguments.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

import com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock

/**
 * The banners of the product card's delivery block.
 */
interface ProductDeliveryBlockHandler {
    fun onBannerClicked(deliveryBlock: ProductDeliveryUIBlock)

    fun onJustinNewPriceBannerClicked()

    fun onMeestFreeDeliveyClicked()

    fun onJustinFreeDeliveryBannerClicked()
}
