/*
 * Backs the catalog filter screen: it holds a working copy of the repository's filters in
 * LiveData, turns UI handler callbacks into edits of that list, and pushes request filters into
 * FeedRequestUseCase. The use case's feed-request LiveData is observed forever, and each emission
 * with a false flag triggers a catalog fetch that merges returned filters into the list and
 * refreshes the total label. The owner must call onCleared to detach that observer. apply writes
 * the edited filters back to the repository and exits the screen with a result.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanrivel.contextproxyapi.ContextProxy
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.extensions.getSafeValue
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.izi.R
import com.lanrivel.izi.analytics.AnalyticsEventReceiver
import com.lanrivel.izi.analytics.FilterApply
import com.lanrivel.izi.analytics.FilterCategoryChange
import com.lanrivel.izi.analytics.FilterCityChoice
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izi.pages.catalog.filters.logic.FeedRequestUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.GetFilterPageItemsUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.GetRequestFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.MergeFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.MorphFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.logic.SelectCategoryUseCase
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.catalog.filters.models.FilterChangedListener
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.FilterChangedHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.smartcategory.SmartCategoryCategoriesScreen
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.CheckboxHandler
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.RadioButtonFilterItem
import com.example.global.extensions.isNetworkError
import com.example.global.helpers.getQuantityResId
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.logger.Logger
import com.example.result.ifError
import com.example.result.ifSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

private const val FILTER_CHANGED_DELAY = 100L
/**
 * Same string as the bundle key that apply writes when exiting with a result.
 */
const val CATEGORY_ID = "categoryId"

/**
 * Its coroutine scope runs on Dispatchers.Default with a SupervisorJob, so one failed launched
 * child does not cancel the others; LiveData writes from those coroutines use postValue.
 */
