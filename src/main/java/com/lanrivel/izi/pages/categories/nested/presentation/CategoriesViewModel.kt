/*
 * Feeds one nested level of the category picker and routes taps on it. Each time the repository
 * emits the children of parentId, a coroutine resolves the parent and puts it first as a
 * CurrentCategory. It then marks the selected children and posts the list to categoriesLiveData. A
 * tap either reports a category to the CategoryContainer or opens a deeper NestedCategories screen
 * with the same config.
 */
package com.lanrivel.izi.pages.categories.nested.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.navigation.CategoriesScreens
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.lanrivel.izi.pages.categories.nested.models.CurrentCategory
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategoryItem

import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val categoryContainer: CategoryContainer,
    val parentId: Int,
    private val router: IziRouter,
    val categoriesDataRepository: CategoriesDataRepository,
    val config: CategoryConfig,
) : BaseViewModel(), CategoryHandler {

    private val _categoriesLiveDate = MutableLiveData<List<CategoryItem>>()
    val categoriesLiveData: LiveData<List<CategoryItem>> = _categoriesLiveDate

    /**
     * Starts at the root id and is replaced asynchronously in init by the parent of parentId.
     */
    private var prevId = RootCategory.id

    private val categoriesDataRepositoryLiveData =
        categoriesDataRepository.getCategoriesByParentIdWithCount(parentId)

    // Kept as a single Observer instance so that removeObserver can detach it
    private val observer = Observer<List<Category>> { list ->
        launch {
            // Counts are cleared on the emitted objects themselves, before they are copied into
            // the array.
            if (!config.showCount) list.forEach { it.productsCount = 0 }

            val categoryList = list.toTypedArray()

            val parentCategory = categoriesDataRepository.getCategoryById(parentId)

            // If the parent cannot be found, the emission is dropped and nothing is posted.
            if (parentCategory != null) {
                val category = CurrentCategory(
                    parentCategory,
                    parentCategory.name,
                    parentCategory.nameUk,
                    parentCategory.iconResId,
                    config.onlyLast
                )

                if (!config.showCount) parentCategory.productsCount = 0
                // The header is a CurrentCategory, not a Category, so only the children pass this
                // check. With categoryPath [3, 7] and filter id 9, children 3, 7 and 9 are
                // selected.
                listOf(category, *categoryList).forEach { category ->
                    if (category is Category) {
                        category.selected.set(
                            config.categoryPath.contains(category.id) ||
                            config.categoryFilter?.categoryId == category.id
                        )
                    }
                }
                _categoriesLiveDate.postValue(listOf(category, *categoryList))
            }
        }
    }

    init {
        // observeForever needs no lifecycle owner, so onCleared must remove this same observer.
        categoriesDataRepositoryLiveData.observeForever(observer)

        launch {
            prevId = categoriesDataRepository.getParentCategoryIdById(parentId)
        }
    }

    override fun onCategoryClicked(category: Category) {

        // A tap on the parent itself selects it only when onlyLast is off. With onlyLast on, the
        // tap is ignored.
        if (category.id == parentId && !config.onlyLast) {
            categoryContainer.onCategorySelected(category)
        } else if (category.id != parentId) {
            // A leaf category is returned as the choice, while any other category opens a further
            // level for its own children.
            if (category.last) {
                categoryContainer.onCategorySelected(category)
            } else {
                router.navigateTo(
                    CategoriesScreens.NestedCategories(
                        category.id,
                        config
                    )
                )
            }
        }
    }

    override fun onCategoryBackClicked() {
        router.exit()
    }

    override fun onCleared() {
        super.onCleared()
        categoriesDataRepositoryLiveData.removeObserver(observer)
    }
}
