/*
 * Supplies a navigation Screen for a chat by ident, optionally with product details.
 */
package com.example.global.screens

import com.lanrivel.productapi.models.ProductFullInfo
import ru.terrakok.cicerone.Screen

interface  ChatScreenProvider{
    fun getChatScreen(ident: String, productFullInfo: ProductFullInfo? = null): Screen
}
