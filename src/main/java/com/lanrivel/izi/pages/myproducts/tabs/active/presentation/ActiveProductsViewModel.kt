/*
 * Provides the view model for the active-products tab, which loads pages of the user's active
 * products and adds extra list items to the first page. With tabs shown, the custom data source
 * factory puts a commission banner and a promo gift banner before the products. Without tabs,
 * `mapPage` puts either a ban warning or a profile banner first. Click callbacks from list items
 * either navigate through `router` or change a stored preference and then call
 * `invalidate(Update.ALL)`, so the first page is rebuilt without the dismissed item.
 */
package com.lanrivel.izi.pages.myproducts.tabs.active.presentation

import com.lanrivel.banners_api.ProfileBannerProvider
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandler
import com.lanrivel.banners_api.handlers.JustinFreeDeliveryProfileHandlerImpl
import com.lanrivel.banners_api.handlers.JustinNewPricesBannerHandler
import com.lanrivel.banners_api.handlers.OrderMeestBannerHandler
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_feedback_api.ComplaintType
import com.lanrivel.feature_meest_impl.handlers.OrdersMeestBannerHandlerImpl
import com.lanrivel.feature_promo_gift_api.PromoGiftBannerHandler
import com.lanrivel.feature_promo_gift_api.PublicPromoGiftDataRepository
import com.lanrivel.feature_promo_gift_api.models.PromoGiftBanner
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.feedback.FeedbackDataRepository
import com.lanrivel.feedbackui.block.LeaveFeedbackHandler
import com.lanrivel.izi.analytics.PopupRatingShow
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.authuserapi.models.BanWarning
import com.lanrivel.izi.feature_bonuses_impl.BonusesQaScreenStarter
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.justin.handler.JustinNewPricesBannerHandlerImpl
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.myproducts.presentation.MyProductsScreen
import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab
import com.lanrivel.izi.pages.myproducts.tabs.active.domain.CanShowCommissionBannerUseCase
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.handler.CommissionBannerHandler
import com.lanrivel.izi.pages.myproducts.tabs.active.presentation.models.CommissionBanner
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileDataSourceFactory
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel.Companion.Update
import com.lanrivel.izi.pages.profile.models.ProductTabHandler
import com.lanrivel.moment.Moment
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.extensions.lazySimple
import com.example.global.product.OwnProduct
import com.example.global.web.IziWebDialogScreen
import com.example.result.Value
import com.example.result.Result
import com.example.result.ifSuccess
import com.example.result.map
import com.example.result.orNull
import com.example.result.suspendMap
import com.tellevik.orders.banwarning.BanWarningHandler
import com.tellevik.orders.banwarning.BanWarningHandlerImpl
import kotlinx.coroutines.launch
import org.koin.core.inject

/**
 * Implements the feedback, tab, promo gift and commission handler interfaces so that list item
 * views can call back into this view model directly.
 */
