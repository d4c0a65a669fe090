/*
 * Describes how CategorySearchResult items are shown: the item_category_result layout, a handler,
 * and a rule for matching entries.
 */
package com.lanrivel.izi.pages.categories.presentation.ui

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.category.CategorySearchResult

class CategoryResultCompositeUnit(
    override val handler: CategoryResultHandler
) : CompositeUnit {

    override val clazz: Class<*> = CategorySearchResult::class.java

    override val layoutId: Int = R.layout.item_category_result

    /**
     * Two entries count as the same only when both are CategorySearchResult and their item ids are
     * equal.
     */
    override val compare: (Any, Any) -> Boolean = { f, s ->
        f is CategorySearchResult && s is CategorySearchResult &&
                f.item.id == s.item.id
    }
}
