package com.lanrivel.izi.datarepository.ads.models

/**
 * One change of the favorites: the product and whether it is a favorite now.
 */
class FavoriteTransaction(
    val productId: Int,
    val isFavorite: Boolean,
)
