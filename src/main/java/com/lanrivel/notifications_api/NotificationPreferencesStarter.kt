/*
 * Contract for opening notification preferences through the given router, with no other input.
 */
package com.lanrivel.notifications_api

import com.example.core_navigation.cicerone.IziRouter

interface NotificationPreferencesStarter {

    fun start(router: IziRouter)
}
