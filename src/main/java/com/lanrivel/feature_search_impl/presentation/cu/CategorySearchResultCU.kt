/*
 * Ties CategorySearchResult items to the category result layout and its handler.
 */
package com.lanrivel.feature_search_impl.presentation.cu

import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.presentation.handlers.CategorySearchHandler
import com.lanrivel.feature_search_impl.presentation.models.CategorySearchResult
import com.lanrivel.izi.cu.base.CompositeUnit

class CategorySearchResultCU(
    override val handler: CategorySearchHandler,
) : CompositeUnit {
    override val clazz: Class<*> = CategorySearchResult::class.java

    override val layoutId: Int
        get() = R.layout.item_category_search_result

    /**
     * Uses the items' own equals, unlike the other units here, which compare one field.
     */
    override val compare: (Any, Any) -> Boolean = { f, s -> f == s }
}
