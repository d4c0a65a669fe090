/*
 * Shows the catalog filter screen as one RecyclerView whose rows are built by composite units, all
 * bound to a single FiltersViewModel. The view model comes from a Koin-built wrapper that receives
 * the router, the screen data and a dialog opener. The fragment observes the view model's streams
 * to fill the list, open the category, region and checkbox dialogs, relabel the show button and
 * report network errors. Selections from the category and region dialogs come back through the two
 * listener interfaces and are passed to the view model, while the reset, show and back controls
 * call clear, apply and router exit.
 */
package com.lanrivel.izi.pages.catalog.filters.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.extensions.getSafeValue
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_ui.Colors
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.di.NewFiltersViewModel
import com.lanrivel.izi.pages.addproduct.presentation.adapters.DelimiterCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.models.FilterChangedListener
import com.lanrivel.izi.pages.catalog.filters.presentation.FiltersViewModel
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CategoriesHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.CheckBoxFilterCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.DecimalRangeCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.FilterChangedHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.FreeFilterCU
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.ProductStateFilterCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.RegionHandler
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SellingOptionFilterCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SingleCheckboxCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingCompositeUnit
import com.lanrivel.izi.pages.catalog.filters.presentation.adapters.SortingHandler
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectDialog
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectListener
import com.lanrivel.izi.pages.productcard.presentation.adapters.SmallDelimiterCompositeUnit
import com.lanrivel.izi.pages.regions.presentation.ui.RegionSelectDialog
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.core_navigation.common.RouterProvider
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.filters.CheckboxHandler
import com.example.global.datarepository.models.filters.CheckboxMultiSelectFilter
import com.example.global.datarepository.models.filters.CheckboxMultiSelectHandler
import com.example.global.datarepository.models.filters.DecimalRangeFilter
import com.example.global.dialogs.MultiSelectDialog
import com.example.global.dialogs.models.MultiSelectableGroup
import com.example.global.dialogs.models.SelectableItem
import com.example.iziapiclient.models.regions.RegionLiteModel
import com.example.views.DataLoadingView
import com.example.views.SimplePrimaryButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FiltersFragment : BaseFragment(R.layout.fragment_filters), CategorySelectListener,
    RegionSelectDialog.Callback {
    /**
     * Read through FragmentArgumentDelegate. newInstance sets it, and the view model factory below
     * reads it, so it must be set before _viewModel is first accessed.
     */
    private var data: CatalogScreenData by FragmentArgumentDelegate()
    override var statusBarColor: Int = Colors.PRIMARY_TOOLBAR
    override val needBottomBar: Boolean
        get() = false

    /**
     * Koin creates the wrapper on first access and passes it the router, the screen data and a
     * dialog opener tied to this fragment's child fragment manager.
     */
    private val _viewModel: NewFiltersViewModel by viewModel {
        parametersOf(
            iziRouter,
            data,
            ChildFragmentManagerDialogOpener(this)
        )
    }

    /**
     * Unwraps the real view model. The first access, which happens in iniList, forces the Koin
     * wrapper to be created.
     */
    val viewModel: FiltersViewModel by lazy {
        _viewModel.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniList()
        view.findViewById<TextView>(R.id.reset).setOnClickListener { viewModel.clear() }
        // This requires the parent fragment to implement RouterProvider; with any other parent the
        // cast throws ClassCastException.
        view.findViewById<ImageView>(R.id.back).setOnClickListener {
            (parentFragment as RouterProvider).router.exit()
        }
        view.findViewById<SimplePrimaryButton>(R.id.show).setOnClickListener {
            viewModel.apply()
        }
        // The event pair carries the dialog's first argument in first and the current category
        // path in second. The category filter is fetched from the view model when the event
        // arrives.
        observe(viewModel.showCategorySelectDialog) {
            val dialog = CategorySelectDialog.newInstance(
                it.first,
                CategoryConfig(
                    onlyLast = false,
                    globalSearch = false,
                    returnValue = true,
                    categoryFilter = viewModel.getCategoryFilter(),
                    categoryPath = it.second,
                    showCount = true,
                ),
            )
                .apply {
                    // Puts this fragment's status bar colour back whenever the category dialog is
                    // dismissed.
                    dismissListener = {
                        this@FiltersFragment.setStatusBarColor(this@FiltersFragment.statusBarColor)
                    }
                }
            dialog.show(childFragmentManager, "Categories")
        }
        observe(viewModel.showRegionSelectDialog) {
            // The chosen region is not returned here. It comes back through onRegionSelected,
            // because this fragment implements RegionSelectDialog.Callback.
            RegionSelectDialog.getInstance(
                this.statusBarColor
            ).show(childFragmentManager, "Region")
        }
        observe(viewModel.showCheckboxDialog) {
            // The dialog works on SelectableItem copies of value, name, selected and enabled, so a
            // filter changes only when the callback below copies the choices back.
            val group = MultiSelectableGroup(it.items.map { x ->
                SelectableItem(
                    x.value,
                    x.name,
                    x.selected,
                    x.enabled
                )
            })
            MultiSelectDialog(group, it.title) { group ->
                // The choice goes to the page's filter of this id as it stands now: the backend's
                // answer may have replaced the page's filters while the dialog was open.
                val current = viewModel.filters.getSafeValue().find { f -> f.id == it.id } as? CheckboxMultiSelectFilter ?: it
                for (item in group.items) {
                    // A value the backend no longer offers is skipped.
                    val filter = current.items.firstOrNull { f -> f.value == item.value } ?: continue
                    filter.selected = item.selected
                    current.items = current.items
                }
                // Called once after every selection has been copied, not once per item.
                viewModel.filterChangedChange()
            }.show(childFragmentManager, it.title)
        }
        observe(viewModel.observableTotal) {
            // The button label is simply replaced by each text the view model publishes as its
            // total.
            view.findViewById<SimplePrimaryButton>(R.id.show).text = it
        }
        observe(viewModel.showNetworkError) {
            view.findViewById<DataLoadingView>(R.id.dataLoadingView).setNetworkError()
        }
    }

    /**
     * Every unit gets the same view model, cast to the handler interface that unit needs. If
     * FiltersViewModel does not implement one of these interfaces, the cast throws when the list
     * is built.
     */
    private fun iniList() {
        val adapter =
            CompositeBuilder()
                .add(CategoriesCompositeUnit(viewModel as CategoriesHandler))
                .add(RegionCompositeUnit(viewModel as RegionHandler))
                .add(SortingCompositeUnit(viewModel as SortingHandler))
                .add(DecimalRangeCompositeUnit(viewModel as FilterChangedHandler))
                .add(SingleCheckboxCompositeUnit(viewModel as FilterChangedListener))
                .add(SellingOptionFilterCompositeUnit(viewModel as FilterChangedHandler))
                .add(ProductStateFilterCompositeUnit(viewModel as FilterChangedHandler))
                .add(FreeFilterCU(viewModel as CheckboxHandler))
                .add(DelimiterCompositeUnit)
                .add(SmallDelimiterCompositeUnit)
                .add(CheckBoxFilterCompositeUnit(viewModel as CheckboxMultiSelectHandler))
                .build()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.adapter = adapter
            // Decimal range items are never kept in the recycled view pool
            recycledViewPool.setMaxRecycledViews(
                adapter.getViewType(
                    DecimalRangeFilter.def
                ), 0
            )
            this.layoutManager = SafeLinearLayoutManager(this@FiltersFragment.context)
        }.itemAnimator?.changeDuration = 0
        // Each new page list replaces all adapter items and marks loading as finished. The view is
        // read nullably because this observer may run when the fragment has no view.
        observe(viewModel.pageList) {
            adapter.setItems(it)
            view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
        }
    }

    override fun onCategorySelected(category: Category) {
        viewModel.onCategorySelected(category)
    }

    override fun onRegionSelected(region: RegionLiteModel?) {
        // A null region from the dialog is ignored, so the current region stays unchanged.
        region?.let { viewModel.onRegionSelected(it) }
    }

    companion object {
        /**
         * Setting data here, before the fragment is attached, lets the view model be created with
         * the screen data already in place.
         */
        fun newInstance(catalogScreenData: CatalogScreenData): FiltersFragment {
            return FiltersFragment().apply {
                this.data = catalogScreenData
            }
        }
    }
}
