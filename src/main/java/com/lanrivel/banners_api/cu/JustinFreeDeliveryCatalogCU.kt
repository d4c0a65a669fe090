/*
 * Pairs the JustinFreeDelivery banner's class with the catalog banner layout and a
 * JustinFreeDeliveryHandler, as a CompositeUnit.
 */
package com.lanrivel.banners_api.cu

import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.R
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler
import com.lanrivel.izi.cu.base.CompositeUnit

class JustinFreeDeliveryCatalogCU(
    override val handler: JustinFreeDeliveryHandler
) : CompositeUnit {
    override val clazz: Class<*> = Banner.JustinFreeDelivery::class.java
    override val layoutId: Int = R.layout.item_justin_free_catalog_banner
}
