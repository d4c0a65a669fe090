/*
 * Loads the root category list, marks selected categories from the CategoryConfig and publishes
 * the list through LiveData for the fragment to render. Clicks come back through CategoryHandler.
 * A leaf category is handed to the CategoryContainer, and any other category opens a nested screen
 * with the same config. Back exits the router.
 */
package com.lanrivel.izi.pages.categories.root.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.navigation.CategoriesScreens
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.models.category.Category

import kotlinx.coroutines.launch

class RootCategoriesViewModel(
        private val categoryContainer: CategoryContainer,
        private val router: IziRouter,
        private val categoriesDataRepository: CategoriesDataRepository,
        private val config: CategoryConfig,
) : BaseViewModel(), CategoryHandler {

    private val _categoriesLiveData = MutableLiveData<List<Category>>()
    val categoriesLiveData: LiveData<List<Category>> = _categoriesLiveData

    fun load() {
        launch {
            // showCount picks the repository call: without it the list is fetched with no counter,
            // and with it getCategoriesForMainPage is asked for counts.
            val categories = if (!config.showCount) {
                categoriesDataRepository.getCategoriesForMainPageWithoutCounter()
            } else {
                categoriesDataRepository.getCategoriesForMainPage(true)
            }

            // A category is selected if it lies on the configured path or is the filter's
            // category. For example, path [3, 8] and filter id 12 select ids 3, 8 and 12 and clear
            // the rest.
            categories.forEach { category ->
                val categoryIsPath = config.categoryPath.contains(category.id)
                val isSelectCategory = config.categoryFilter?.categoryId == category.id
                category.selected.set(categoryIsPath || isSelectCategory)
            }

            // postValue is used, so the update may come from any thread the coroutine runs on.
            _categoriesLiveData.postValue(categories)
        }
    }

    override fun onCategoryBackClicked() {
        router.exit()
    }

    override fun onCategoryClicked(category: Category) {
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
