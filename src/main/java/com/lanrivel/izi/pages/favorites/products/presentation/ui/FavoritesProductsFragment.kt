/*
 * Shows the user's favorite products in a two-column paged grid and connects FavoritesViewModel's
 * LiveData and handlers to the view. onViewCreated first builds the list in initList, then
 * observes the empty state, preview, adult-dialog, invalidation and network-error events. Empty
 * pages and network errors both reach the loading view after DATA_LOADING_DELAY. An empty page is
 * submitted only while isNetworkError is false, so it does not replace an error with setDataReady.
 */
package com.lanrivel.izi.pages.favorites.products.presentation.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_components.delegates.ParentStatusBarDelegate
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.global.adult.AdultDialog
import com.lanrivel.izi.global.navigation.TabScreenTags
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.pages.favorites.products.presentation.FavoritesViewModel
import com.lanrivel.izi.pages.main.TabSwitcher
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewHelper
import com.example.global.extensions.scrollToTop
import com.example.views.DataLoadingView
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Delay in milliseconds shared by the empty-list path and the network-error path.
 */
private const val DATA_LOADING_DELAY = 100L

class FavoritesProductsFragment : BaseFragment(R.layout.fragment_favorite_products), ScrollToTopPage {

    companion object {
        fun getNewInstance() = FavoritesProductsFragment()
    }

    override var statusBarColor: Int by ParentStatusBarDelegate()

    /**
     * The parent fragment's router is passed as a Koin parameter and is null when there is no
     * parent base fragment.
     */
    private val viewModel by viewModel<FavoritesViewModel> {
        parametersOf(parentBaseFragment?.iziRouter)
    }

    /**
     * Created on first use; if that happens while view is null, the WeakReference wraps null, and
     * the setRecyclerView call in onViewCreated later supplies the list view.
     */
    private val previewHelper: ProductPreviewHelper by lazy {
        ProductPreviewHelper(
            WeakReference<View>(view?.findViewById(R.id.favoritesList)),
            childFragmentManager,
            viewModel::onProductClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text and the icon both switch to the home tab; the cast throws ClassCastException if
        // the host activity is not a TabSwitcher.
        requireView().findViewById<TextView>(R.id.toMain).setOnClickListener {
                (activity as TabSwitcher).selectTab(TabScreenTags.HOME_TAB)
        }
        requireView().findViewById<ImageView>(R.id.toMainIcon).setOnClickListener {
            (activity as TabSwitcher).selectTab(TabScreenTags.HOME_TAB)
        }

        // This runs before the observers, so the adapter is attached before any data can arrive.
        initList()
        observe(viewModel.isEmpty) {
            requireView().findViewById<View>(R.id.noFavView).setVisibility(it)
        }
        observe(viewModel.productPreviewEvent) {
            previewHelper.showPreviewDialog(it)
        }

        observe(viewModel.showAdultDialog) {
            AdultDialog.newInstance(it.first, it.second)
                .show(childFragmentManager, "Adult")
        }

        // invalidateEvent belongs to the companion, so one emission reloads the view model of
        // every observing instance.
        observe(FavoritesViewModel.invalidateEvent) {
            viewModel.invalidate()
        }

        // Повторно передаём текущий список в хелпер превью
        previewHelper.setRecyclerView(WeakReference<View>(view.findViewById(R.id.favoritesList)))

        observe(viewModel.showNetworkError) {
            // The callback looks the view up through a nullable view, so a view destroyed during
            // the delay is skipped.
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView).postDelayed({
                view?.findViewById<DataLoadingView>(R.id.dataLoadingView)?.setNetworkError()
            }, DATA_LOADING_DELAY)
        }
    }

    private fun initList() {
        val builder = CompositeBuilder()
        val adapter = builder
            .add(ProductCompositeUnit(viewModel.productHandler))
            .buildPaged()


        requireView().findViewById<RecyclerView>(R.id.favoritesList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.favoritesList).layoutManager =
            SafeGridLayoutManager(requireContext(), 2)

        // Registered with viewLifecycleOwner, so the observer ends with the view; the delayed and
        // nullable view lookups below guard against a view destroyed before a delayed callback.
        viewModel.pagingList.observe(viewLifecycleOwner) {
            // For example, when an empty page arrives, after 100 ms it is submitted and loading
            // ends only if isNetworkError is false; otherwise the error view stays.
            if (it.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.favoritesList).postDelayed({
                    if (!viewModel.isNetworkError) {
                        adapter.submitList(it)
                        view?.findViewById<DataLoadingView>(R.id.dataLoadingView)
                            ?.setDataReady()
                    }
                }, DATA_LOADING_DELAY)
            } else {
                adapter.submitList(it)
                view?.findViewById<DataLoadingView>(R.id.dataLoadingView)
                    ?.setDataReady()
            }
        }
        // When listEnding signals a return to the top, the grid jumps there, with false passed to
        // scrollToTop.
        viewModel.listEnding.setToTop {
            view?.findViewById<RecyclerView>(R.id.favoritesList)
                ?.scrollToTop(false)
        }
    }

    /**
     * Returns the result of the RecyclerView scrollToTop extension for the favorites list.
     */
    override fun scrollToTop(): Boolean {
        return requireView().findViewById<RecyclerView>(R.id.favoritesList).scrollToTop()
    }
}
