/*
 * Contract whose single start method receives only an IziRouter.
 */
package com.lanrivel.feature_teleport_api

import com.example.core_navigation.cicerone.IziRouter

interface TeleportStarter {

    fun start(router: IziRouter)

}
