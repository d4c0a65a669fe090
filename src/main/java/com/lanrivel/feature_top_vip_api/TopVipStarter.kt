/*
 * Contract for starting navigation with a router and a TopVipSelectData payload.
 */
package com.lanrivel.feature_top_vip_api

import com.example.core_navigation.cicerone.IziRouter

interface TopVipStarter {
    fun start(
        router: IziRouter,
        data: TopVipSelectData
    )
}
