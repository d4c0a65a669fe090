/*
 * Wraps a string in an AuthOfferDialogScreen; OpenChatUseCaseFactory hands this object to
 * OpenChatUseCase as its screen builder.
 */
package com.lanrivel.izi.di

import com.example.auth.dialogs.AuthOfferDialogScreen
import com.example.core_navigation.cicerone.AndroidXAppDialogScreen

object AuthOfferDialogScreenFactory : Function1<String, AndroidXAppDialogScreen> {
    override fun invoke(it: String): AndroidXAppDialogScreen {
        return AuthOfferDialogScreen(it)
    }
}
