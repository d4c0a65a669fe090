/*
 * Shows the root categories inside a parent container, binding RootCategoriesViewModel to an
 * adapter built from CategoryCompositeUnit. The view model loads in onCreate. The view observes
 * the resulting list and, when a filter is set, fills product counts from the parent's countMap.
 * It also observes countMap to refresh counts on items already shown. Finally it lets the nearest
 * enclosing bottom sheet scroll with the list.
 */
package com.lanrivel.izi.pages.categories.root.presentation.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_components.dialog.BaseBottomSheetDialogFragment
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryContainerFragment
import com.lanrivel.izi.pages.categories.root.presentation.RootCategoriesViewModel
import com.lanrivel.izi.pages.categories.root.presentation.adapters.CategoryCompositeUnit
import com.example.global.datarepository.models.category.Category
import com.example.global.extensions.scrollToTop

import kotlinx.android.synthetic.main.fragment_root_categories.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RootCategoryFragment : BaseFragment(R.layout.fragment_root_categories), ScrollToTopPage {

    override var statusBarColor by ParentStatusBarDelegate()

    private val viewModel by viewModel<RootCategoriesViewModel> {
        // The parent fragment must implement CategoryContainer, or this cast throws when the view
        // model is first created.
        parametersOf(
            parentFragment as CategoryContainer,
            iziRouter,
            config
        )
    }

    /**
     * getNewInstance sets this; the view model and the observers below read it.
     */
    private var config: CategoryConfig by FragmentArgumentDelegate()

    companion object {
        fun getNewInstance(
            config: CategoryConfig
        ): RootCategoryFragment = RootCategoryFragment().apply {
            this.config = config
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens in onCreate rather than onViewCreated. A recreated view then re-observes
        // the already posted list instead of starting another load.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CategoryCompositeUnit(viewModel).toAdapter()
        categories.layoutManager = SafeLinearLayoutManager(context!!)
        categories.adapter = adapter

        val container = parentFragment as? CategoryContainerFragment
        val countMap = container?.countMap

        observe(viewModel.categoriesLiveData) { categories ->
            if (config.categoryFilter != null) {
                // An id missing from the map gets 0. For example, map {5: 12} gives category 5 a
                // count of 12 and category 7 a count of 0.
                countMap?.value?.let { value ->
                    categories.forEach { category ->
                        category.productsCount = value[category.id] ?: 0
                    }
                }
            }

            adapter.setItems(categories)
        }

        if (countMap != null) {
            // Later countMap emissions update the counts on items already in the adapter, with the
            // same 0 default.
            observe(countMap) { countMap ->
                adapter.items.forEach { compositeItem ->
                    if (compositeItem is Category) {
                        compositeItem.productsCount = countMap[compositeItem.id] ?: 0
                    }
                }
            }
        }

        setScrollable(this)
    }

    /**
     * Walks up the parent chain recursively. The first BaseBottomSheetDialogFragment found is told
     * to scroll with this list; if there is none, nothing happens.
     */
    private fun setScrollable(fragment: Fragment) {
        val parent = fragment.parentFragment
        if (parent != null) {
            if (parent is BaseBottomSheetDialogFragment) {
                parent.setScrollable(categories)
            } else {
                setScrollable(parent)
            }
        }
    }

    override fun sendAnalyticsCurrentScreen() {
    }

    override fun scrollToTop(): Boolean {
        return categories.scrollToTop()
    }
}
