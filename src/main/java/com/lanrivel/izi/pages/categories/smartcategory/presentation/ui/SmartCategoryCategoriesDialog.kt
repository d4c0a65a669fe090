/*
 * Shows a full-height bottom sheet for choosing a category, with a titled list of nested
 * categories and a separate list of search results fed by a search bar. Input arrives as
 * SmartCategoryCategoriesData through newInstance and is handed to the Koin view model as a
 * parameter. The view model drives both lists through its categories and searchResult streams.
 * When it emits on close, the chosen Category is passed to the parent fragment and the sheet
 * dismisses.
 */
package com.lanrivel.izi.pages.categories.smartcategory.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.dialog.ExpandedBottomSheetDialogFragment
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.doOnGlobalLayout
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.pages.categories.nested.presentation.adapters.NestedCategoryCompositeUnit
import com.lanrivel.izi.pages.categories.nested.presentation.handlers.CategoryHandler
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultCompositeUnit
import com.lanrivel.izi.pages.categories.presentation.ui.CategoryResultHandler
import com.lanrivel.izi.pages.categories.presentation.ui.CategorySelectListener
import com.lanrivel.izi.pages.categories.presentation.ui.SearchBarHelper
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCategoryCategoriesData
import com.lanrivel.izi.pages.categories.smartcategory.presentation.SmartCategoryCategoriesViewModel
import com.lanrivel.izi.pages.categories.smartcategory.presentation.ui.cu.SmartCategoryTitleCU
import com.example.global.datarepository.models.category.Category
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SmartCategoryCategoriesDialog : ExpandedBottomSheetDialogFragment(R.layout.dialog_smart_category_categories, backgroundColor = Colors.PRIMARY) {

    private var data by FragmentArgumentDelegate<SmartCategoryCategoriesData>()

    /**
     * The Koin delegate creates the view model lazily on first access, so data must already be set
     * by then; newInstance sets it right after construction.
     */
    private val viewModel by viewModel<SmartCategoryCategoriesViewModel> { parametersOf(data) }
    private var searchBarHelper: SearchBarHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title).setText(R.string.categories)
        initList()
        initResultList()
        // searchBarHelper stays null until the root container's first global layout pass runs this
        // block.
        requireView().findViewById<View>(R.id.rootContainer).doOnGlobalLayout {
            initSearchBar()
        }
        observe(viewModel.close, ::close)
    }

    override fun onBackPressed() {
        // The sheet dismisses only when collapse() returns false; a true result leaves the sheet
        // open.
        if (searchBarHelper?.collapse() == false) {
            dismiss()
        }
    }

    private fun initList() {
        // A single adapter renders both nested category rows and title rows. The cast requires the
        // view model to implement CategoryHandler and throws ClassCastException otherwise.
        val adapter = CompositeBuilder()
            .add(NestedCategoryCompositeUnit(viewModel as CategoryHandler))
            .add(SmartCategoryTitleCU())
            .build()
        requireView().findViewById<RecyclerView>(R.id.categoryList).adapter = adapter
        observe(viewModel.categories) {
            adapter.setItems(it)
        }
    }

    private fun initResultList() {
        // The searchView RecyclerView shows the search results and is also given to
        // SearchBarHelper below as its searchView.
        requireView().findViewById<RecyclerView>(R.id.searchView).layoutManager = SafeLinearLayoutManager(context)
        val adapter = CategoryResultCompositeUnit(viewModel as CategoryResultHandler).toAdapter()
        requireView().findViewById<RecyclerView>(R.id.searchView).adapter = adapter
        // Disable the change animation so updated items don't flicker
        requireView().findViewById<RecyclerView>(R.id.searchView).itemAnimator?.changeDuration = 0
        observe(viewModel.searchResult) {
            adapter.setItems(it)
        }
    }

    private fun initSearchBar() {
        // Each query is forwarded to viewModel.search. The helper's back callback follows the same
        // rule as onBackPressed: try collapse first, and dismiss only on false.
        searchBarHelper = SearchBarHelper(
            toolbar = requireView().findViewById(R.id.categoryToolbar),
            searchView = requireView().findViewById(R.id.searchView),
            inputMethodManager = ContextCompat.getSystemService(context!!, InputMethodManager::class.java)!!,
            search = { viewModel.search(query = it) },
            onBackPressed = {
                if (searchBarHelper?.collapse() == false) {
                    dismiss()
                }
            },
            onFocusChanged = { },
        )
    }

    /**
     * The dialog must be shown as a child of a fragment implementing CategorySelectListener, or
     * the cast throws. The listener is notified before the sheet dismisses.
     */
    private fun close(category: Category) {
        (parentFragment as CategorySelectListener).onCategorySelected(category)
        dismiss()
    }

    companion object {
        fun newInstance(data: SmartCategoryCategoriesData) = SmartCategoryCategoriesDialog().also {
            it.data = data
        }
    }
}
