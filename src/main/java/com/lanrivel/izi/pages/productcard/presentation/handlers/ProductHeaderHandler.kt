/*
 * Tap on the card header's favorite button; ViewModelHeaderHandler implements it.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

interface ProductHeaderHandler {
    fun onFavoriteClicked()
}
