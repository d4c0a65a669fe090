/*
 * Drives a catalog listing screen by keeping one FeedRequest inside FeedRequestHelper and letting
 * CatalogDataSource page products from that request and its flow. User actions on queries,
 * categories, sorting, regions and filters change the request through requestHelper.set, which the
 * data source follows. Filter state lives in FiltersDataRepository: chip clicks change it, and the
 * active filters are turned into request fields by applyFilters. The class also serves as the
 * handler for filter chips, list blocks and banners, and tells the view to open dialogs through
 * SingleLiveEvent fields. Declaration order matters, because requestHelper must exist before
 * dataSource reads `request` and `requestHelper.flow`.
 */
package com.lanrivel.izi.pages.catalog.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData

import com.lanrivel.banners_api.CatalogBannerProvider
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandler
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandlerImpl
import com.lanrivel.banners_api.handlers.MeestBannerHandler
import com.lanrivel.banners_api.handlers.TopProductHandler
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_components.extensions.safeValue
import com.lanrivel.core_components.extensions.switchMap
import com.lanrivel.core_components.pagination.PaginationDataSource
import com.lanrivel.feature_meest_impl.handlers.MeestBannerHandlerImpl
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_search_api.SearchResult
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.block.LeaveFeedbackHandler
import com.lanrivel.izi.analytics.CategoryOpen
import com.lanrivel.izi.analytics.FiltersOpen
import com.lanrivel.izi.analytics.LocationOpen
import com.lanrivel.izi.analytics.PopupRatingShow
import com.lanrivel.izi.analytics.SearchStart
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.pages.catalog.data.CatalogDataSource
import com.lanrivel.izi.pages.catalog.data.CatalogDataSourceInitData
import com.lanrivel.izi.pages.catalog.favorite.handlers.FavoriteSearchHandler
import com.lanrivel.izi.pages.catalog.favorite.models.FavoriteSearch
import com.lanrivel.izi.pages.catalog.filters.data.FiltersDataRepository
import com.lanrivel.izi.pages.catalog.filters.logic.GetRequestFiltersUseCase
import com.lanrivel.izi.pages.catalog.filters.models.DefFilters
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.logic.FavoriteSearchUseCase
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.lanrivel.izi.pages.catalog.models.DropdownFilterHandler
import com.lanrivel.izi.pages.catalog.models.FilterSettingsHandler
import com.lanrivel.izi.pages.catalog.models.RemovableFilterHandler
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.smartcategory.SmartCategoryCategoriesScreen
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.homefeed.presentation.ProductHandlerImpl
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.izi.pages.top.TopProductScreen
import com.lanrivel.productdbapi.Product
import com.example.auth.dialogs.AuthOfferDialogScreen
import com.example.chat.OpenChatUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.CheckboxHandler
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler
import com.example.global.datarepository.models.filters.DropdownFilter
import com.example.global.datarepository.models.filters.Filter
import com.example.global.datarepository.models.filters.RemovableFilter
import com.example.global.datarepository.models.filters.getAll
import com.example.global.dialogs.select.SelectDialogScreen
import com.example.global.extensions.lazySimple
import com.example.iziapiclient.models.FeedRequest
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.koin.core.get
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class CatalogViewModel(
    internal val router: IziRouter,
    private val dialogOpener: DialogOpener,
    internal val data: CatalogScreenData,
    productFeedDataRepository: ProductFeedDataRepository,
    favoriteProductsDataRepository: FavoriteProductsDataRepository,
    productStatisticsDataRepository: ProductStatisticsDataRepository,
) : BaseViewModel(),
    DropdownFilterHandler,
    FilterSettingsHandler,
    RemovableFilterHandler,
    CheckboxMultiSelectHandler,
    LeaveFeedbackHandler,
    CheckboxHandler,
    FavoriteSearchHandler,
    TopProductHandler {

    /**
     * The same scroll helper instance is passed to requestHelper below, so both share one
     * scroll-statistics object.
     */
    val productScrollHelper = ProductScrollHelper(productStatisticsDataRepository, this)

    private val favoriteProductUseCase by inject<FavoriteProductUseCase>()
    internal val categoriesDataRepository by inject<CategoriesDataRepository>()
    internal val filterDataRepository by inject<FiltersDataRepository>()
    private val userDataRepository by inject<AuthUserDataRepository>()
    private val feedbackDataRepository by inject<FeedbackDataRepository>()
    internal val favoriteSearchUseCase by inject<FavoriteSearchUseCase>()
    /**
     * The chat use case is resolved with this screen's router as its injection parameter.
     */
    private val openChatUseCase by inject<OpenChatUseCase> { parametersOf(router) }
    /**
     * One FavoriteSearch instance is shared by requestHelper and the filter chip list, so both see
     * the same subscription state.
     */
    internal val favoriteSearch = FavoriteSearch(data.subscriptionId)

    /**
     * The starting request comes from the screen data, with a fixed page size of 50; sorting and
     * filters are added later through requestHelper.set.
     */
    internal val requestHelper: FeedRequestHelper =
        FeedRequestHelper(
            FeedRequest(
                smartCategoryId = data.smartCatId,
                categoryId = data.categoryId,
                query = data.query,
                pageSize = 50,
            ),
            this,
            filterDataRepository,
            categoriesDataRepository,
            productScrollHelper,
            favoriteSearch,
        )
    /**
     * The `request` passed here is read through the getter declared below, which works because it
     * has no backing field and only reads the already built requestHelper.
     */
    internal val dataSource =
        CatalogDataSource(
            viewModel = this,
            initData =
            CatalogDataSourceInitData(
                shouldShowTopProducts = data.showTopProducts,
                request = request,
                requestStateFlow = requestHelper.flow,
            ),
            productFeedDataRepository = productFeedDataRepository,
            filterDataRepository = filterDataRepository,
            feedbackDataRepository = feedbackDataRepository,
            productConverter = get<ProductUIConverter>(),
            catalogBannerProvider = get<CatalogBannerProvider>(),
        )

    val listFlow: Flow<List<Any>> = dataSource.flow
    /**
     * Repeated equal values are dropped so the empty state is not signalled again for the same
     * result; isError passes every value through.
     */
    val isEmpty: Flow<Boolean> = IsLoadedEmptyFlow(dataSource.stateFlow).distinctUntilChanged()
    val isError: Flow<Boolean> = IsFirstPageErrorFlow(dataSource.stateFlow)

    // The favorite search chip is shown only for a smart category or a non-blank query
    val filtersLiveData: LiveData<List<Any>> = filterDataRepository.activeFilters.switchMap { filters ->
        listOfNotNull(
            favoriteSearch.takeIf { request.smartCategoryId != null || request.query.isNotBlank() },
            *filters.getAll().toTypedArray(),
        )
    }

    /**
     * This property has no backing field: reads and writes go straight to requestHelper.request,
     * which is why the initializers above can already use it.
     */
    private var request: FeedRequest
        get() = requestHelper.request
        set(value) {
            requestHelper.request = value
        }

    val productPreviewEvent = SingleLiveEvent<Product>()

    /**
     * The pair carries the current category id and that category's path from getCategoryPath.
     */
    val showCategoryDialog = SingleLiveEvent<Pair<Int, List<Int>>>()

    val showRegionDialog = SingleLiveEvent<Any>()

    val showCheckboxDialog = SingleLiveEvent<CheckboxMultiSelectFilter>()

    /**
     * Fired by the product handler through the method reference passed to it below.
     */
    val showAdultDialog = SingleLiveEvent<Pair<Int, Int>>()

    /**
     * The view reads this through data binding, unlike the one-shot SingleLiveEvent fields.
     */
    val internetConnectionErrorLiveEvent = ObservableBoolean(false)

    val requestQuery: String
        get() = request.query

    val showFeedbackDialog = SingleLiveEvent<Int>()

    private val getRequestFilterUseCase = GetRequestFiltersUseCase()

    /**
     * Built on first access. The method references let the handler fire the adult and preview
     * events without holding the events themselves.
     */
    val productHandler: ProductHandler by lazy {
        ProductHandlerImpl(
            router,
            userDataRepository,
            this,
            favoriteProductUseCase,
            openChatUseCase,
            showAdultDialog::invoke,
            productPreviewEvent::invoke,
        )
    }
    val meestBannerHandler: MeestBannerHandler by lazySimple {
        MeestBannerHandlerImpl(
            router = router,
        )
    }
    val justinFreeDeliveryHandler: JustinFreeDeliveryHandler by lazySimple {
        JustinFreeDeliveryHandlerImpl(
            router = router,
            webViewStarter = get<WebViewStarter>(),
            linkHelper = get<LinkHelper>(),
        )
    }

    /**
     * Collectors start first; setQuery then pushes the screen's initial query through
     * requestHelper with the category left as it is.
     */
    init {
        launch { collectFavoriteTransactions(favoriteProductsDataRepository) }
        launch(Dispatchers.Main) {
            // Runs on the main dispatcher; each filtersChanged emission turns the repository's
            // current active filters into request fields.
            observe(filterDataRepository.filtersChanged) { filterChanged() }
        }

        setQuery(data.query)

        launch {
            // Only logging in matters here, and a false value is ignored. After a failed load,
            // logging in retries the next page; otherwise the data source may restore its session.
            userDataRepository.logInState.collect { isLogged ->
                if (isLogged) {
                    if (dataSource.hasError) {
                        loadNextPage()
                    } else {
                        dataSource.restoreSessionIfNeeded()
                    }
                }
            }
        }
    }

    fun loadNextPage() {
        dataSource.loadNewPage()
    }

    fun loadCorruptedPage() {
        dataSource.loadCorruptedPage()
    }

    fun onSearchResult(searchResult: SearchResult) {
        // A search result passes clearCategory = true, so a new query also drops any non-default
        // category.
        launch { setQuery(searchResult.query, true) }
    }

    /**
     * Keeps the current query and the screen's smart category, and changes only the category.
     */
    fun setCategoryId(categoryId: Int) {
        requestHelper.set(
            categoryId = categoryId,
            query = request.query,
            smartCategoryId = data.smartCatId,
        )
    }

    fun setQuery(
        query: String,
        clearCategory: Boolean = false,
    ) {
        // Example: with categoryId 5 and clearCategory true, the request gets the default category
        // and the new query; with the default category already set, or clearCategory false, only
        // the query changes.
        val isNotDefaultCategory = request.categoryId != DefFilters.category.id
        if (clearCategory && isNotDefaultCategory) {
            requestHelper.set(
                categoryId = DefFilters.category.id,
                query = query,
            )
        } else {
            requestHelper.set(query = query)
        }
    }

    /**
     * The filter screen gets only the query, the category and the smart category; sorting and
     * filters stay in FiltersDataRepository.
     */
    override fun onSettingsClicked() {
        router.navigateTo(
            HomeScreens.Filters(
                CatalogScreenData(
                    query = request.query,
                    categoryId = request.categoryId,
                    smartCatId = data.smartCatId,
                ),
            ),
        )
    }

    override fun onFavoriteClicked() {
        // `request` is copied before the coroutine starts, so the coroutine works on the request
        // as it was when this function ran.
        fun tryToAddToFavorite() {
            val request = request
            launch { tryToAddToFavorite(request) }
        }

        // A logged-out user gets the auth offer dialog; the retry is stored in dataProvider and
        // only its callback id goes to the dialog.
        if (!userDataRepository.loggedIn) {
            router.showDialog(
                AuthOfferDialogScreen(
                    callbackId = dataProvider.add {
                        tryToAddToFavorite()
                    },
                ),
            )
        } else {
            tryToAddToFavorite()
        }
    }

    fun onTryAgainClicked() {
        invalidate()
    }

    override fun onDropdownFilterClicked(dropdownFilter: DropdownFilter) {
        // The category is read once so every branch reports and uses the same value.
        val cat = request.categoryId
        when (dropdownFilter) {
            is CategoryFilter -> {
                analyticsEventReceiver.send(CategoryOpen(ANALYTIC_SCREEN_NAME, cat))
                val smartCatId = data.smartCatId
                // A plain catalog shows the category dialog with the current path, which needs a
                // suspend lookup and so a coroutine. A smart category opens its own category
                // picker built from the current category filter.
                if (smartCatId == null) {
                    launch { showCategoryDialog.postValue(cat to getCategoryPath()) }
                } else {
                    dialogOpener.open(
                        SmartCategoryCategoriesScreen(
                            SmartCategoryCategoriesData(smartCatId, getCategoryFilter()),
                        ),
                    )
                }
            }

            is Sorting -> {
                // Each option in the select group calls onSortingSelected with its value. The
                // group is stored in dataProvider so the dialog screen only carries an id.
                val group =
                    dropdownFilter.toSelectableGroup {
                        onSortingSelected(it.value)
                    }
                router.showDialog(SelectDialogScreen(dataProvider.add(group)))
            }

            is RegionFilter -> {
                analyticsEventReceiver.send(LocationOpen(referrerScreen = ANALYTIC_SCREEN_NAME, categoryId = cat))
                showRegionDialog()
            }
        }
    }

    override fun onFilterClicked(removableFilter: RemovableFilter) {
        analyticsEventReceiver.send(FiltersOpen(ANALYTIC_SCREEN_NAME, request.categoryId))
        // The filter is cleared in place, and refreshActive is then called so the repository
        // recomputes its active filters and the chip list updates.
        removableFilter.clear()
        filterDataRepository.refreshActive()
    }

    override fun onNotNowClicked() {
        dataSource.removeLeaveFeedback()
    }

    override fun onNotNowClickedFromListing() {
        // The choice is recorded in the feedback repository before the feedback block is removed
        // from the list.
        feedbackDataRepository.onNotNowClicked()
        onNotNowClicked()
    }

    fun onFeedbackSent() {
        dataSource.removeLeaveFeedback()
    }

    override fun onStarClicked(position: Int) {
        analyticsEventReceiver.send(PopupRatingShow(ANALYTIC_SCREEN_NAME))
        showFeedbackDialog(position)
    }

    fun refreshFilters() {
        filterDataRepository.refreshActive()
    }

    fun onCategorySelected(category: Category) {
        setCategoryId(category.id)
    }

    fun onRegionSelected(region: RegionLiteModel) {
        // The region is stored in the repository and applied at once through filterChanged, so the
        // request picks it up.
        filterDataRepository.setRegion(region)
        filterChanged()
    }

    fun onCategorySelected(categoryId: Int) {
        Logger.debug("ON_CATEGORY_SELECTED", "$categoryId")
        // Unlike setCategoryId, this empties the query and does not pass the smart category.
        requestHelper.set(categoryId = categoryId, query = "")
    }

    override fun onSelectClicked(checkboxFilter: CheckboxMultiSelectFilter) {
        showCheckboxDialog(checkboxFilter)
    }

    override fun onClearClicked(checkboxFilter: CheckboxMultiSelectFilter) {
        // The interface's default clearing runs first, and then the active filters are recomputed.
        super.onClearClicked(checkboxFilter)
        filterDataRepository.refreshActive()
    }

    override fun onCheckboxSwitched(
        checkboxFilter: CheckboxFilter,
        checked: Boolean,
    ) {
        // The filter is cleared whatever the value of `checked` is, and then the active filters
        // are recomputed.
        checkboxFilter.clear()
        filterDataRepository.refreshActive()
    }

    override fun onCleared() {
        Logger.debug("CATALOG_VIEW_MODEL", "ON_CLEARED")
        // Filter state is shared through the repository, so it is reset when this screen's view
        // model goes away.
        filterDataRepository.clear()
        super.onCleared()
    }

    override fun onTopProductClicked() {
        router.showDialog(TopProductScreen())
    }

    fun onSearchStarted() {
        analyticsEventReceiver.send(SearchStart(ANALYTIC_SCREEN_NAME))
    }

    /**
     * The fully qualified name separates the API model from the catalog's own CategoryFilter
     * imported above; it copies the current category, query and filters.
     */
    fun getCategoryFilter(): com.example.iziapiclient.models.CategoryFilter =
        request.run { com.example.iziapiclient.models.CategoryFilter(categoryId, query, filters) }

    private suspend fun getCategoryPath(): List<Int> {
        val catId = request.categoryId
        // Category id 1 gives an empty path with no repository lookup. An unknown id or a missing
        // path also gives an empty list.
        if (catId == 1) return emptyList()
        return categoriesDataRepository
            .getCategoryById(catId)
            ?.path
            ?: emptyList()
    }

    /**
     * Only the sorting changes; the category, query and filters stay as they are.
     */
    private fun onSortingSelected(sortingValue: String) {
        requestHelper.set(
            sorting = sortingValue,
        )
    }

    private fun filterChanged() {
        // safeValue reads the current active filters from the LiveData.
        applyFilters(filterDataRepository.activeFilters.safeValue)
    }

    internal fun applyFilters(filters: List<Filter>) {
        // Example: a Sorting filter whose items are (a, not selected) and (b, selected) gives "b".
        // With no Sorting filter, or no selected item, the request keeps its current sorting.
        val sorting =
            filters
                .filterIsInstance<Sorting>()
                .firstOrNull()
                ?.items
                ?.firstOrNull { it.selected }
                ?.value
                ?: request.sorting
        // The category is read before launching, so the coroutine keeps the category in effect
        // when the filters were applied.
        val cat = request.categoryId
        launch {
            requestHelper.set(
                categoryId = cat,
                sorting = sorting,
                filters = getRequestFilterUseCase(filters),
            )
        }
    }

    private fun invalidate() {
        // A retry reloads through the data source instead of loading the next page.
        dataSource.reload(false)
    }

    companion object {
        /**
         * This screen name goes with every analytics event this view model sends.
         */
        private const val ANALYTIC_SCREEN_NAME = "CatalogFragment"
    }
}
