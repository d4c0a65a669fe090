/*
 * Shows a catalog listing as two lists driven by CatalogViewModel: a horizontal filter bar and a
 * paged product grid with two columns. Each list is a CompositeBuilder adapter whose items come
 * from the view model's LiveData. Koin builds the view model from the screen data argument, the
 * router and a dialog opener on the child fragment manager, and the layout binds it in
 * onCreateView. onViewCreated wires the toolbar, the filter bar and the grid in that order, then
 * turns the view model's one-shot events into dialogs. Picks and results travel back the other
 * way, through the dialog callbacks and onFragmentResult into the view model.
 */
package com.lanrivel.izi.pages.catalog.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.banners_api.Banner
import com.lanrivel.banners_api.cu.JustinFreeDeliveryCatalogCU
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_search_api.SearchResult
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.feedbackui.block.LeaveFeedbackCU
import com.lanrivel.feedbackui.block.LeaveFeedbackHelper
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.databinding.FragmentCatalogBinding
import com.lanrivel.izi.global.adult.AdultDialog
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.pages.catalog.favorite.cu.FavoriteSearchCU
import com.lanrivel.izi.pages.catalog.filters.models.RegionFilter
import com.lanrivel.izi.pages.catalog.filters.presentation.CATEGORY_ID
import com.lanrivel.izi.pages.catalog.filters.models.Sorting
import com.lanrivel.izi.pages.catalog.models.CategoryFilter
import com.lanrivel.izi.pages.catalog.models.FilterSettings
import com.lanrivel.izi.pages.catalog.presentation.CatalogViewModel
import com.lanrivel.izi.pages.catalog.presentation.adapters.CompositeUnitPagedAdapterSpanSizeLookup
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorCU
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorHandler
import com.lanrivel.izi.pages.catalog.presentation.adapters.LoadingCU
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectDialog
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectListener
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewHelper
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.CheckboxFilter
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.datarepository.models.filters.SingleCheckBoxFilter
import com.example.global.dialogs.MultiSelectDialog
import com.example.global.dialogs.models.MultiSelectableGroup
import com.example.global.dialogs.models.SelectableItem
import com.example.global.extensions.scrollToTop
import com.example.iziapiclient.models.regions.RegionLiteModel
import java.lang.ref.WeakReference
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.midanor.izi.pages.catalog.filters.presentation.adapters.CatalogFilterCheckboxCompositeUnit
import ua.midanor.izi.pages.catalog.filters.presentation.adapters.CatalogFreeFilterCU
import ua.midanor.izi.pages.catalog.filters.presentation.adapters.CatalogProductStateCU
import ua.midanor.izi.pages.catalog.filters.presentation.adapters.CatalogSellingOptionCU

/**
 * The catalog: a category, a search or a smart category as a grid of products, with the filter bar
 * above it (the filters page, the dropdowns for category, region and sorting, the saved-search heart
 * and the active filters). Its search bar searches within the catalog, and the results of the search
 * and of the filters page come back to it.
 */
