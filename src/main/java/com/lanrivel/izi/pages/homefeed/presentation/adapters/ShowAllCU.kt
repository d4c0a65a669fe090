/*
 * Pairs ShowAllVip items with the item_show_all_vip layout and holds a ShowAllVipHandler as the
 * unit's handler, the receiver of onShowAllClicked with an id.
 */
package com.lanrivel.izi.pages.homefeed.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.homefeed.models.ShowAllVip
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler

/**
 * The "show all" button under the VIP products, across both columns.
 */
class ShowAllCU(override val handler: ShowAllVipHandler) : CompositeUnit {
    override val clazz: Class<*> = ShowAllVip::class.java
    override val layoutId: Int = R.layout.item_show_all_vip
    override val spanSize: Int = 2
}
