/*
 * Contract for starting the email change flow on the given router for an email.
 */
package com.lanrivel.notifications_api

import com.example.core_navigation.cicerone.IziRouter

interface ChangeEmailStarter {
    fun start(router: IziRouter, email: String)
}
