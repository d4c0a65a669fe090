package com.lanrivel.izi.pages.favorites.search.handlers

/**
 * Callbacks that a subscribed-search row uses to open or remove an entry by its id.
 */
internal interface SubscribedSearchHandler {
    fun open(id: Int)
    fun remove(id: Int)
}
