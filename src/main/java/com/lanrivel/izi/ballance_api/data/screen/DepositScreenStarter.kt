/*
 * Starts the deposit flow on the given router, with the amount passed as a string.
 */
package com.lanrivel.izi.ballance_api.data.screen

import com.example.core_navigation.cicerone.IziRouter

interface DepositScreenStarter {
    fun start(router: IziRouter, amount: String)
}
