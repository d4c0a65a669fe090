/*
 * Routes a category pick either back to the caller as a result bundle or forward to the catalog,
 * depending on CategoryConfig.returnValue. Picks enter through onCategorySelected or the
 * CategoryResultHandler overrides, and the id-based override fetches the full Category first when
 * a bundle is needed. It also rebuilds the stack of category screens for an id and posts item
 * counts per category for the configured filter. Searches go either to the catalog or to a local
 * category search, as globalSearch decides.
 */
package com.lanrivel.izi.pages.categories.presentation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.analytics.SearchStart
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.navigation.CategoriesScreens
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategorySearchResult
import com.example.global.extensions.addAll
import com.example.result.ifSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Screen

class CategoryContainerViewModel(private val router: IziRouter,
                                 val categoriesDataRepository: CategoriesDataRepository,
                                 val categoryConfig: CategoryConfig) : BaseViewModel(), CategoryResultHandler {

    val categoryResultLiveData = MutableLiveData<List<CategorySearchResult>>()
    val categoryIdToCountMap: MutableLiveData<Map<Int, Int>> = MutableLiveData(emptyMap())

    fun loadCategoryCount() {
        // Nothing is loaded or posted when the config has no categoryFilter.
        categoryConfig.categoryFilter?.let { filter ->
            launch {
                categoriesDataRepository.getCategoryCount(filter, null).ifSuccess {
                    // A new map instance is built and posted, so observers always receive a fresh
                    // object rather than a mutated one.
                    categoryIdToCountMap.postValue(mutableMapOf<Int, Int>().apply { addAll(it) })
                }
            }
        }
    }

    fun onCategorySelected(category: Category) {
        // When only leaf categories may be chosen, picking an inner node (last false) is ignored,
        // so the screen can drill deeper instead.
        if (categoryConfig.onlyLast && !category.last) {
            return
        }
        setCategory(category)
    }

    override fun setCategory(category: Category) {
        if (categoryConfig.returnValue) {
            // Exits on the main dispatcher and parcels the category under the key "category" for
            // the calling screen's result handler.
            launch(Dispatchers.Main) {
                router.exitWithResult(Bundle().apply {
                    putParcelable("category", category)
                })
            }
        } else {
            setCategoryId(category.id)
        }
    }

    override fun setCategory(id: Int) {
        if (categoryConfig.returnValue) {
            launch {
                // The result bundle needs a full Category, so the id is resolved first; an unknown
                // id (null) does nothing.
                categoriesDataRepository.getCategoryById(id)?.let {
                    setCategory(it)
                }
            }
        } else {
            setCategoryId(id)
        }
    }

    private fun setCategoryId(id: Int) {
        // Router calls are posted to the main thread so this can be called from any thread.
        MainScope().launch {
            router.navigateTo(HomeScreens.Catalog(CatalogScreenData(categoryId = id)))
        }
    }

    /**
     * Builds the root screen, then one nested screen per id in category.path, then the category
     * itself unless it is a leaf; for example, path [3, 7] with last false for id 12 gives Root,
     * Nested(3), Nested(7), Nested(12). The list is passed to set on the main thread.
     */
    fun setChain(categoryId: Int, set: (List<Screen>) -> Unit) {
        launch {
            categoriesDataRepository.getCategoryById(categoryId)?.let { category ->
                val screenList = mutableListOf<Screen>(CategoriesScreens.RootCategories(categoryConfig))
                category.path.forEach { id ->
                    screenList.add(CategoriesScreens.NestedCategories(id, categoryConfig))
                }
                if (!category.last) {
                    screenList.add(CategoriesScreens.NestedCategories(categoryId, categoryConfig))
                }
                MainScope().launch {
                    set.invoke(screenList)
                }
            }
        }
    }

    fun find(query: String) {
        // Only global mode searches the catalog; local mode is handled by findCategories, so
        // exactly one of them acts for a given config.
        if (categoryConfig.globalSearch) {
            router.navigateTo(HomeScreens.Catalog(CatalogScreenData(query = query)))
        }
    }

    fun onSearchStarted() {
        analyticsEventReceiver.send(SearchStart("CategoryContainerFragment"))
    }

    fun findCategories(query: String) {
        if (!categoryConfig.globalSearch) {
            launch {
                // A blank query clears the results without calling the repository.
                if (query.isBlank()) {
                    categoryResultLiveData.postValue(emptyList())
                } else {
                    categoriesDataRepository.findCategories(query, categoryConfig.onlyLast).let {
                        categoryResultLiveData.postValue(it)
                    }
                }
            }
        }
    }
}
