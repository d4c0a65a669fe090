/*
 * Shows the home feed: a two-column paged list of products, banners, categories, titles, custom
 * product blocks and loading or error rows, all fed from HomeFeedViewModel. When the view is
 * created, initProductList builds a composite adapter whose units forward clicks and paging
 * requests back to the view model. The adapter is then bound to the RecyclerView and filled from
 * listFlow, and a scroll listener reports nested lists to the view model's block scroll helper.
 * The fragment also observes view model events for the adult dialog, network errors and product
 * previews. Scroll helpers are disposed in onPause, and the banner timer is cancelled in
 * onDestroyView.
 */
package com.lanrivel.izi.pages.homefeed.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_components.extensions.setStatusBarColor
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_components.interfaces.SearchContainerSwitcher
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.find
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.feature_deep_link_api.DeepLinkHandler
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.adapter.paged.PagedConfig
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.global.adult.AdultDialog
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.pages.catalog.presentation.adapters.CompositeUnitPagedAdapterSpanSizeLookup
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorCU
import com.lanrivel.izi.pages.catalog.presentation.adapters.ErrorHandler
import com.lanrivel.izi.pages.catalog.presentation.adapters.LoadingCU
import com.lanrivel.izi.pages.homefeed.presentation.HomeFeedViewModel
import com.lanrivel.izi.pages.homefeed.presentation.adapters.BannersCU
import com.lanrivel.izi.pages.homefeed.presentation.adapters.CategoryListCompositeUnit
import com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductBlockCU
import com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI
import com.lanrivel.izi.pages.homefeed.presentation.adapters.HomeFeedTitleCompositeUnit
import com.lanrivel.izi.pages.homefeed.presentation.adapters.ShowAllCU
import com.lanrivel.izi.pages.homefeed.presentation.handlers.CustomBlockHandler
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ViewModelCategoryHandler
import com.lanrivel.izi.pages.main.presentation.ui.MainActivity
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewHelper
import com.lanrivel.productdbapi.ProductUI
import com.example.global.extensions.scrollToTop
import com.example.global.helpers.MyLazy
import com.example.views.DataLoadingView
import java.lang.ref.WeakReference
import java.util.Timer
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeFeedFragment : BaseFragment(R.layout.fragment_home_feed), ScrollToTopPage {

    companion object {
        /**
         * A property getter rather than a stored value, so each read creates a new fragment.
         */
        val newInstance get() = HomeFeedFragment()
    }

    /**
     * Koin resolves the view model with iziRouter passed as its construction parameter.
     */
    val viewModel by viewModel<HomeFeedViewModel> {
        parametersOf(iziRouter)
    }
    private val bannerTimer = MyLazy {
        Timer()
    }
    /**
     * The helper is created once per fragment instance but may outlive a view. For that reason
     * initProductList re-points it at the current RecyclerView instead of relying on the reference
     * captured here.
     */
    private val previewHelper by lazy {
        ProductPreviewHelper(
            WeakReference(view?.findViewById(R.id.recyclerView)),
            childFragmentManager,
            { viewModel.productHandler.onItemClicked(it) },
            { viewModel.openChat(it) },
        )
    }

    /**
     * The getter always returns Colors.BACKGROUND; the setter applies a colour to the status bar
     * without storing it, so reading the property back never reflects a set value.
     */
    override var statusBarColor: Int
        get() = Colors.BACKGROUND
        set(value) {
            setStatusBarColor(value)
        }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are installed here, before the search bar and the event
        // observers are set up.
        initProductList()
        previewHelper.setRecyclerView(WeakReference(requireView().findViewById(R.id.recyclerView)))
        initSearchBar()
        // The event carries a pair whose first and second values become the dialog's two
        // arguments; it is shown under the tag "ADult".
        observe(viewModel.showAdultDialog) {
            AdultDialog.newInstance(it.first, it.second)
                    .show(childFragmentManager, "ADult")
        }

        observe(viewModel.showNetworkError) {
            // Puts the loading view into its network error state; the retry on an error row goes
            // through loadCorruptedPage instead.
            requireView().findViewById<DataLoadingView>(R.id.dataLoadingView).setNetworkError()
        }
    }

    override fun onPause() {
        super.onPause()
        // Both scroll helpers are disposed whenever the fragment leaves the foreground; they are
        // registered and marked in initProductList and in the scroll listener.
        viewModel.productScrollHelper.dispose()
        viewModel.productBlockScrollHelper.dispose()
    }

    private fun initSearchBar() {
        // Tapping the query field only notifies the view model; this fragment does not open any
        // search UI itself.
        requireView().findViewById<View>(R.id.query).onClick {
            viewModel.onSearchStarted()
        }
    }

    private fun initProductList() {
        // Re-binds the preview helper to this view's list so preview dialogs attach to the live
        // RecyclerView.
        previewHelper.setRecyclerView(WeakReference(view?.findViewById(R.id.recyclerView)))
        observe(viewModel.productPreviewEvent) {
            previewHelper.showPreviewDialog(it)
        }

        // Each unit renders its own item type, and all of them route user actions to the view
        // model or to the hosting activity.
        val adapter =
                CompositeBuilder()
                        .add(ProductCompositeUnit(viewModel.productHandler))
                        .add(HomeFeedTitleCompositeUnit)
                        .add(LoadingCU())
                        .add(
                                ShowAllCU(
                                        viewModel as ShowAllVipHandler,
                                ),
                        )
                        .add(
                                ErrorCU(object : ErrorHandler {
                                    override fun onRetryClicked() {
                                        viewModel.loadCorruptedPage()
                                    }
                                }),
                        )
                        .add(
                                CustomProductBlockCU(
                                        viewModel.productHandler,
                                        viewModel.productBlockScrollHelper,
                                        object : CustomBlockHandler {
                                            override fun onAllClicked(item: CustomProductsBlockUI) {
                                                // If the activity is not a DeepLinkHandler, the
                                                // click does nothing. Otherwise the item URL goes to
                                                // tryToOpenUrl, whose trailing lambda passes its
                                                // argument to the web browser.
                                                viewLifecycleScope.launchWhenCreated() {
                                                    val activity =
                                                            activity as? DeepLinkHandler
                                                                    ?: return@launchWhenCreated
                                                    activity.tryToOpenUrl(item.url) {
                                                        contextProxy.openInWebBrowser(
                                                                it,
                                                        )
                                                    }
                                                }
                                            }
                                        },
                                ),
                        )
                        .add(
                                CategoryListCompositeUnit(
                                        ViewModelCategoryHandler(
                                                (activity as SearchContainerSwitcher),
                                                viewModel,
                                        ),
                                ),
                        )
                        .add(
                                BannersCU { banner ->
                                    viewModel.onBannerClicked(banner) {
                                        (activity as MainActivity?)?.getDeepLinkAction(Uri.parse(it))
                                    }
                                },
                        )
                        .buildPagedAdapter(
                                PagedConfig(
                                        visibleThreshold =
                                        10,
                                ) {
                                    // The paged adapter calls this once the list comes within the
                                    // visible threshold of 10 items of its end.
                                    viewModel.loadNextPage()
                                },
                        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        viewLifecycleScope.launchWhenCreated {
            viewModel.listFlow.collect {
                // The loading view is marked ready only once real products arrive. For example,
                // [title, loading] leaves it as it is, while [title, product] calls setDataReady;
                // setItems runs in both cases.
                if (it.any { it is ProductUI }) {
                    view?.findViewById<DataLoadingView?>(R.id.dataLoadingView)
                            ?.setDataReady()
                }
                adapter.setItems(
                        it,
                )
            }
        }

        // The grid has two spans, and the lookup below asks this adapter how many spans each item
        // takes. context!! holds here because the fragment is attached while its view is being
        // created.
        val layoutManager = SafeGridLayoutManager(context!!, 2)
        layoutManager.spanSizeLookup =
                CompositeUnitPagedAdapterSpanSizeLookup(
                        adapter,
                )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The decoration reads viewModel.list through a lambda on every pass, so it always
            // sees the current list rather than a snapshot.
            addItemDecoration(HomeFeedItemDecoration { viewModel.list })
        }
        // Registers the main list with the product scroll helper; onPause disposes it.
        viewModel.productScrollHelper.add(requireView().findViewById(R.id.recyclerView))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns early when no item is fully visible, for example when a single row
                    // is taller than the screen.
                    val completelyVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                                    .takeIf { it != RecyclerView.NO_POSITION } ?: return
                    val completelyVisibleView =
                            layoutManager.findViewByPosition(completelyVisibleItemPosition) as? ViewGroup ?: return

                    // Searches the row's view tree for a nested RecyclerView and marks it with the
                    // block scroll helper; rows without one are ignored.
                    val product = completelyVisibleView.find { it is RecyclerView }
                    product?.let { viewModel.productBlockScrollHelper.mark(it as RecyclerView) }
                }
            })
        }
    }

    override fun onDestroyView() {
            super.onDestroyView()
            // Cancels the timer obtained from the holder and then clears the holder.
            bannerTimer.get().cancel()
            bannerTimer.clear()
        }

    override fun scrollToTop() =
            true.also {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToTop()
            }
}
