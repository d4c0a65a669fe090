/*
 * Shows a seller's profile page: a data-bound header and a two-column paged product grid, driven
 * by a SellerViewModel that Koin builds from the router and the user and id fragment arguments.
 * onCreateView binds the view model and a back/share handler. onViewCreated sets up the grid, the
 * preview and adult-content dialogs, and a listener that grows a compact toolbar as the app bar
 * collapses. The view model's listEnding gets scroll-to-top and empty-list callbacks;
 * onDestroyView swaps them for no-ops, and onPause disposes the scroll helper.
 */
package com.lanrivel.izi.pages.user.seller.presentation.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanrivel.core_components.base.BaseFragment
import com.lanrivel.core_components.components.recyclerview.SafeGridLayoutManager
import com.lanrivel.core_components.interfaces.ScrollToTopPage
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_ui.Colors
import com.lanrivel.core_ui_ext.getDp
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.set_height
import com.lanrivel.core_ui_ext.setTintColor
import com.lanrivel.core_ui_ext.show
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.cu.base.SimpleCompositeUnit
import com.lanrivel.izi.databinding.FragmentSellerProfileBinding
import com.lanrivel.izi.global.adult.AdultDialog
import com.lanrivel.izi.global.product.ProductCompositeUnit
import com.lanrivel.izi.pages.catalog.presentation.adapters.CompositeUnitPagedExtraAdapterSpanSizeLookup
import com.lanrivel.izi.pages.productcard.presentation.handlers.BackAndShareHandler
import com.lanrivel.izi.pages.productpreview.presentation.ProductPreviewHelper
import com.lanrivel.izi.pages.user.seller.presentation.SellerViewModel
import com.lanrivel.userapi.User
import com.example.core_navigation.common.RouterProvider
import com.example.global.delegates.NullableFragmentArgumentDelegate
import com.example.global.extensions.scrollToTop
import com.example.logger.Logger
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.lang.ref.WeakReference
import kotlin.math.min
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val ZERO = 0.0

/**
 * Scales the collapse distance before it is divided by the collapsing layout's height, so the
 * ratio reaches 1 once the offset is height / 1.4.
 */
private const val TOOLBAR_COEFFICIENT = 1.4

private const val TOOLBAR_COEFFICIENT_MIN = 1.0

/**
 * Below this ratio the compact toolbar has zero height. Above it, (ratio - 0.8) * 5 runs from 0 up
 * to 1 as the ratio goes from 0.8 to 1.
 */
private const val TOOLBAR_APPEARANCE_LIMIT = 0.8

private const val TOOLBAR_APPEARANCE_MULTIPLIER = 5

class SellerFragment : BaseFragment(R.layout.fragment_seller_profile), ScrollToTopPage {

    companion object {
        /**
         * Either value may be null. Both are stored through argument delegates and then passed to
         * SellerViewModel as Koin parameters.
         */
        fun newInstance(user: User?, userId: Int?): SellerFragment {
            return SellerFragment().apply {
                this.user = user
                this.id = userId
            }
        }
    }

    // NULLABLE attr
    private var user by NullableFragmentArgumentDelegate<User>()

    // NULLABLE attr
    private var id by NullableFragmentArgumentDelegate<Int>()

    override var statusBarColor: Int = Colors.PRIMARY_TOOLBAR

    override val needBottomBar: Boolean = false

    /**
     * Built on first access, so routerProvider, user and id are read only then, not at
     * construction.
     */
    private val viewModel by viewModel<SellerViewModel> {
        parametersOf(routerProvider.router, user, id)
    }

    /**
     * Lazy, so the RecyclerView lookup happens on the first .value call, which is inside
     * initProductList. Items clicked in the preview are forwarded to the view model's
     * productHandler.
     */
    private val previewHelper = lazy {
        ProductPreviewHelper(
            WeakReference(view?.findViewById<RecyclerView>(R.id.recyclerView)),
            childFragmentManager,
            { viewModel.productHandler.onItemClicked(it) }
        )
    }

