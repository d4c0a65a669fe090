/*
 * Lists one level of the category tree: a header item for the parent category, followed by its
 * children, all handled by CategoriesViewModel. The view model is built from the hosting
 * container, the parent id, the router and the tree's config, so this fragment must sit inside a
 * CategoryContainer. When the config has a category filter, product counts from the container's
 * countMap are written onto the listed categories whenever either the list or the counts change.
 */
package com.lanrivel.izi.pages.categories.nested.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.categories.nested.models.CurrentCategory
import com.lanrivel.izi.pages.categories.nested.presentation.CategoriesViewModel
import com.lanrivel.izi.pages.categories.nested.presentation.adapters.NestedCategoryCompositeUnit
import com.lanrivel.izi.pages.categories.presentation.CategoryContainer
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryContainerFragment
import com.example.global.datarepository.models.category.Category
import com.example.global.datarepository.models.category.CategoryItem
import com.example.global.extensions.scrollToTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The children of a category, under a header with the category itself (picking the header picks
 * the whole category, unless only leaf categories may be picked).
 */
class CategoryFragment : BaseFragment(R.layout.fragment_root_categories), ScrollToTopPage {

    override var statusBarColor by ParentStatusBarDelegate()

    private var parentId: Int by FragmentArgumentDelegate()
    private var config: CategoryConfig by FragmentArgumentDelegate()

    /**
     * The hard cast fails if the parent fragment does not implement CategoryContainer.
     */
    private val viewModel by viewModel<CategoriesViewModel> {
        parametersOf(parentFragment as CategoryContainer, parentId, getIziRouter(), config)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CompositeBuilder()
            .add(CurrentCategoryCompositeUnit(viewModel))
            .add(NestedCategoryCompositeUnit(viewModel))
            .build()
        view.findViewById<RecyclerView>(R.id.categories).apply {
            layoutManager = SafeLinearLayoutManager(context)
            this.adapter = adapter
        }
        // Null unless the parent is a CategoryContainerFragment; without it, counts are never
        // replaced.
        val countMap = (parentFragment as? CategoryContainerFragment)?.countMap
        // Under filters the counts come from the container, for the filtered products: the
        // header's category's as its children's, whichever of the list and the counts comes last.
        val count = { items: List<CategoryItem> ->
            if (config.categoryFilter != null) countMap?.value?.let { counts ->
                items.map { (it as? CurrentCategory)?.category ?: it }.filterIsInstance<Category>().forEach { it.productsCount = counts[it.id] ?: 0 }
            }
        }
        // Counts are written before the items go to the adapter, so the first display already
        // shows them. With counts {5: 12}, category 5 shows 12 and any id missing from the map
        // shows 0.
        viewModel.categoriesLiveData.observe { items ->
            count(items)
            adapter.setItems(items)
        }
        // Counts arriving after the list are written onto the objects of the list already emitted.
        countMap?.observe { viewModel.categoriesLiveData.value?.let(count) }
    }

    /**
     * The empty body replaces the base implementation with nothing for this page.
     */
    override fun sendAnalyticsCurrentScreen() {
    }

    override fun scrollToTop(): Boolean = true.also { view?.findViewById<RecyclerView>(R.id.categories)?.scrollToTop() }

    /**
     * The header of the list: the category whose children are listed.
     */
    private class CurrentCategoryCompositeUnit(override val handler: CategoriesViewModel) : CompositeUnit {
        override val clazz: Class<*> = CurrentCategory::class.java
        override val layoutId: Int = R.layout.item_category_current
        /**
         * Any two headers count as the same item whatever category they hold, while child rows
         * match by category id.
         */
        override val compare: (Any, Any) -> Boolean = { f, s -> f is CurrentCategory && s is CurrentCategory }
    }

    companion object {
        /**
         * Both arguments are set before the fragment is shown, and the view model reads them when
         * it is first built.
         */
        fun getNewInstance(parentId: Int, config: CategoryConfig) = CategoryFragment().apply {
            this.parentId = parentId
            this.config = config
        }
    }
}
