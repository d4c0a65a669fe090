/*
 * Ties SearchTitle items to the item_search_title layout.
 */
package com.lanrivel.feature_search_impl.presentation.cu

import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.presentation.models.SearchTitle
import com.lanrivel.izi.cu.base.CompositeUnit

class SearchTitleCU : CompositeUnit {
    override val clazz: Class<*> = SearchTitle::class.java

    override val layoutId: Int
        get() = R.layout.item_search_title

    /**
     * Titles match by stringResId alone; a non-SearchTitle argument on either side never matches.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is SearchTitle && s is SearchTitle && f.stringResId == s.stringResId
    }
}
