/*
 * Serves category data from a local DAO, refreshes it from a remote source keyed by a stored
 * version, and attaches product counts fetched remotely. A product-count map is filled by a
 * retrying background job and read by several getters. Those getters set productsCount on the
 * returned objects from a background coroutine, so callers can see the counts arrive after the
 * list has been returned. An id-to-name map, rebuilt at construction and after each refresh, turns
 * category paths into readable strings for search results. checkForUpdates replaces the stored
 * categories, records the new version and fires the updated event.
 */
package com.lanrivel.izi.datarepository.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.izi.global.categories.VersionDataSource
import com.lanrivel.izi.global.categories.dao.CategoryDao
import com.lanrivel.localeapi.localize
import com.example.global.datarepository.models.SimpleCategory
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategorySearchResult
import com.example.global.datarepository.models.category.CategorySearchResultLight
import com.example.global.datarepository.remote.IziRemoteDataSource
import com.example.global.extensions.addAll
import com.example.global.retry.getWithRetries
import com.example.iziapiclient.models.CategoryFilter
import com.example.result.Result
import com.example.result.Success
import com.example.result.getOrNull
import com.example.result.ifSuccess
import com.example.result.map
import com.example.result.suspendMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class CategoriesDataRepositoryImpl(
    private val categoriesDao: CategoryDao,
    private val iziRemoteDataSource: IziRemoteDataSource,
    private val versionDataSource: VersionDataSource,
    ) : CategoriesDataRepository {

    /**
     * Stays null until a count fetch succeeds; once it is non-null, updateCategoryCount skips any
     * further fetch.
     */
    private var categoryProductCountMap: MutableMap<Int, Int>? = null

    /**
     * Holds the latest count fetch so that getCategoriesForMainPage can join it; when the map
     * already exists it is left as is, and joining a finished job returns at once.
     */
    private var categoryCountJob: Job? = null

    /**
     * Filled on a background coroutine; until it is loaded, mapToSearchResult writes an empty name
     * for each path id.
     */
    private val idToNameMap = mutableMapOf<Int, String>()

    init {

        MainScope().launch {
            updateIdToNameMap()
        }
    }

    override val updated = SingleLiveEvent<Any>()

    private fun updateCategoryCount() {

        // A failed fetch leaves the map null, so the next call launches the fetch again.
        if (categoryProductCountMap != null)
            return

        categoryCountJob = GlobalScope.launch {

            // getWithRetries repeats getCategoriesCount until the predicate holds; a null or
            // failed result leaves the map untouched.
            getWithRetries(
                getBlock = { iziRemoteDataSource.getCategoriesCount() },
                predicate = { it is Success<*> }
            )?.ifSuccess { it ->

                categoryProductCountMap = mutableMapOf()

                // A fresh map is created before the pairs are copied, so counts from earlier
                // fetches are not kept.
                categoryProductCountMap?.addAll(it.toMap())
            }
        }
    }

    private fun updateIdToNameMap() {

        GlobalScope.launch {

            // Cleared before reloading so that categories removed from the database drop out of
            // the map.
            idToNameMap.clear()

            val categories = categoriesDao.getAll()

            for (category in categories) {

                idToNameMap[category.id] = category.name
            }
        }
    }

    override suspend fun getCategoriesForMainPage(withCount: Boolean): List<Category> {

        return getCategoriesForMainPageWithoutCounter().also {

            if (withCount) {

                GlobalScope.launch {

                    updateCategoryCount()

                    // Waits for the count fetch launched by updateCategoryCount before the counts
                    // are set.
                    categoryCountJob?.join()
                    // Mutates the same Category objects the caller already received; if the fetch
                    // failed, every count is set to 0.
                    setProductCount(it)
                }
            }
        }
    }

    // Root category ids shown on the main page, in display order
    private val categoryIdsForMainPage = listOf(
        488, 277, 35, 162, 2, 375, 822, 556, 655, 112, 806, 1023, 900, 100
    )

    override suspend fun getCategoriesForMainPageWithoutCounter(): List<Category> {

        val zeroCat = categoriesDao.getByDepth(0)

        // Each id in order is matched against the depth-zero categories, and ids with no match
        // become null, which filterIsInstance drops; if 822 is absent, the result holds 13
        // categories in the remaining order.
        return categoryIdsForMainPage.map { tId -> zeroCat.find { it.id == tId } }.filterIsInstance<Category>()
    }

    override suspend fun checkForUpdates(): Result<Pair<String?, List<Category>>> {

        // With no stored version, an empty string is sent.
        val currentVersion = versionDataSource.getCategoryVersion() ?: ""

        return iziRemoteDataSource.getCategories(currentVersion).ifSuccess {

            // An empty list means there is nothing new, so the version stays the same and no event
            // fires.
            if (it.second.isNotEmpty()) {
                // SQLite keeps SQLite_Sequence only once a table has AUTOINCREMENT, and this database has none:
                // the counter reset fails on a fresh database, with nothing to reset.
                runCatching { categoriesDao.clear() }
                // The insert runs after the clear, so the table holds only the newly received set.
                categoriesDao.insert(it.second)

                versionDataSource.setCategoryVersion(it.first.orEmpty())

                // Rebuilt so that search-result paths use the new names.
                updateIdToNameMap()

                updated.call()
            }
        }
    }

    override suspend fun getCategoryCount(
        categoryFilter: CategoryFilter,
        smartCatId: Int?,
    ): Result<Map<Int, Int>> {
        return iziRemoteDataSource.getCategoriesCount(categoryFilter, smartCatId).map { it.toMap() }
    }

    override suspend fun getParentCategoryNameById(id: Int): String = categoriesDao.getParentName(id).orEmpty()

    override suspend fun getCategoryNamesByIds(id: IntArray): List<String> = categoriesDao.getNamesByIds(id.toList())

    override suspend fun getRootCategories(): List<Category> = categoriesDao.getByDepth(0)

    override suspend fun getCategoriesByIds(ids: List<Int>): List<Category> = categoriesDao.getByIds(ids)

    override suspend fun getCategoriesByIds(ids: IntArray): List<Category> = categoriesDao.getByIds(ids.toList())

    override suspend fun getCategoryNameById(id: Int): String = categoriesDao.getNameById(id).orEmpty()

    override suspend fun getCategoriesByParentId(id: Int): List<Category> = categoriesDao.getByParentId(id)

    override suspend fun getCategoryById(id: Int): Category? {

        return categoriesDao.getById(id)?.apply {

            GlobalScope.launch {

                // Applies only counts that are already loaded and starts no fetch; the count may
                // be set after the category has been returned.
                categoryProductCountMap?.let { hashMap ->

                    hashMap[this@apply.id]?.let {
                        productsCount = it
                    }
                }
            }
        }
    }

    override suspend fun getRootCategoriesWithCount(): List<Category> {

        return getRootCategories().also {

            GlobalScope.launch {

                // Uses whatever counts are loaded at that moment; ids without a count get 0.
                setProductCount(it)
            }
        }
    }

    override suspend fun findCategories(name: String, onlyLast: Boolean): List<CategorySearchResult> {

        // Wraps the text in SQL LIKE wildcards for a substring match: "tea" becomes "%tea%".
        val searchName = "%$name%"

        val result = if (!onlyLast) {

            categoriesDao.find(searchName)

        } else {

            categoriesDao.findLast(searchName)
        }

        // The raw query, not the wildcard pattern, is passed to the results.
        return mapToSearchResult(name, result)
    }

    /**
     * Path ids are joined with " / ", and an unknown id gives an empty name; a blank join becomes
     * "/". Path [2, 35] with names A and B gives "A / B", and an empty path gives "/".
     */
    override fun mapToSearchResult(query: String, list: List<Category>) = list.map { category ->

        CategorySearchResult(
            CategorySearchResultLight(
                id = category.id,
                name = category.name,
                nameUk = category.nameUk,
                path = category.path.joinToString(" / ") { idToNameMap[it] ?: "" }.ifBlank { "/" }
            ),
            query
        )
    }


    override suspend fun getParentCategoryIdById(id: Int): Int = categoriesDao.getParentId(id)

    override fun getCategoriesByParentIdWithCount(id: Int) = MutableLiveData<List<Category>>().also {

        GlobalScope.launch {

            getCategoriesByParentId(id).let { categories ->

                it.postValue(categories)

                // The value is posted before the counts are set, so observers hold objects whose
                // counts change afterwards without a new post.
                setProductCount(categories)
            }
        }
    }

    override suspend fun setSimpleCategoryName(list: List<SimpleCategory>) {

        val parentIds = list.map { it.parentId }

        // All parent ids are looked up in one query; each parent's localized name goes to every
        // item with that parentId, and items whose parent is not found keep their current name.
        categoriesDao.getByIds(parentIds).forEach {

            list.filter { filtered -> filtered.parentId == it.id }.forEach { filtered ->

                filtered.parentName = localize(it.name, it.nameUk)
            }
        }
    }

    override suspend fun getCategoriesForSmartCategory(smartCatId: Int, categoryFilter: CategoryFilter): List<Category> {

        val response = iziRemoteDataSource.getCategoriesCount(categoryFilter, smartCatId)

        // A failed remote response yields an empty list.
        return (response suspendMap {
            val cat = it.toMap()
            // Only categories with last set are kept.
            getCategoriesByIds(cat.keys.toList()).filter { data -> data.last }.map { filterData ->

                filterData.productsCount = cat[filterData.id] ?: 0
                // Marks only the category whose id equals the filter's categoryId as selected.
                filterData.selected.set(filterData.id == categoryFilter.categoryId)
                // Sorting by the negated count gives descending order: counts 5, 12, 0 become 12,
                // 5, 0.
                filterData
            }.sortedBy { data -> -1 * data.productsCount }
        }).getOrNull() ?: emptyList()
    }

    override suspend fun getSmartCategoryName(smartCatId: Int): Result<String> {
        return iziRemoteDataSource.getSmartCategoryName(smartCatId)
    }

    override fun setTemporarySelectedCategory(category: Category?) {
        _temporarySelectedCategory = category
    }


    private var _temporarySelectedCategory: Category? = null


    private fun setProductCount(categories: List<Category>) = categories.apply {

        forEach {

            // A null map, or an id missing from it, sets the count to 0.
            it.productsCount = categoryProductCountMap?.let { map -> map[it.id] } ?: 0
        }
    }
}
