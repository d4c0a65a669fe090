package com.lanrivel.izi.datarepository.ads.models

/**
 * A product put into (isFavorite = true) or taken out of the favorites.
 */
class FavoriteTransaction(
    val productId: Int,
    val isFavorite: Boolean
)
