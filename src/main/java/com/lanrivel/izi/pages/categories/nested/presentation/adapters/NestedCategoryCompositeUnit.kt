/*
 * Binds Category items to the nested category row, with taps going to the CategoryHandler. Two
 * rows are the same item when their categories share an id.
 */
package com.lanrivel.izi.pages.categories.nested.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.example.global.datarepository.models.category.Category

/**
 * A child category of a nested category list.
 */
class NestedCategoryCompositeUnit(override val handler: CategoryHandler) : CompositeUnit {
    override val clazz: Class<*> = Category::class.java
    override val layoutId: Int = R.layout.item_category_nested
    override val compare: (Any, Any) -> Boolean = { f, s -> f is Category && s is Category && f.id == s.id }
}
