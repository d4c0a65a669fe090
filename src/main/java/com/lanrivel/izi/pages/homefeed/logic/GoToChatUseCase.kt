/*
 * Navigates the router to the chat dialog screen for the given room id, carrying the product along
 * in the screen data.
 */
package com.lanrivel.izi.pages.homefeed.logic

import com.lanrivel.productdbapi.Product
import com.example.chat.dialog.DialogScreen
import com.example.chat.dialog.models.DialogScreenData
import com.example.core_navigation.cicerone.IziRouter

/**
 * Opens the chat room, with the product it is about.
 */
class GoToChatUseCase(private val router: IziRouter) {
    operator fun invoke(roomId: String, product: Product) {
        router.navigateTo(DialogScreen(DialogScreenData(roomId, product = product)))
    }
}
