/*
 * Callbacks from a TOP or VIP block; selectOption takes a BasePromo, the common type of Top and
 * Vip, so one handler can serve both blocks.
 */
package com.lanrivel.feature_top_vip_impl.select.presentation.handlers

import com.lanrivel.feature_top_vip_impl.select.presentation.models.BasePromo

/**
 * Taps on a TOP or VIP block: choosing another package, and the auto-renew info.
 */
interface TopVipHandler {
    fun selectOption(model: BasePromo)
    fun onSubscripionInfoClicked()
}
