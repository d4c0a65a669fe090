/*
 * Describes Category rows in the root list: their class, their layout and the CategoryHandler that
 * receives their clicks.
 */
package com.lanrivel.izi.pages.categories.root.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.lanrivel.izi.cu.base.CompositeUnit
import com.example.global.datarepository.models.category.Category

class CategoryCompositeUnit(
    override val handler: CategoryHandler
) : CompositeUnit {

    override val clazz: Class<*> = Category::class.java

    override val layoutId: Int = R.layout.item_category_root

    /**
     * Two items match only when both are Category with equal id.
     */
    override val compare: (first: Any, second: Any) -> Boolean = { first, second ->
        (first is Category && second is Category && first.id == second.id)
    }
}