class CatalogFragment : BaseFragment(R.layout.fragment_catalog), ScrollToTopPage, CategorySelectListener,
    RegionSelectDialog.Callback {

    /**
     * Set only through newInstance. The viewModel initializer reads it, so it must be in place
     * before the view model is first touched in onCreateView.
     */
    private var data: CatalogScreenData by FragmentArgumentDelegate()

    override var statusBarColor: Int = Colors.PRIMARY_TOOLBAR
    override val needBottomBar: Boolean = true

    /**
     * Created on first access, which happens in onCreateView. The router from getIziRouter may be
     * null and is passed on as it is.
     */
    private val viewModel: CatalogViewModel by viewModel {
        parametersOf(getIziRouter(), data, ChildFragmentManagerDialogOpener(this))
    }

    /**
     * Built once per fragment, while views come and go. It therefore holds the list only weakly,
     * and initList hands it each new list through setRecyclerView. Clicks in the preview go to the
     * same productHandler as the grid's cards.
     */
    private val previewHelper by lazy {
        ProductPreviewHelper(
            WeakReference(view?.findViewById<RecyclerView>(R.id.catalogList)),
            childFragmentManager,
            { viewModel.productHandler.onItemClicked(it) },
            { viewModel.productHandler.onChatClicked(it) },
        )
    }

    /**
     * Inflates through data binding so the layout can read viewModel. Tying the binding to
     * viewLifecycleOwner scopes its LiveData updates to the view, not to the fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentCatalogBinding>(inflater, layoutId, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }.root

    /**
     * The three init calls come before the observers. initList is also where previewHelper is
     * first created, ahead of any productPreviewEvent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        initFilters(view)
        initList(view)

        // This full-screen button goes through onTryAgainClicked, not through the grid's error-row
        // retry.
        view.findViewById<View>(R.id.tryAgain).onClick { viewModel.onTryAgainClicked() }
        viewModel.isEmpty.observe { view.findViewById<View>(R.id.noItemFound).setVisibility(it) }
        viewModel.isError.observe { view.findViewById<View>(R.id.pageLoadError).setVisibility(it) }

        viewModel.showAdultDialog.observe { AdultDialog.newInstance(it.first, it.second).show(childFragmentManager, "Adult") }
        viewModel.productPreviewEvent.observe { previewHelper.showPreviewDialog(it) }
        // returnValue is true, so the pick comes back through onCategorySelected instead of
        // opening a catalog. categoryFilter carries the current filters so the counts follow them,
        // path marks the open branch, and onlyLast false lets any level be chosen.
        viewModel.showCategoryDialog.observe { (categoryId, path) ->
            CategorySelectDialog.newInstance(
                categoryId,
                CategoryConfig(
                    onlyLast = false,
                    globalSearch = false,
                    returnValue = true,
                    categoryFilter = viewModel.getCategoryFilter(),
                    categoryPath = path,
                    showCount = true,
                ),
            ).show(childFragmentManager, "Categories")
        }
        // This fragment implements RegionSelectDialog.Callback, and a pick reaches
        // onRegionSelected below.
        viewModel.showRegionDialog.observe { RegionSelectDialog.getInstance(statusBarColor).show(childFragmentManager, "Region") }
        // The dialog edits copies: its items are built from the filter's items. On save, each
        // copy's selected flag is written back to the filter item with the same value.
        viewModel.showCheckboxDialog.observe { filter ->
            val group = MultiSelectableGroup(filter.items.map { SelectableItem(it.value, it.name, it.selected, it.enabled) })
            MultiSelectDialog(group, filter.title) { saved ->
                saved.items.forEach { item -> filter.items.first { it.value == item.value }.selected = item.selected }
                // Assigns the list to itself so the items setter runs after the flags changed in
                // place; refreshFilters then tells the view model.
                filter.items = filter.items
                viewModel.refreshFilters()
            }.show(childFragmentManager, filter.title)
        }
        // The helper is built anew for each event from three Koin lookups. onFeedbackSent is
        // called right after the star is handed over, not on a later result.
        viewModel.showFeedbackDialog.observe { star ->
            LeaveFeedbackHelper(childFragmentManager, get(), get(), get()).onStarClicked(requireActivity(), star)
            viewModel.onFeedbackSent()
        }
    }

    private fun initToolbar(view: View) {
        view.findViewById<View>(R.id.back).onClick { getIziRouter()?.exit() }
        view.findViewById<TextView>(R.id.query).apply {
            text = viewModel.requestQuery
            onClick {
                // onSearchStarted runs even when there is no router to open the search. The search
                // starts from the current query, and its result returns through onFragmentResult
                // under SEARCH_RESULT.
                viewModel.onSearchStarted()
                getIziRouter()?.let { get<SearchStarter>().searchFromCatalog(viewModel.requestQuery, it) }
            }
        }
    }

    /**
     * Each item from filtersLiveData is drawn by the unit whose class matches it. FilterBarUnit
     * rows only bind the item with the view model as handler, the module units bring their own
     * behaviour, and the settings chip only forwards its tap.
     */
    private fun initFilters(view: View) {
        val adapter = CompositeBuilder()
            .add(PlainUnit(FilterSettings::class.java, R.layout.item_filter_settings, 1) { viewModel.onSettingsClicked() })
            .add(FilterBarUnit(CategoryFilter::class.java, R.layout.item_dropdown_filter, viewModel))
            .add(FilterBarUnit(RegionFilter::class.java, R.layout.item_dropdown_filter, viewModel))
            .add(FilterBarUnit(Sorting::class.java, R.layout.item_dropdown_filter, viewModel))
            .add(FavoriteSearchCU(viewModel))
            .add(CatalogFilterCheckboxCompositeUnit(viewModel))
            .add(CatalogSellingOptionCU(viewModel))
            .add(CatalogProductStateCU(viewModel))
            .add(CatalogFreeFilterCU(viewModel))
            .add(FilterBarUnit(CheckboxFilter::class.java, R.layout.item_catalog_filter_checkbox_single, viewModel))
            .add(FilterBarUnit(DecimalRangeFilter::class.java, R.layout.item_removable_filter, viewModel))
            .add(FilterBarUnit(SingleCheckBoxFilter::class.java, R.layout.item_removable_filter, viewModel))
            .build()
        view.findViewById<RecyclerView>(R.id.filters).apply {
            layoutManager = SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        // Each emission replaces the whole bar.
        viewModel.filtersLiveData.observe { adapter.setItems(it) }
    }

    private fun initList(view: View) {
        // Products, the paging footer's loading and error rows, the feedback block and the banners
        // share one paged adapter, and each item's class picks its unit. PagedConfig gets a
        // visibleThreshold of 10 and calls loadNextPage.
        val adapter = CompositeBuilder()
            .add(ProductCompositeUnit(viewModel.productHandler))
            .add(LoadingCU())
            .add(ErrorCU(object : ErrorHandler {
                // loadCorruptedPage is tied to the error row inside the grid rather than to the
                // full-screen error.
                override fun onRetryClicked() = viewModel.loadCorruptedPage()
            }))
            .add(LeaveFeedbackWideUnit(LeaveFeedbackCU(viewModel)))
            .add(JustinFreeDeliveryWideUnit(JustinFreeDeliveryCatalogCU(viewModel.justinFreeDeliveryHandler)))
            .add(PlainUnit(Banner.MeestFreeDelivery::class.java, com.lanrivel.banners_api.R.layout.item_meest_catalog_banner) {
                // Banners keep the default span of 2 and bind no data; only the tap reaches the
                // view model.
                viewModel.meestBannerHandler.onBannerClicked()
            })
            .add(PlainUnit(Banner.TopProduct::class.java, com.lanrivel.banners_api.R.layout.item_product_top) {
                viewModel.onTopProductClicked()
            })
            .buildPagedAdapter(com.lanrivel.izi.cu.adapter.paged.PagedConfig(visibleThreshold = 10) { viewModel.loadNextPage() })
        val list = view.findViewById<RecyclerView>(R.id.catalogList)
        list.adapter = adapter
        // Two spans per row, and the lookup reads each unit's spanSize. A unit with span 1 shares
        // a row with the next item, while the span-2 units, such as the loading row, the banners
        // and the wrapped feedback block, fill a row alone.
        list.layoutManager = SafeGridLayoutManager(list.context, 2).apply {
            spanSizeLookup = CompositeUnitPagedAdapterSpanSizeLookup(adapter)
        }
        // Points the helper at this view's list, which matters when the fragment outlives an
        // earlier view.
        previewHelper.setRecyclerView(WeakReference(list))
        // Registered on every new view and released in onPause.
        viewModel.productScrollHelper.add(list)
        viewModel.listFlow.observe { adapter.setItems(it) }
    }

    override fun onPause() {
        super.onPause()
        viewModel.productScrollHelper.dispose()
    }

    /**
     * The search (key "searchResult") and the filters page (key "categoryId") hand their results
     * back here.
     */
    override fun onFragmentResult(bundle: Bundle) {
        // A search result, when present, updates both the shown query and the view model.
        bundle.getParcelable<SearchResult>(SearchStarter.SEARCH_RESULT)?.let {
            view?.findViewById<TextView>(R.id.query)?.text = it.query
            viewModel.onSearchResult(it)
        }
        // containsKey comes first because getInt gives 0 for a missing key, which would otherwise
        // be set as a category. One bundle may carry both results.
        if (bundle.containsKey(CATEGORY_ID)) viewModel.setCategoryId(bundle.getInt(CATEGORY_ID))
    }

    override fun onCategorySelected(category: Category) = viewModel.onCategorySelected(category)

    override fun onRegionSelected(region: RegionLiteModel?) {
        region?.let { viewModel.onRegionSelected(it) }
    }

    /**
     * Reports the scroll as handled even when there is no view to scroll.
     */
    override fun scrollToTop(): Boolean = true.also { view?.findViewById<RecyclerView>(R.id.catalogList)?.scrollToTop() }

    /**
     * A chip of the filter bar bound to its filter, with the view model as handler.
     */
    private class FilterBarUnit(
        override val clazz: Class<*>,
        override val layoutId: Int,
        override val handler: Any,
    ) : CompositeUnit

    /**
     * A row with no data of its own (a banner, the filters button) whose tap goes to onClick.
     */
    private class PlainUnit(
        override val clazz: Class<*>,
        override val layoutId: Int,
        override val spanSize: Int = 2,
        private val onClick: () -> Unit,
    ) : CompositeUnit {
        /**
         * Binding is off: the row needs nothing from its item, only the tap set in createAction.
         */
        override val binding: Boolean = false
        /**
         * The click is set once when the row's view is created, not on each bind.
         */
        override val createAction: (View) -> Unit = { it.onClick { onClick() } }
    }

    /**
     * Takes everything from the wrapped unit except spanSize, which is forced to 2 so the block
     * fills the grid row.
     */
    private class LeaveFeedbackWideUnit(unit: LeaveFeedbackCU) : CompositeUnit by unit {
        override val spanSize: Int = 2
    }

    /**
     * The same wrapping as LeaveFeedbackWideUnit, applied to the delivery banner unit.
     */
    private class JustinFreeDeliveryWideUnit(unit: JustinFreeDeliveryCatalogCU) : CompositeUnit by unit {
        override val spanSize: Int = 2
    }

    companion object {
        fun newInstance(data: CatalogScreenData) = CatalogFragment().apply { this.data = data }
    }
}