class ActiveProductsViewModel : BaseProfileTabViewModel,
    LeaveFeedbackHandler,
    ProductTabHandler,
    PromoGiftBannerHandler,
    CommissionBannerHandler {

    override val type: Update
        get() = Update.ACTIVE

    override val showLeaveFeedback: Boolean
        get() = true

    /**
     * Emits the list position passed to `onStarClicked`, so the screen can open the rating dialog
     * for that item.
     */
    val showFeedbackDialog = SingleLiveEvent<Int>()

    private val feedbackDataRepository: FeedbackDataRepository
    private val promoGiftDataRepository: PublicPromoGiftDataRepository
    private val canShowCommissionBannerUseCase: CanShowCommissionBannerUseCase
    private val config: Config

    /**
     * Injected lazily through Koin; the Meest banner's `Value` adapter reads and writes this
     * repository.
     */
    internal val preferencesDataRepository: PreferencesDataRepository by inject()

    constructor(
        dialogOpener: DialogOpener,
        router: IziRouter,
        showTabs: Boolean,
        feedbackDataRepository: FeedbackDataRepository,
        promoGiftDataRepository: PublicPromoGiftDataRepository,
        canShowCommissionBannerUseCase: CanShowCommissionBannerUseCase,
        config: Config
    ) : super(router, dialogOpener, showTabs) {
        this.feedbackDataRepository = feedbackDataRepository
        this.promoGiftDataRepository = promoGiftDataRepository
        this.canShowCommissionBannerUseCase = canShowCommissionBannerUseCase
        this.config = config
    }

    override fun getDataSourceFactory(): BaseProfileDataSourceFactory {
        // The custom factory is used only when `showTabs` is true; otherwise the base factory
        // builds the list and the banners come from `mapPage` instead.
        return if (showTabs) {
            ProfileActiveProductsDataSourceFactory(
                listEnding, showLeaveFeedback, getKoin().rootScope.get<FeedbackDataRepository>(),
                getKoin().rootScope.get<AuthUserProductsDataRepository>()
            ) { position, size ->
                val result = load(position, size)
                // Only position 0 gets extra items, and the promo gift banner is added before the
                // commission banner is put in front. For example, products [A, B], with both
                // banners available, become [CommissionBanner, PromoGiftBanner, A, B], while a
                // later page stays [C, D].
                if (position != 0) result else addCommissionInfo(addUserPromoInfo(result))
            }
        } else super.getDataSourceFactory()
    }

    /**
     * Fetches one page of active products and passes the result through `addProductStatsUseCase`
     * before it reaches either list-building path.
     */
    override suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>> {
        return addProductStatsUseCase.invoke(
            userProductsDataRepository.getActiveProducts(page, pageSize)
        )
    }

    override suspend fun mapPage(page: Int, items: Result<List<Any>>): Result<List<Any>> {
        // Runs only for the first page of the tabless list when that page has items. A ban warning
        // takes priority: when one is added, the profile banner is skipped. If the ban warning
        // lookup wrapped in `Result` fails, `orNull` is null and the profile banner path runs.
        if (page == 0 && !showTabs && items.orNull?.isNotEmpty() == true) {
            val banWarningResult = addBanWarning(items)
            return if (banWarningResult.orNull?.first == true) {
                banWarningResult.map { it.second }
            } else {
                addBanner(items)
            }
        }
        // Every other page, and the tabbed or empty case, falls through to the base mapping
        // unchanged.
        return super.mapPage(page, items)
    }

    override fun onProductTabClicked(productTab: ProductTab) {
        router.set(MyProductsScreen(productTab))
    }

    /**
     * Records the dismissal in the feedback repository first, then performs the same full
     * invalidation as `onNotNowClicked`.
     */
    override fun onNotNowClickedFromListing() {
        feedbackDataRepository.onNotNowClicked()
        onNotNowClicked()
    }

    override fun onNotNowClicked() {
        invalidate(Update.ALL)
    }

    override fun onStarClicked(position: Int) {
        // Sends the analytics event with a fixed screen name before emitting the position.
        analyticsEventReceiver.send(PopupRatingShow("ActiveProductsFragment"))
        showFeedbackDialog.invoke(position)
    }

    override fun onBannerClicked() {
        val helper: LinkHelper = getKoin().rootScope.get()
        // Resolves `LinkHelper` from the root scope on each click and opens its welcome bonus link
        // in a web dialog.
        router.showDialog(IziWebDialogScreen(helper.welcomeBonus))
    }

    override fun onCloseCommissionBlockClicked() {
        // Stores the choice to stop the commission banner, then invalidates, so the next
        // `addCommissionInfo` check on page 0 leaves the banner out.
        canShowCommissionBannerUseCase.stopShowingCommissionBanner()
        invalidate(Update.ALL)
    }

    override fun onWriteToSupportClicked() {
        // Opens the feedback screen with an empty `ComplaintIds` and only the general complaint
        // type.
        router.navigateTo(
            HomeScreens.Feedback(
                ComplaintIds(),
                listOf(ComplaintType.GENERAL),
                27
            )
        )
    }

    override fun onCommissionDetailsClicked() {
        // Both the starter and the link helper are resolved from the Koin root scope each time,
        // and the commission info page opens through `dialogOpener`.
        getKoin().rootScope.get<WebViewStarter>()
            .start(
                dialogOpener,
                getKoin().rootScope.get<LinkHelper>().commissionInfo
            )
    }

    fun onBonusBannerClicked() {
        BonusesQaScreenStarter().start(getKoin().rootScope.get(), router)
    }

    /**
     * Built eagerly while the object is constructed, unlike the lazily created banner handlers
     * below.
     */
    val banWarningHandler: BanWarningHandler = BanWarningHandlerImpl(
        getKoin().rootScope.get(),
        router,
        getKoin().rootScope.get()
    )

    /**
     * Created on first access; its close callback goes through `onNotNowClicked`, so closing this
     * banner also calls `invalidate(Update.ALL)`.
     */
    val justinFreeDeliveryHandler: JustinFreeDeliveryProfileHandler by lazySimple {
        val justinFreeDeliveryProfileHandlerImpl =
            JustinFreeDeliveryProfileHandlerImpl(
                router = router,
                webViewStarter = getKoin().rootScope.get(),
                linkHelper = getKoin().rootScope.get(),
                preferenceDataRepository = getKoin().rootScope.get(),
                onCloseClicked = { onNotNowClicked() }
            )
        justinFreeDeliveryProfileHandlerImpl
    }

    fun onFeedbackSent() {
        invalidate(Update.ALL)
    }

    //region ordersMeestBannerHandler

    val ordersMeestBannerHandler: OrderMeestBannerHandler by lazySimple {
        // Adapts the Meest free-delivery preference to `Value`: reading returns the stored flag,
        // and writing stores the flag and then invalidates the whole list so the banner's
        // visibility follows the new value.
        val preferencesDataSource =
            object : Value<Boolean>() {
                override var value: Boolean
                    get() = preferencesDataRepository.canShowMeestFreeDeliveryOrdersBanner
                    set(value) {
                        preferencesDataRepository.canShowMeestFreeDeliveryOrdersBanner = value
                        invalidate(Update.ALL)
                    }
            }

        val ordersMeestBannerHandlerImpl =
            OrdersMeestBannerHandlerImpl(
                router = router,
                preferencesDataSource = preferencesDataSource,
                linkHelper = getKoin().rootScope.get(),
                webViewStarter = getKoin().rootScope.get(),
                deliveryOptionsScreenStarter = getKoin().rootScope.get()
            )

        ordersMeestBannerHandlerImpl
    }

    // endregion

    // region justinNewPricesBannerHandler

    val justinNewPricesBannerHandler: JustinNewPricesBannerHandler by lazySimple {
        JustinNewPricesBannerHandlerImpl(router = router)
    }

    // endregion

    // region promo gift

    fun onPromoGiftEnabled(productId: Int) {
        // Takes a snapshot of the current paged list before the suspending call. On success, it
        // updates `amountLeft` on the first promo gift banner in place, then calls
        // `invalidateThis` only for the product with the matching id. If no product matches,
        // nothing is invalidated.
        launch {
            val pagedList = pagingList.value

            promoGiftDataRepository.getDaysInfo()
                .ifSuccess { daysInfo ->
                    val promoGiftBanner = pagedList?.filterIsInstance<PromoGiftBanner>()?.firstOrNull()
                    promoGiftBanner?.amountLeft = daysInfo.amountLeft
                }

            pagedList?.let {
                val product = it.filterIsInstance<OwnProduct>().firstOrNull { item -> item.id == productId }
                if (product != null) {
                    invalidateThis(product)
                }
            }
        }
    }

    /**
     * A failed products result passes through untouched. If `getDaysInfo` fails, `orNull` is null
     * and `listOfNotNull` returns just the products.
     */
    private suspend fun addUserPromoInfo(result: Result<List<OwnProduct>>): Result<List<Any>> {
        return result.suspendMap { products ->
            val promoGiftBanner = promoGiftDataRepository.getDaysInfo()
                .orNull?.let {
                    PromoGiftBanner(
                        amount = it.amount,
                        amountLeft = it.amountLeft,
                        enabledAt = Moment(it.endAtTimestamp).getDate()
                    )
                }

            return@suspendMap listOfNotNull(promoGiftBanner, *products.toTypedArray())
        }
    }

    // endregion

    // region commission screen

    private suspend fun addCommissionInfo(result: Result<List<Any>>): Result<List<Any>> {
        // Puts a commission banner holding the configured default commission info in front, but
        // only while the use case still allows it.
        return result.suspendMap { products ->
            if (canShowCommissionBannerUseCase()) {
                listOf(CommissionBanner(config.defaultCommissionInfo), *products.toTypedArray())
            } else {
                products
            }
        }
    }

    // endregion

    // region ban warnings

    private suspend fun addBanWarning(
        result: Result<List<Any>>
    ): Result<Pair<Boolean, List<Any>>> {
        // A failed ban warning lookup is treated as `BanWarning.None`. The Boolean in the pair
        // tells `mapPage` whether a warning was added, so it can skip the profile banner.
        return result.suspendMap { products ->
            val banWarning = authUserDataSourceFactory.getBanWarningState().orNull ?: BanWarning.None
            if (banWarning != BanWarning.None) Pair(true, listOf(banWarning, *products.toTypedArray()))
            else Pair(false, products)
        }
    }

    // endregion

    private suspend fun addBanner(result: Result<List<Any>>): Result<List<Any>> {
        // Resolves `Config` and preferences from the root scope on every call rather than using
        // the constructor's `config`. When the provider returns no banner, only the products
        // remain.
        return result.suspendMap { products ->
            val config = getKoin().rootScope.get<Config>()
            val banner = ProfileBannerProvider(config, getKoin().rootScope.get<PreferencesDataRepository>()).getBanner()

            listOfNotNull(banner, *products.toTypedArray())
        }
    }

    /**
     * Injected lazily through Koin, and read only by `addBanWarning`.
     */
    private val authUserDataSourceFactory: AuthUserDataRepository by inject()

}
