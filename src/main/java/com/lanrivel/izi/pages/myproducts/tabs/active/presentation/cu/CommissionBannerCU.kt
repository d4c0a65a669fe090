/*
 * Renders CommissionBanner items with the commission banner layout and exposes a
 * CommissionBannerHandler to receive the banner's actions.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner

class CommissionBannerCU(
    override val handler: CommissionBannerHandler,
) : CompositeUnit {

    override val clazz: Class<*> = CommissionBanner::class.java

    override val layoutId = R.layout.layout_banner_commission

    /**
     * Any two CommissionBanner items compare equal whatever their info holds, so a change in info
     * alone does not make them differ.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is CommissionBanner && s is CommissionBanner
    }
}
