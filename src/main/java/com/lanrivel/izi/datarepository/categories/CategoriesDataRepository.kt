/*
 * Contract for reading the category tree. Lookups by id, by parent and by name suspend and return
 * categories, names or ids. Counts come back as a map inside Result, and checkForUpdates returns a
 * nullable string together with a category list. updated signals changes to observers, while
 * getCategoriesByParentIdWithCount returns a MutableLiveData rather than suspending.
 */
package com.lanrivel.izi.datarepository.categories

import androidx.lifecycle.MutableLiveData
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategorySearchResult
import com.example.iziapiclient.models.CategoryFilter
import com.example.result.Result
import com.lanrivel.core_components.SingleLiveEvent

/**
 * The category tree: kept in the local database, refreshed from the backend when its version
 * changes, with product counts per category.
 */
interface CategoriesDataRepository {
    /**
     * SingleLiveEvent, so each signal is delivered once rather than replayed.
     */
    val updated: SingleLiveEvent<Any>
    suspend fun getCategoriesForMainPage(withCount: Boolean): List<Category>
    suspend fun getCategoriesForMainPageWithoutCounter(): List<Category>
    suspend fun checkForUpdates(): Result<Pair<String?, List<Category>>>
    /**
     * Returns Map<Int, Int> inside Result, so a failed request is distinct from an empty map.
     */
    suspend fun getCategoryCount(categoryFilter: CategoryFilter, smartCatId: Int?): Result<Map<Int, Int>>
    suspend fun getParentCategoryNameById(id: Int): String
    suspend fun getCategoryNamesByIds(id: IntArray): List<String>
    suspend fun getRootCategories(): List<Category>
    suspend fun getCategoriesByIds(ids: List<Int>): List<Category>
    /**
     * Overload for an IntArray, so neither caller has to convert its ids.
     */
    suspend fun getCategoriesByIds(ids: IntArray): List<Category>
    suspend fun getCategoryNameById(id: Int): String
    suspend fun getCategoriesByParentId(id: Int): List<Category>
    suspend fun getCategoryById(id: Int): Category?
    suspend fun getRootCategoriesWithCount(): List<Category>
    suspend fun findCategories(name: String, onlyLast: Boolean): List<CategorySearchResult>
    /**
     * Not a suspend function: builds search results from a list the caller already holds.
     */
    fun mapToSearchResult(query: String, list: List<Category>): List<CategorySearchResult>
    suspend fun getParentCategoryIdById(id: Int): Int
    /**
     * Not a suspend function; the categories arrive through the returned LiveData.
     */
    fun getCategoriesByParentIdWithCount(id: Int): MutableLiveData<List<Category>>
    suspend fun setSimpleCategoryName(list: List<SimpleCategory>)
    suspend fun getCategoriesForSmartCategory(smartCatId: Int, categoryFilter: CategoryFilter): List<Category>
    suspend fun getSmartCategoryName(smartCatId: Int): Result<String>
    fun setTemporarySelectedCategory(category: Category?)
}
