/*
 * Implemented by ViewModelPhotoHeaderHandler for the product card's photo header.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

/**
 * The back and share buttons over a card's header.
 */
interface BackAndShareHandler {
    fun onBackPressed()

    fun onSharePressed()
}
