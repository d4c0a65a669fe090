/*
 * Maps DealsBanner items to the item_deals_banner layout and a DealsBannerHandler, keeping the
 * interface defaults for comparison and view creation.
 */
package com.lanrivel.izi.feature_deals_impl.presentation.cu

import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.feature_deals_impl.R
import com.lanrivel.izi.feature_deals_impl.presentation.handers.DealsBannerHandler
import com.lanrivel.izi.feature_deals_impl.presentation.models.DealsBanner

internal class DealsBannerCU(
    override val handler: DealsBannerHandler
) : CompositeUnit {
    override val clazz: Class<*> = DealsBanner::class.java
    override val layoutId: Int = R.layout.item_deals_banner
}