    /**
     * A parent fragment that implements RouterProvider wins. Otherwise the hosting activity must
     * implement it, or the hard cast throws ClassCastException.
     */
    private val routerProvider: RouterProvider
        get() = parentFragment as? RouterProvider
            ?: activity as RouterProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return DataBindingUtil.inflate<FragmentSellerProfileBinding>(
            inflater,
            layoutId,
            container,
            false
        )
            .also {
                it.item = viewModel
                it.handler = object : BackAndShareHandler {
                    override fun onBackPressed() {
                        viewModel.onBackPressed()
                    }

                    override fun onSharePressed() {
                        viewModel.onShareClicked()
                    }
                }
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProductList()
        viewModel.productPreviewEvent.observe(viewLifecycleOwner) { previewHelper.value.showPreviewDialog(it) }
        // The event carries a pair of ids, destructured here for the dialog.
        observe(viewModel.showAdultDialog) { (id, adultId) ->
            AdultDialog.newInstance(id, adultId).show(childFragmentManager, "Adult")
        }

        // toolbar appearance
        var prevOffset = -1
        // The offset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. prevOffset starts at -1 so repeated offsets are skipped.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener { _, offset ->
                if (prevOffset == offset) return@addOnOffsetChangedListener
                prevOffset = offset

                // Example: offset -200 gives coeff 280. With a collapsing height of 300, ratio is
                // 0.933, coeffNew is 0.667, and the toolbar gets about 37dp of its 56dp.
                val coeff = (-offset.toDouble()) * TOOLBAR_COEFFICIENT
                // A zero collapsing height yields Infinity, which min caps at 1.0 for full height.
                // requireView throws if the view is gone, and that is logged rather than rethrown.
                try {
                    val ratio =
                        min(
                            coeff / requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing).height,
                            TOOLBAR_COEFFICIENT_MIN
                        )
                    val coeffNew =
                        if (ratio < TOOLBAR_APPEARANCE_LIMIT) ZERO else (ratio - TOOLBAR_APPEARANCE_LIMIT) * TOOLBAR_APPEARANCE_MULTIPLIER

                    requireView().findViewById<View>(R.id.userToolbar).set_height((getDp(56) * coeffNew).toInt())
                } catch (e: Exception) {
                    Logger.throwable(e)
                }
            }

        // Both icons are tinted white.
        requireView().findViewById<ImageView>(R.id.back).setTintColor(Color.WHITE)
        requireView().findViewById<ImageView>(R.id.share).setTintColor(Color.WHITE)

        requireView().findViewById<View>(R.id.ratingContainer).onClick {
            viewModel.onReviewsClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.productScrollHelper.dispose()
    }

    override fun onDestroyView() {
        // Логика тоже самое, что и в Fragment.this.onViewCreated
        view?.findViewById<ImageView>(R.id.back)?.setTintColor(Color.WHITE)
        view?.findViewById<ImageView>(R.id.share)?.setTintColor(Color.WHITE)
        // listEnding lives in the view model and outlives this view, so its callbacks are replaced
        // with empty lambdas to stop them touching the destroyed view.
        viewModel.listEnding.setEmptyChanged { }
        viewModel.listEnding.setToTop { }
        super.onDestroyView()
    }

    private fun initProductList() {
        previewHelper.value.setRecyclerView(WeakReference(view?.findViewById<RecyclerView>(R.id.recyclerView)))

        viewModel.listEnding.setToTop {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToTop(false)
        }
        viewModel.listEnding.setEmptyChanged { empty ->
            if (empty) {
                // Posted so it runs after the next layout pass. The view is looked up again inside
                // because it may be null by then. A null user name returns from the whole post
                // block, so the scroll lock below is skipped too.
                view?.findViewById<View>(R.id.empty)?.post {
                    view?.findViewById<View>(R.id.empty)?.show()
                    view?.findViewById<View>(R.id.empty)
                        ?.findViewById<TextView>(R.id.desc)
                        ?.let { desc ->
                            val name = viewModel.user.get()?.name ?: return@post
                            desc.text = getString(R.string.no_ads_desc, name)
                        }

                    // Чтобы нельзя было скроллить
                    view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing)?.let {
                        if (it.layoutParams == null) return@let
                        val params = it.layoutParams as AppBarLayout.LayoutParams
                        // Zero scroll flags stop the header from collapsing while the list is
                        // empty.
                        params.scrollFlags = 0
                        it.layoutParams = params
                    }
                }
            }
        }

        // Product cells come from ProductCompositeUnit, and the paged list ends with a ListEnding
        // footer drawn with item_list_ending and driven by listEnding.
        val adapter = CompositeBuilder()
            .add(ProductCompositeUnit(viewModel.productHandler))
            .buildPaged(
                SimpleCompositeUnit(
                    ListEnding::class.java,
                    R.layout.item_list_ending
                ),
                viewModel.listEnding
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.submitList(viewModel.pagingList)

        // context!! throws if the fragment is detached. The span lookup is given the same span
        // count of 2 as the grid, so change both together.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            SafeGridLayoutManager(context!!, 2).apply {
                spanSizeLookup =
                    CompositeUnitPagedExtraAdapterSpanSizeLookup(
                        adapter,
                        2
                    )
            }

        // Registration happens only here, on view creation, while onPause disposes the helper.
        viewModel.productScrollHelper.add(requireView().findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * Returns whatever the scrollToTop extension reports for the product list.
     */
    override fun scrollToTop(): Boolean {
        return requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToTop()
    }
}