class FiltersViewModel(
    private val router: IziRouter,
    private val dialogOpener: DialogOpener,
    private val filtersDataRepository: FiltersDataRepository,
    private val categoriesDataRepository: CategoriesDataRepository,
    private val data: CatalogScreenData
) : CoroutineScope by CoroutineScope(Dispatchers.Default + SupervisorJob()), CategoriesHandler,
    SortingHandler, FilterChangedListener, RegionHandler, CheckboxMultiSelectHandler, KoinComponent,
    FilterChangedHandler, CheckboxHandler {
    private val context: ContextProxy by inject()
    private val analyticsEventReceiver: AnalyticsEventReceiver by inject()
    private val getRequestFiltersUseCase = GetRequestFiltersUseCase()
    private val feedRequestUseCase = FeedRequestUseCase(data)
    private val selectCategoryUseCase = SelectCategoryUseCase()
    private val mergeFiltersUseCase = MergeFiltersUseCase()
    private val morphFiltersUseCase = MorphFiltersUseCase()
    private val getFilterPageItems = GetFilterPageItemsUseCase()

    private val _observableTotal = MutableLiveData<String>()
    val observableTotal: LiveData<String> = _observableTotal

    /**
     * The list is a copy, so edits stay local until apply hands it back to filtersDataRepository.
     */
    val filters = MutableLiveData(filtersDataRepository.getCopy())
    /**
     * Rebuilds page items on every filters emission and reassigns the category and region filters'
     * own values, so their setters run on the new items; the category also becomes the
     * repository's temporary selection.
     */
    val pageList = filters.switchMap {
        val list = getFilterPageItems.get(it)
        (list.find { item -> item is CategoryFilter } as? CategoryFilter)?.apply {
            // Re-assigns the current value so the setter runs again
            this.category = category
            categoriesDataRepository.setTemporarySelectedCategory(category)
        }
        (list.find { item -> item is RegionFilter } as? RegionFilter)?.apply {
            this.region = region
        }
        list
    }
    val loadingLiveData = MutableLiveData<Boolean>()
    val showCheckboxDialog = SingleLiveEvent<CheckboxMultiSelectFilter>()

    /**
     * The pair carries the request and a flag passed to onChanged, where a true flag skips
     * fetching.
     */
    private val feedRequestObserver = Observer<Pair<FeedRequest, Boolean>> {
        Logger.debug("ON_CHANGED", it.toString())
        onChanged(it.first, it.second)
    }

    /**
     * The total label starts at zero before any response arrives.
     */
    init {
        setNewTotal(0)
        // Observing starts on Main; after a 100 ms delay one change request is issued so the first
        // fetch uses the initial filters.
        launch(Dispatchers.Main) {
            feedRequestUseCase.getFeedRequest().observeForever(feedRequestObserver)
            delay(100)
            filterChangedChange()
        }
    }

    val showNetworkError = SingleLiveEvent<Boolean>()
    val showCategorySelectDialog = SingleLiveEvent<Pair<Int, List<Int>>>()
    val showRegionSelectDialog = SingleLiveEvent<Any>()

    /**
     * Must be called explicitly: it undoes the observeForever from init and resets the temporary
     * category set by pageList.
     */
    fun onCleared() {
        feedRequestUseCase.getFeedRequest().removeObserver(feedRequestObserver)
        categoriesDataRepository.setTemporarySelectedCategory(null)
    }

    /**
     * Both handlers build request filters from the current list; this one goes through morph, the
     * next through change.
     */
    override fun filterChanged() {
        feedRequestUseCase.morph(getRequestFiltersUseCase(filters.getSafeValue()))
    }

    override fun filterChangedChange() {
        feedRequestUseCase.change(getRequestFiltersUseCase(filters.getSafeValue()))
    }

    override fun onCategoryCleared() {
        onCategorySelected(DefFilters.category)
    }

    /**
     * Without a smart category id, a coroutine is needed because getCategoryPath suspends; the
     * dialog gets the clicked category's id, else data.categoryId, with the current path. With
     * one, the smart category screen opens only when a feed request value exists.
     */
    override fun onCategoriesClicked(category: Category?) {
        val smartCatId = data.smartCatId
        if (smartCatId == null) {
            launch {
                showCategorySelectDialog(
                    (category?.id?.let { it } ?: run { data.categoryId }) to getCategoryPath()
                )
            }
        } else {
            getCategoryFilter()?.let { categoryFilter ->
                val data = SmartCategoryCategoriesData(smartCatId, categoryFilter)
                dialogOpener.open(
                    SmartCategoryCategoriesScreen(
                        data
                    )
                )
            }
        }
    }

    override fun onRegionClicked(region: RegionLiteModel) {
        showRegionSelectDialog()
    }

    override fun onRegionCleared() {
        onRegionSelected(DefFilters.region)
    }

    /**
     * first throws if the list has no Sorting item; the value is changed in place, with no request
     * issued here.
     */
    override fun onSortingSelected(radioButtonFilterItem: RadioButtonFilterItem) {
        (filters.getSafeValue().first { it is Sorting } as Sorting).apply {
            value = radioButtonFilterItem.name
        }
    }

    override fun onSelectClicked(checkboxFilter: CheckboxMultiSelectFilter) {
        showCheckboxDialog(checkboxFilter)
    }

    /**
     * The interface's default clearing runs first, then the new state is sent as a change.
     */
    override fun onClearClicked(checkboxFilter: CheckboxMultiSelectFilter) {
        super<CheckboxMultiSelectHandler>.onClearClicked(checkboxFilter)
        filterChangedChange()
    }

    override fun onCheckboxSwitched(checkboxFilter: CheckboxFilter, checked: Boolean) {
        Logger.debug("CHECKBOX_FILTER", "checked: $checked")
        checkboxFilter.selected = checked
        filterChangedChange()
    }

    /**
     * Selection is delegated with the use case itself, so the use case decides which request to
     * issue.
     */
    fun onCategorySelected(category: Category) {
        analyticsEventReceiver.send(FilterCategoryChange(category.id))
        selectCategoryUseCase.select(
            filters.getSafeValue(),
            category,
            feedRequestUseCase
        )
    }

    /**
     * If the list has no RegionFilter nothing is edited, but a change request is still sent.
     */
    fun onRegionSelected(region: RegionLiteModel) {
        analyticsEventReceiver.send(FilterCityChoice(region.id.toLong()))
        (filters.getSafeValue().find { it is RegionFilter } as? RegionFilter)?.apply {
            this.region = region
        }
        filterChangedChange()
    }

    /**
     * The callback's item id is returned to the previous screen under the categoryId key.
     */
    fun apply() {
        analyticsEventReceiver.send(FilterApply)
        filtersDataRepository.apply(filters.getSafeValue()) {
            router.exitWithResult(
                bundleOf(
                    "categoryId" to it.id
                )
            )
        }
    }

    fun clear() {
        feedRequestUseCase.clear()
    }

    /**
     * Built from the latest feed request's category id, query and filters; null before any request
     * has been emitted.
     */
    fun getCategoryFilter(): com.example.iziapiclient.models.CategoryFilter? =
        feedRequestUseCase.getFeedRequest().value?.first?.let {
            com.example.iziapiclient.models.CategoryFilter(it.categoryId, it.query, it.filters)
        }

    /**
     * Category id 1 and ids the repository cannot resolve both give an empty list, as does a
     * missing request; for example an id of 1 yields listOf().
     */
    suspend fun getCategoryPath(): List<Int> =
        feedRequestUseCase.getFeedRequest().value?.first?.categoryId?.let {
            when (it) {
                1 -> null
                else -> categoriesDataRepository.getCategoryById(it)?.path
            }
        } ?: listOf()

    /**
     * Only requests with a false flag reach the network; the loading flag is set before the fetch
     * and cleared after either outcome.
     */
    private fun onChanged(feedRequest: FeedRequest, morph: Boolean = true) {
        if (morph)
            return
        loadingLiveData.postValue(true)
        // Snapshot of copies taken before the fetch so the merge can compare the response with
        // what was sent, even if the user edits filters meanwhile.
        val sent = filters.getSafeValue().map { it.copy() }
        launch {
            filtersDataRepository
                .getCatalogFilter(feedRequest)
                .ifSuccess {
                    if (morph)
                        morphFilters(it.first)
                    else
                        mergeFilters(it.first, sent)
                    setNewTotal(it.second)
                }
                .ifError {
                    // Only network errors surface to the user; other failures just end the loading
                    // state.
                    if (it.isNetworkError)
                        showNetworkError()
                }
            loadingLiveData.postValue(false)
        }
    }

    internal fun morphFilters(
        newFilters: List<Filter>,
    ) {
        morphFiltersUseCase.morph(newFilters, filters.getSafeValue())
    }

    internal fun mergeFilters(
        newFilters: List<Filter>,
        sent: List<Filter>,
    ) {
        // Receives the LiveData rather than its value, so the merge use case can read or replace
        // the whole list.
        mergeFiltersUseCase.merge(newFilters, sent, filters)
    }

    /**
     * Picks one of three plural strings by count and formats it with the number; postValue lets it
     * run from background coroutines.
     */
    internal fun setNewTotal(total: Int) {
        _observableTotal.postValue(
            context.getString(
                getQuantityResId(
                    R.string.show_one,
                    R.string.show_few,
                    R.string.show_many,
                    total
                ),
                total.toString()
            )
        )
    }

}
