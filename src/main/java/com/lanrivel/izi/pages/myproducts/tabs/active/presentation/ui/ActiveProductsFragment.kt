/*
 * Shows the active-products tab as a list assembled from banner units and one product unit, all
 * fed by a single ActiveProductsViewModel. The view model is built lazily from the dialog opener,
 * the router and the tab flag, and every later callback (feedback "not now", feedback sent, promo
 * gift enabled) is forwarded to it. After the view is created, a product-added event refreshes all
 * sections and a feedback event opens the star-rating flow. When the list turns empty or
 * non-empty, the parent ProfileFragment's collapsing toolbar has its scroll behaviour switched,
 * and the empty view picks one of two layouts by the tab flag.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivel.banners_api.cu.JustinFreeDeliveryListingCU
import com.lanrivel.banners_api.cu.JustinNewPricesBannerCU
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.core_ui_ext.setVisibility
import com.lanrivel.feature_meest_impl.cu.OrdersMeestBannerCU
import com.lanrivel.feature_promo_gift_api.PromoGiftBannerCuProvider
import com.lanrivel.feature_promo_gift_api.PromoGiftEnabledListener
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedback.utils.InAppReviewManager
import com.lanrivel.feedbackui.block.LeaveFeedbackCU
import com.lanrivel.feedbackui.block.LeaveFeedbackHelper
import com.lanrivel.feedbackui.dialogs.OnFeedbackNotNowListener
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeBuilder
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.pages.main.presentation.MainViewModel
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.ActiveProductsViewModel
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.cu.BonusBannerCU
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.cu.CommissionBannerCU
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.ui.BaseProfileTabFragment
import com.lanrivel.izi.pages.profile.cu.ProductTabCU
import com.lanrivel.izi.pages.profile.presentation.ui.ProfileFragment
import com.example.core_navigation.common.ChildFragmentManagerDialogOpener
import com.example.global.cu.SpanSizeWrapper
import com.example.global.delegates.NullableFragmentArgumentDelegate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tellevik.orders.banwarning.BanWarningHardCU
import com.tellevik.orders.banwarning.BanWarningSoftCU
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ActiveProductsFragment : BaseProfileTabFragment(), OnFeedbackNotNowListener, PromoGiftEnabledListener {

    companion object {
        /**
         * Sets showTabs on the new instance before it is attached; a fragment created without this
         * leaves showTabs null, which safeShowTabs reads as true.
         */
        fun newInstance(showTabs: Boolean) = ActiveProductsFragment().apply {
            this.showTabs = showTabs
        }
    }

    override val emptyViewId = R.layout.layout_active_product_empty

    private var showTabs: Boolean? by NullableFragmentArgumentDelegate()

    // Tabs are shown unless the argument explicitly disables them
    private val safeShowTabs: Boolean get() = showTabs ?: true

    /**
     * Kept as a separate lazy so the view model is created on first access of viewModel, with
     * safeShowTabs read at that moment; parameters are passed in the order dialog opener, router,
     * tab flag.
     */
    private val viewModelLazy = lazy {
        getViewModel<ActiveProductsViewModel> {
            parametersOf(ChildFragmentManagerDialogOpener(this),
                    router,
                    safeShowTabs
            )
        }
    }

    /**
     * Created on the first feedback event, not at construction, because it needs
     * childFragmentManager and Koin lookups that are only usable once the fragment is attached.
     */
    private val leaveFeedbackHelper: LeaveFeedbackHelper by lazy {
        LeaveFeedbackHelper(
                childFragmentManager,
                getKoin().get<Config>(),
                getKoin().get<InAppReviewManager>(),
                getKoin().get<FeedbackDataRepository>()
        )
    }

    override val viewModel by viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any product added refreshes every section of the tab, not only the product list. This
        // observer is bound to the view lifecycle, so it is removed together with the view.
        viewModel.productAdded.observe(viewLifecycleOwner, {
            viewModel.invalidate(BaseProfileTabViewModel.Companion.Update.ALL)
        })

        // If the fragment has no activity when the event arrives, the event is dropped and no
        // dialog is shown.
        viewModel.showFeedbackDialog.observe(viewLifecycleOwner) {
            val helper = leaveFeedbackHelper
            activity?.let { act ->
                helper.onStarClicked(act, it)
            }
        }
    }

    override fun prepareAdapter(compositeBuilder: CompositeBuilder): CompositeBuilder {
        // The promo gift unit comes from a Koin provider bound to this view model, so its clicks
        // reach the same view model as the other units.
        val promoGiftCU =
            getKoin().get<PromoGiftBannerCuProvider>().get(viewModel)
        // Every banner is wrapped with spanCount 2, while ProductTabCU is added unwrapped as the
        // last unit.
        return compositeBuilder
            .add(SpanSizeWrapper(BanWarningHardCU(viewModel.banWarningHandler), spanCount = 2))
            .add(SpanSizeWrapper(JustinFreeDeliveryListingCU(viewModel.justinFreeDeliveryHandler), spanCount = 2))
            .add(SpanSizeWrapper(BanWarningSoftCU(viewModel.banWarningHandler), spanCount = 2))
            .add(SpanSizeWrapper(BonusBannerCU { viewModel.onBonusBannerClicked() }, spanCount = 2))
            .add(SpanSizeWrapper(LeaveFeedbackCU(viewModel), spanCount = 2))
            .add(SpanSizeWrapper(promoGiftCU, spanCount = 2))
            .add(SpanSizeWrapper(CommissionBannerCU(viewModel), spanCount = 2))
            .add(SpanSizeWrapper(OrdersMeestBannerCU(isActiveTab = true, viewModel.ordersMeestBannerHandler), spanCount = 2))
            .add(SpanSizeWrapper(JustinNewPricesBannerCU(true, viewModel.justinNewPricesBannerHandler), spanCount = 2))
            .add(ProductTabCU(viewModel))
    }

    /**
     * Called from the feedback dialog; the view model decides what "not now" means for later
     * prompts.
     */
    override fun onNotNowClicked() {
        viewModel.onNotNowClicked()
    }

    override fun feedbackSent() {
        viewModel.onFeedbackSent()
    }

    /**
     * Does nothing when the parent is not a ProfileFragment, its view is gone, or the toolbar
     * params are not AppBarLayout params.
     */
    override fun onEmptyChanged(empty: Boolean, view: ViewGroup) {
        super.onEmptyChanged(empty, view)
        (parentFragment as? ProfileFragment)?.view?.let {
            (it as? ViewGroup)?.findViewById<CollapsingToolbarLayout>(R.id.collapsing)?.let { toolbar ->

                (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags = if (empty) {
                    // No scroll flags keeps the toolbar fixed, so an empty list cannot collapse
                    // it.
                    0
                } else {
                    // Non-empty: the toolbar scrolls away with the list until it reaches its
                    // collapsed height.
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                }
                // Reassigning the same params object makes the view apply the changed flags and
                // request a new layout; editing the flags in place alone does not.
                toolbar.layoutParams = toolbar.layoutParams
            }
        }
    }

    override fun initEmptyView(view: ViewGroup) {
        super.initEmptyView(view)
        // The two empty layouts are complementary: exactly one is visible, chosen by safeShowTabs.
        view.findViewById<LinearLayout>(R.id.empty).setVisibility(!safeShowTabs)
        view.findViewById<LinearLayout>(R.id.profilePageEmpty).setVisibility(safeShowTabs)
        // Both empty layouts have a button, and each one opens the same add-product dialog.
        view.findViewById<TextView>(R.id.addProduct).onClick {
            MainViewModel.showAddProductDialog()
        }
        view.findViewById<TextView>(R.id.addProductButton).onClick {
            MainViewModel.showAddProductDialog()
        }
    }

    /**
     * Passes on the id of the product whose promo gift was enabled.
     */
    override fun onPromoGiftEnabledOnProduct(productId: Int) {
        viewModel.onPromoGiftEnabled(productId)
    }
}
