/*
 * Base tab fragment that shows a paged two-column grid of OwnProduct items and turns view model
 * events into dialogs. onViewCreated builds the adapter through initProductList, wires the
 * observers and inflates the subclass's empty layout; subclasses supply viewModel and emptyViewId
 * and may extend the adapter or empty view through the open hooks. Option choices come back
 * through onOptionSelected and go to the view model, while add, refresh and dialog events trigger
 * an invalidate. The fragment shares listEnding with the view model and keeps one polling job for
 * empty page lists, which is cancelled when the view is destroyed.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.ListEndingState
import com.lanrivel.core_ui_ext.doOnGlobalLayout
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.SimpleCompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.ui.AddProductDialog
import com.lanrivel.izi.pages.catalog.presentation.adapters.CompositeUnitPagedExtraAdapterSpanSizeLookup
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.adapters.OwnProductCompositeUnit
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.models.ProductId
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.dialogs.ProductSoldThankYouDialog
import com.lanrivel.izi.pages.addproduct.edit.presentation.ui.EditProductDialog
import com.lanrivel.izi.pages.profile.dialogs.SoldInAnotherPlace
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.RouterProvider
import com.example.global.dialogs.DialogEventListener
import com.example.global.extensions.scrollToTop
import com.example.global.loading.LoadingScreen
import com.example.global.optiondialog.IconedSelectOption
import com.example.global.optiondialog.OptionBlock
import com.example.global.optiondialog.SelectOptionDialog
import com.example.global.product.OwnProduct
import com.example.global.product.getSelectOptions
import com.example.logger.Logger
import com.example.views.IziRefreshView
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseProfileTabFragment : Fragment(), SelectOptionDialog.Callback, AddProductDialog.OnAddSuccess,
    DialogEventListener {

    /**
     * Reached through the parent fragment's own parent, so it throws ClassCastException unless the
     * parent is a BaseFragment whose parent implements RouterProvider.
     */
    protected val router: IziRouter
        get() = ((parentFragment as BaseFragment).parentFragment as RouterProvider).router

    /**
     * Holds the coroutine started when an empty page list arrives; it is cancelled before a new
     * one starts and in onDestroyView, so at most one poll runs.
     */
    private var emptyListPollJob: Job? = null

    abstract val viewModel: BaseProfileTabViewModel

    /**
     * Layout inflated into emptyContainer in onViewCreated; if inflation fails, the exception is
     * only logged and the tab has no empty view.
     */
    abstract val emptyViewId: Int

    /**
     * Receives a builder that already holds the own-product unit; whatever it returns is the
     * builder used for buildPaged.
     */
    open fun prepareAdapter(compositeBuilder: CompositeBuilder): CompositeBuilder {
        return compositeBuilder
    }

    open fun initEmptyView(view: ViewGroup) {}

    /**
     * Called on every isEmpty emission, after the container and list visibilities have been
     * switched.
     */
    open fun onEmptyChanged(empty: Boolean, view: ViewGroup) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile_product_tab, container, false)
        return view
    }

    /**
     * Uses requireView, so calling it before onCreateView returns or after onDestroyView throws
     * IllegalStateException.
     */
    fun setRefreshEnabled(enabled : Boolean) {
        requireView().findViewById<IziRefreshView>(R.id.refresh).apply {
            this.setEnabled(enabled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it sets the adapter and layout manager on the inflated view.
        initProductList()
        viewModel.showMoreLiveEvent.observe(viewLifecycleOwner) {
            getMoreDialog(it).show(childFragmentManager, "More")
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            (activity as? LoadingScreen)?.setLoading(it)
        }

        viewModel.showSoldLiveEvent.observe(viewLifecycleOwner) {
            getSoldDialog(it).show(childFragmentManager, "Sold")
        }

        viewModel.showThankYouPage.observe(viewLifecycleOwner) {
            ProductSoldThankYouDialog.newInstance().show(childFragmentManager, "ThankYou")
        }

        viewModel.showSoldInAnotherPlace.observe(viewLifecycleOwner) {
            // Shares the "Sold" tag with the sold-choice dialog.
            SoldInAnotherPlace.newInstance(it.id, it.name, it.price, it.imageUrl)
                .show(childFragmentManager, "Sold")
        }

        // With attachToRoot true, inflate returns the root, so initEmptyView receives
        // emptyContainer itself rather than the inflated layout's top view.
        try {
            LayoutInflater.from(requireContext())
                .inflate(
                    emptyViewId,
                    requireView().findViewById(R.id.emptyContainer), true
                ).let {
                    initEmptyView(it as ViewGroup)
                }
        } catch (e: Exception) {
            Logger.debug("BaseProfileTabFragment", e)
        }

        // The live data is on the companion and shared by every tab, so one post invalidates each
        // tab whose view is alive.
        BaseProfileTabViewModel.invalidateLiveData.observe(viewLifecycleOwner) {
            viewModel.invalidate(it)
        }

        // Observed with viewLifecycleOwner, so this observer is removed together with the view.
        viewModel.showEditProductDialog.observe(viewLifecycleOwner) { productId ->
            EditProductDialog.newInstance(productId)
                .show(childFragmentManager, "EDIT_PRODUCT")
        }

        // The refresh spinner is stopped later, when a list is submitted from the pagingList
        // observer.
        requireView().findViewById<IziRefreshView>(R.id.refresh)
            .setOnRefreshListener {
                viewModel.invalidate(BaseProfileTabViewModel.Companion.Update.ALL)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emptyListPollJob?.cancel()
        emptyListPollJob = null
        // The same no-op setToTop call is made at the start of initProductList, so the shared
        // listEnding is reset when the view is both created and destroyed.
        viewModel.listEnding.setToTop {  }
    }

    private fun initProductList() {
        viewModel.listEnding.setToTop {  }
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            activity?.runOnUiThread {
                // The container and the list get opposite values, so exactly one of them is
                // toggled on.
                requireView().findViewById<FrameLayout>(R.id.emptyContainer)?.setVisibility(it)
                requireView().findViewById<RecyclerView>(R.id.recyclerView)?.setVisibility(!it)
                onEmptyChanged(it, requireView().findViewById(R.id.emptyContainer) as ViewGroup)
            }
        }

        // Unit order is the own-product unit, then any units the subclass adds, then a ListEnding
        // footer bound to viewModel.listEnding.
        val adapter =
            prepareAdapter(
                CompositeBuilder()
                    .add(
                        getOwnProductCU(viewModel)
                    )
            ).buildPaged(
                SimpleCompositeUnit(
                    ListEnding::class.java,
                    R.layout.item_list_ending_management
                ),
                listEnding = viewModel.listEnding
            )


        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.pagingList.observe(viewLifecycleOwner) {
            // Skips a list that is equal to the one already shown.
            if (it == adapter.currentList) {
                return@observe
            }

            // Taken before any submission; a null current list counts as empty, so the first load
            // counts as coming from empty.
            val isOldEmpty = adapter.currentList?.isEmpty() ?: true

            if (it.isNotEmpty()) {
                adapter.submitList(it)
                view?.findViewById<IziRefreshView>(R.id.refresh)?.stop()
            } else {
                // An empty page list may still fill in; poll until it has items or the list is known to be empty
                emptyListPollJob?.cancel()
                // Checks every 300 ms on the main thread whether the list has filled in or
                // listEnding is in the EMPTY state. For example, if the state turns EMPTY after
                // 700 ms, the check at 900 ms submits the empty list. The loop is not tied to the
                // view's lifecycle, so it keeps running until it submits a list or is cancelled.
                emptyListPollJob = MainScope().launch {
                    while (true) {
                        delay(300)
                        if (it.isNotEmpty() || viewModel.listEnding.listEndingState == ListEndingState.EMPTY) {
                            adapter.submitList(it)
                            view?.findViewById<IziRefreshView>(R.id.refresh)?.stop()
                            // After going from empty to filled, it waits for the next layout pass
                            // so the scroll to the top applies to the laid-out items.
                            if (isOldEmpty) {
                                view?.findViewById<RecyclerView>(R.id.recyclerView)
                                    ?.doOnGlobalLayout {
                                        view?.findViewById<RecyclerView>(R.id.recyclerView)
                                            ?.scrollToTop(false)
                                    }
                            }
                            break
                        }
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            SafeGridLayoutManager(requireContext(), 2).apply {
                // The lookup gets the adapter and the span count of 2, so it can size items such
                // as the footer independently of product cells.
                spanSizeLookup = CompositeUnitPagedExtraAdapterSpanSizeLookup(adapter, 2)
            }
    }

    open fun getOwnProductCU(ownProductHandler: OwnProductHandler) =
        OwnProductCompositeUnit(ownProductHandler)

    /**
     * Only ProductId tags are handled, and both the more-options and sold dialogs use one; any
     * other tag is ignored.
     */
    override fun onOptionSelected(tag: Serializable, label: String) {
        (tag as? ProductId)?.let { productId ->
            viewModel.onOptionSelected(productId.id, label)
        }
    }

    /**
     * The options depend on the product's statistics state, and the ProductId tag routes the
     * choice back to onOptionSelected.
     */
    open fun getMoreDialog(product: OwnProduct): DialogFragment {
        val options = OptionBlock(
            product.statistics.state.getSelectOptions(),
            ProductId(product.id)
        )
        return SelectOptionDialog.getInstance(options, getString(R.string.actions))
    }

    /**
     * Runs after a product is added and reloads every section.
     */
    override fun onSuccess() {
        viewModel.invalidate(BaseProfileTabViewModel.Companion.Update.ALL)
    }

    /**
     * Three fixed choices, each with a string key, text and icon; the choice comes back through
     * onOptionSelected.
     */
    private fun getSoldDialog(ownProduct: OwnProduct): DialogFragment {
        val options = OptionBlock(
            listOf(
                IconedSelectOption(
                    "soldOnIzi",
                    R.string.sold_on_izi,
                    R.drawable.ic_izi
                ),
                IconedSelectOption(
                    "soldAnotherPlace",
                    R.string.sold_on_another_place,
                    R.drawable.ic_loc_2
                ),
                IconedSelectOption(
                    "notSold",
                    R.string.not_sold,
                    R.drawable.ic_izi_notpay
                )
            ),
            ProductId(ownProduct.id)
        )
        return SelectOptionDialog.getInstance(options, requireContext().getString(R.string.sold_product_q))
    }

    /**
     * Only "CHANGED" is handled; postValue can be called off the main thread and fans out an ALL
     * update to every tab.
     */
    override fun onDialogEvent(event: String) {
        when (event) {
            "CHANGED" -> {
                BaseProfileTabViewModel.invalidateLiveData.postValue(BaseProfileTabViewModel.Companion.Update.ALL)
            }
        }
    }

}
