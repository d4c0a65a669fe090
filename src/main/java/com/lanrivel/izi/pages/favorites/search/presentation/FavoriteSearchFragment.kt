/*
 * Shows the user's subscribed searches as a paged list, with an empty-state view and a
 * loading/error view. Each PagedList from the view model goes to an adapter built by
 * SubscribedSearchCU. An empty list is held back by a polling coroutine until it gains items or
 * listEnding reports EMPTY. The listEnding.emptyChanged callback swaps between the empty view and
 * the list. The callback and the polling job are set in initList and released in onDestroyView.
 */
package com.lanrivel.izi.pages.favorites.search.presentation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.SpaceItemDecorator
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeLinearLayoutManager
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_pagination.ListEndingState
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.pages.favorites.search.FavoriteSearchViewModel
import com.lanrivel.izi.pages.favorites.search.cu.SubscribedSearchCU
import com.example.views.DataLoadingView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Serves as both the first wait and the poll interval, in milliseconds.
 */
private const val SUBMIT_LIST_DELAY = 300L

private const val SHOW_NETWORK_ERROR_DELAY = 100L

class FavoriteSearchFragment : BaseFragment(R.layout.fragment_favorite_search) {

    override var statusBarColor by ParentStatusBarDelegate()

    /**
     * Holds at most one pending poll; a newer empty list cancels and replaces it.
     */
    private var submitListJob: Job? = null

    /**
     * Created on first access; the router comes from the grandparent fragment, so null is passed
     * when either parent is missing.
     */
    internal val viewModel by lazy {
        getViewModel<FavoriteSearchViewModel> {
            parametersOf(parentBaseFragment?.parentBaseFragment?.iziRouter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.search).onClick {
            viewModel.onSearchClicked()
        }
        initList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback set in initList so listEnding no longer holds a lambda that captures
        // this fragment.
        viewModel.listEnding.emptyChanged = null
        submitListJob?.cancel()
        submitListJob = null
    }

    private fun initList() {
        val subscribedSearchCU = SubscribedSearchCU(viewModel)
        // The adapter depends on the view model through the CU, which is built fresh for each
        // created view.
        val adapter = subscribedSearchCU.toPagedAdapter()
        requireView().findViewById<RecyclerView>(R.id.favoritesList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.favoritesList).layoutManager =
            SafeLinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.favoritesList)
            .addItemDecoration(SpaceItemDecorator(8.dp.toInt()))

        observe(viewModel.pageList) { list: PagedList<Any> ->
            if (list.isNotEmpty()) {
                adapter.submitList(list)
                // While a network error is flagged, the loading view is not switched to ready, so
                // the error state stays visible.
                if (!viewModel.isNetworkError) {
                    view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
                }
            } else {
                // An empty PagedList may still be loading, so it is only submitted once items
                // arrive or listEnding reports EMPTY; the list is polled every 300 ms. The loop
                // is cancelled in onDestroyView or when a newer list arrives, and view is read
                // with ?.
                submitListJob?.cancel()
                // MainScope runs on the main dispatcher, so submitList and the view lookups happen
                // on the UI thread.
                submitListJob = MainScope().launch {
                    delay(SUBMIT_LIST_DELAY)
                    // wait until the list has items or is known to be empty
                    while (list.isEmpty() && viewModel.listEnding.listEndingState != ListEndingState.EMPTY) {
                        delay(SUBMIT_LIST_DELAY)
                    }
                    // This list may still be empty, once listEnding reports EMPTY.
                    adapter.submitList(list)
                    if (!viewModel.isNetworkError) {
                        view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setDataReady()
                    }
                }
            }
        }

        // posting onto noFavView defers the change to the UI thread; isEmpty true shows the empty
        // view and hides the list, false does the reverse.
        viewModel.listEnding.emptyChanged = { isEmpty ->
            view?.findViewById<LinearLayout>(R.id.noFavView)?.post {
                view?.findViewById<LinearLayout>(R.id.noFavView)
                    ?.setVisibility(isEmpty)
                view?.findViewById<RecyclerView>(R.id.favoritesList)
                    ?.setVisibility(!isEmpty)
            }
        }
        // Sets the empty view from the current state at once, without waiting for a callback; list
        // visibility is left unchanged here.
        view?.findViewById<LinearLayout>(R.id.noFavView)
            ?.setVisibility(viewModel.listEnding.listEndingState == ListEndingState.EMPTY)

        observe(viewModel.showNetworkError) {
            // Showing the error is deferred by 100 ms; nothing is shown if the view is gone when
            // this runs.
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView).postDelayed({
                view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setNetworkError()
            }, SHOW_NETWORK_ERROR_DELAY)

        }
    }

    companion object {

        /**
         * Takes no arguments; the view model supplies all data.
         */
        fun getInstance() = FavoriteSearchFragment()
    }
}
