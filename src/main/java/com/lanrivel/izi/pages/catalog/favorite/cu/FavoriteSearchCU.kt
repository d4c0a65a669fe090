/*
 * Registers FavoriteSearch items with the composite-unit list setup, pairing that model class with
 * the item_favorite_search layout and the favorite click handler.
 */
package com.lanrivel.izi.pages.catalog.favorite.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler
import com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch

class FavoriteSearchCU(override val handler: FavoriteSearchHandler) : CompositeUnit {
    override val clazz: Class<*> = FavoriteSearch::class.java
    override val layoutId: Int = R.layout.item_favorite_search
    /**
     * Returns true for every pair of items it receives.
     */
    override val compare: (first: Any, second: Any) -> Boolean = { f, s ->
        true
    }
}
