/*
 * Builds the search screen. onCreateView inflates a data-bound layout tied to a SearchViewModel,
 * which Koin creates with fromCatalog and iziRouter as parameters. onViewCreated puts the
 * searchTerm argument into the view model and the text field, and fills the result list with a
 * composite adapter. Keyboard search and back presses are forwarded to the view model. When the
 * view model's close signal fires, the keyboard is hidden and iziRouter exits. getInstance must
 * set both arguments before the view is created, because the lazy view model reads fromCatalog on
 * first access.
 */
package com.lanrivel.feature_search_impl.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil

import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.delegates.FragmentArgumentDelegate
import com.lanrivel.core_components.delegates.StatusBarDelegate
import com.lanrivel.core_components.extensions.hideKeyboard
import com.lanrivel.core_components.extensions.showKeyboard
import com.lanrivel.core_ui.Colors
import com.lanrivel.feature_search_impl.R
import com.lanrivel.feature_search_impl.databinding.FragmentSearchBinding
import com.lanrivel.feature_search_impl.presentation.SearchViewModel
import com.lanrivel.feature_search_impl.presentation.cu.CategorySearchResultCU
import com.lanrivel.feature_search_impl.presentation.cu.HistorySearchResultCU
import com.lanrivel.feature_search_impl.presentation.cu.SearchTitleCU
import com.lanrivel.feature_search_impl.presentation.cu.ShowAllResultsCU
import com.lanrivel.feature_search_impl.presentation.cu.SmartCatSearchResultCU
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.example.core_navigation.common.BackButtonListener
import com.example.logger.Logger

import kotlinx.android.synthetic.main.fragment_search.*

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SearchFragment :
    BaseFragment(R.layout.fragment_search),
    BackButtonListener {
    override val needBottomBar: Boolean = false
    override var statusBarColor by StatusBarDelegate { Colors.WHITE }

    /**
     * Read only once, when the lazy viewModel is first accessed; later changes do not reach the
     * view model.
     */
    private var fromCatalog by FragmentArgumentDelegate<Boolean>()
    private var searchTerm by FragmentArgumentDelegate<String>()

    /**
     * Created on first access, which is in onCreateView, so the arguments are already set by then.
     */
    private val viewModel: SearchViewModel by lazy {
        getViewModel {
            parametersOf(fromCatalog, iziRouter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSearchBinding>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this@SearchFragment
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.debug("SEARCH_TERM", searchTerm)
        (searchTerm.takeIf { it.isNotBlank() })?.let {
            viewModel.query.value = it
        }

        query.setText(searchTerm)
        query.requestFocus()
        // Keyboard is shown after a short delay so the field is laid out and focused
        query.postDelayed(
            {
                context?.showKeyboard()
                // The field reference can be null if the view was destroyed before the 150 ms
                // delay ran, so the call is skipped; otherwise the cursor moves to the end of the
                // text.
                query?.run { setSelection(text.length) }
            },
            150
        )

        observe(viewModel.close) {
            close()
        }

        initList()

        // Only the keyboard search action is consumed by returning true; any other action returns
        // false, so the default handling still runs.
        query.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.onShowAllClicked()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports back as handled; the view model decides what happens next.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun initList() {
        // Every unit except SearchTitleCU receives the view model.
        searchResult.adapter =
            CompositeBuilder<Any>()
                .add(ShowAllResultsCU(viewModel))
                .add(CategorySearchResultCU(viewModel))
                .add(SmartCatSearchResultCU(viewModel))
                .add(SearchTitleCU())
                .add(HistorySearchResultCU(viewModel))
                .build()

        // A zero change duration makes updated rows switch immediately instead of cross-fading.
        searchResult.itemAnimator?.changeDuration = 0
    }

    private fun close() {
        hideKeyboard()
        iziRouter.exit()
    }

    companion object {
        /**
         * The only shown way to set both arguments.
         */
        fun getInstance(
            fromCatalog: Boolean,
            searchTerm: String,
        ): SearchFragment =
            SearchFragment().apply {
                this.fromCatalog = fromCatalog
                this.searchTerm = searchTerm
            }
    }
}
