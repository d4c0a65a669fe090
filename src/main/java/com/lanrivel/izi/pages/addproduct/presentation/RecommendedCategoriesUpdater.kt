/*
 * Publishes recommended categories by passing them to the categories repository, showing the
 * recommended section only when the list is non-empty, and posting the list to the category block.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import com.lanrivel.izi.pages.addproduct.models.blocks.SelectCategoryBlock
import com.example.global.datarepository.models.SimpleCategory

internal class RecommendedCategoriesUpdater(
    private val viewModel: AddProductViewModel,
    private val categoryBlock: SelectCategoryBlock
) : suspend (List<SimpleCategory>) -> Unit {
    override suspend fun invoke(recommendedCategories: List<SimpleCategory>) {
        viewModel.categoriesDataRepository.setSimpleCategoryName(recommendedCategories)
        categoryBlock.recommendedVisible.set(recommendedCategories.isNotEmpty())
        categoryBlock.recommendedCategories.postValue(recommendedCategories)
    }
}
