package com.lanrivel.izi.pages.catalog.favorite.handlers

/**
 * Single callback that FavoriteSearchCU holds as the handler for favorite-search items.
 */
interface FavoriteSearchHandler {
    fun onFavoriteClicked()
}
