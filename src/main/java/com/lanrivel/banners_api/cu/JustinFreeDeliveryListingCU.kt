/*
 * Pairs the JustinFreeDelivery banner's class with the listing banner layout and a
 * JustinFreeDeliveryProfileHandler, as a CompositeUnit.
 */
package com.lanrivel.banners_api.cu

import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.R
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler
import com.lanrivel.izi.cu.base.CompositeUnit

class JustinFreeDeliveryListingCU(
    override val handler: JustinFreeDeliveryProfileHandler
) : CompositeUnit {
    override val clazz: Class<*> = Banner.JustinFreeDelivery::class.java
    override val layoutId: Int = R.layout.item_justin_free_listing_banner
}
