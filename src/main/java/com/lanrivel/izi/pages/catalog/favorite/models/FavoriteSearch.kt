/*
 * Holds a nullable id whose presence means favorited, mirroring that flag into an
 * ObservableBoolean for data binding; clear resets it to not favorited.
 */
package com.lanrivel.izi.pages.catalog.favorite.models

import androidx.databinding.ObservableBoolean

class FavoriteSearch(id: Int?) {

    var id: Int? = id
        set(value) {
            field = value
            // Keeps the observable flag in step with every id change.
            observableFavorite.set(favorite)
        }

    val observableFavorite: ObservableBoolean

    val favorite: Boolean
        get() = id != null

    init {
        observableFavorite = ObservableBoolean(id != null)
    }

    fun clear() {
        id = null
    }
}
