/*
 * Two entry points into choosing a category: one takes the current category block, the other only
 * a category id.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock

/**
 * The category row opens the category choice; a recommended category is chosen by its id.
 */
interface CategorySelectHandler {
    fun selectCategory(categoryBlock: SelectCategoryBlock)
    fun selectCategory(categoryId: Int)
}
