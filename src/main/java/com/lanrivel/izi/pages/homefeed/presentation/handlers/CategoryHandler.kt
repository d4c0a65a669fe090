/*
 * Two callbacks: one for a single category given by id, one for the full list.
 */
package com.lanrivel.izi.pages.homefeed.presentation.handlers

/**
 * Receives the taps on the home feed's category strip.
 */
interface CategoryHandler {
    fun onCategoryClicked(id: Int)

    fun onShowAllClicked()
}
