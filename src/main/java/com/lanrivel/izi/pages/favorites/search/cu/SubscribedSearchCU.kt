/*
 * Binds each SubscribedSearchUIModel item to the item_search_sub layout with the given handler,
 * and treats two items as the same entry only when both are that model and share an id.
 */
package com.lanrivel.izi.pages.favorites.search.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.favorites.search.models.SubscribedSearchUIModel

internal class SubscribedSearchCU(
    override val handler: Any,
) : CompositeUnit {

    override val clazz: Class<*> = SubscribedSearchUIModel::class.java

    override val layoutId: Int = R.layout.item_search_sub

    override val compare: (first: Any, second: Any) -> Boolean
        get() = { f, s ->
            f is SubscribedSearchUIModel && s is SubscribedSearchUIModel && f.id == s.id
        }
}
