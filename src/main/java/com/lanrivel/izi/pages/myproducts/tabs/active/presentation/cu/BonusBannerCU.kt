/*
 * Renders the Banner.Bonuses item with the item_bonus_banner layout, without view binding, and
 * sends taps on it to the supplied callback.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation.cu

import android.view.View
import com.lanrivel.banners_api.Banner
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

class BonusBannerCU(
    private val onBonusBannerClicked: () -> Unit
) : CompositeUnit {
    override val clazz: Class<*> = Banner.Bonuses::class.java
    override val layoutId: Int = R.layout.item_bonus_banner
    override val binding: Boolean = false
    /**
     * The click listener calls onBonusBannerClicked with no arguments, so the banner's data never
     * reaches the callback.
     */
    override val createAction: (View.() -> Unit) = {
        onClick { onBonusBannerClicked.invoke() }
    }
}
