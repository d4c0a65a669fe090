/*
 * Implements TopVipStarter by handing the data, unchanged, to a new PromoSelectScreen and passing
 * that screen to the router's navigateTo.
 */
package com.lanrivel.feature_top_vip_impl

import com.lanrivel.feature_top_vip_api.TopVipSelectData
import com.lanrivel.feature_top_vip_api.TopVipStarter
import com.lanrivel.feature_top_vip_impl.select.PromoSelectScreen
import com.example.core_navigation.cicerone.IziRouter

class IziTopVipStarter : TopVipStarter {

    override fun start(router: IziRouter, data: TopVipSelectData) {
        router.navigateTo(PromoSelectScreen(data))
    }

}
