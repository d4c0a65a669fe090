/*
 * A stateless singleton that maps ids coming from a chat dialog to home navigation screens. All
 * three methods take the id as given and do no lookup.
 */
package com.lanrivel.izi.global

import com.example.chat.dialog.presentation.DialogViewModel
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import ru.terrakok.cicerone.Screen

/**
 * The screens that a conversation opens: the product's card, the management card of one's own
 * product, and the other member's page.
 */
object ScreenFetchHelper : DialogViewModel.ScreenFetcher {
    override fun getProductScreen(id: Int): Screen = HomeScreens.Product(id)
    override fun getOwnProductScreen(id: Int): Screen = HomeScreens.Product(id, true)
    override fun getUserScreen(id: Int): Screen = HomeScreens.Seller(userId = id)
}
