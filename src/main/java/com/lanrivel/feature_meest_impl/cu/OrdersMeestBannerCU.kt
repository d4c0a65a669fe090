/*
 * A list unit for the orders banner: clazz names the Banner.MeestFreeDelivery model class it
 * stands for, layoutId gives its row layout, and handler receives the banner's clicks.
 */
package com.lanrivel.feature_meest_impl.cu

import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.handlers.OrderMeestBannerHandler
import com.lanrivel.feature_meest_impl.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * The free Meest delivery banner over a seller's orders or active products, with its handler.
 */
class OrdersMeestBannerCU(
    val isActiveTab: Boolean,
    override val handler: OrderMeestBannerHandler
) : CompositeUnit {
    override val clazz: Class<*> = Banner.MeestFreeDelivery::class.java
    override val layoutId: Int = R.layout.item_meest_orders_banner
}
