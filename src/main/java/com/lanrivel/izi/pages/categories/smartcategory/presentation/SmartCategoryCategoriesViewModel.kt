/*
 * Backs the smart category dialog. On creation it loads that smart category's categories and its
 * name, and exposes them as one list headed by a title block and a selected default filter entry.
 * Clicks and id lookups emit the chosen category through close, and text searches post to
 * searchResult.
 */
package com.lanrivel.izi.pages.categories.smartcategory.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.getSafeValue
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategorySearchResult
import com.example.result.getOrNull

import kotlinx.coroutines.launch

class SmartCategoryCategoriesViewModel(
    private val categoriesDataRepository: CategoriesDataRepository,
    private val data: SmartCategoryCategoriesData
) : BaseViewModel(), CategoryResultHandler, CategoryHandler {

    private val titleBlock = SmartCatTitle()

    internal val _categories = MutableLiveData<List<Category>>()
    /**
     * Each loaded list becomes the titleBlock, then a selected copy of DefFilters.category, then
     * the categories, so three categories give five items.
     */
    val categories: LiveData<List<Any>> = _categories.switchMap {
        listOf(titleBlock, DefFilters.category.copy().apply { selected.set(true) }, *it.toTypedArray())
    }

    private val _close = SingleLiveEvent<Category>()
    val close: LiveData<Category> = _close

    internal val _searchResult = MutableLiveData<List<CategorySearchResult>>()
    val searchResult: LiveData<List<CategorySearchResult>> = _searchResult


    init {
        launch {
            _categories.postValue(
                categoriesDataRepository.getCategoriesForSmartCategory(
                    data.smartCategoryId,
                    data.categoryFilter
                )
            )
            // The name is fetched after the categories are posted, so the title block first shows
            // an empty title and then updates through its observable. A failed lookup leaves the
            // title empty.
            val smartCatName = categoriesDataRepository.getSmartCategoryName(data.smartCategoryId)
            titleBlock.title = smartCatName.getOrNull().orEmpty()
        }
    }

    override fun setCategory(id: Int) {
        // When no category matches the id, nothing is emitted and the dialog stays open.
        launch { categoriesDataRepository.getCategoryById(id)?.let { _close(it) } }
    }


    override fun onCategoryClicked(category: Category) {
        _close(category)
    }

    /**
     * A blank query posts an empty list without a repository call. Otherwise only loaded
     * categories whose name or nameUk contains the query, ignoring case, are mapped, so "sho"
     * matches "Shoes".
     */
    fun search(query: String) {
        launch {
            _searchResult.postValue(
                if (query.isBlank()) emptyList()
                else categoriesDataRepository.mapToSearchResult(
                    query,
                    _categories.getSafeValue().filter { cat ->
                        cat.name.contains(query, true) || cat.nameUk.contains(query, true)
                    }
                )
            )
        }
    }
}
