/*
 * Drives the home feed screen. It exposes the paged list built by HomeFeedDataSource and turns
 * taps on categories, banners, search, chats and "show all" into analytics events and router
 * navigation. Errors from the data source come back through onError and become either a
 * network-error event or a generic error. Product actions go to a ProductHandlerImpl that is built
 * on first use. A coroutine started in init watches favourite changes and patches products that
 * are already loaded.
 */
package com.lanrivel.izi.pages.homefeed.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_search_api.SearchStarter
import com.lanrivel.izi.analytics.MainBanner
import com.lanrivel.izi.analytics.MainCategoryChoise
import com.lanrivel.izi.analytics.SearchStart
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.datarepository.categories.CategoriesDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.pages.catalog.presentation.data.CatalogScreenData
import com.lanrivel.izi.pages.categories.models.CategoryConfig
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.homefeed.logic.CreateAndGoToChatUseCase
import com.lanrivel.izi.pages.homefeed.logic.GoToChatUseCase
import com.lanrivel.izi.pages.homefeed.logic.ProductClickedUseCase
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ShowAllVipHandler
import com.lanrivel.productdbapi.Product
import com.lanrivel.productdbapi.ProductUI
import com.example.chat.OpenChatUseCase
import com.example.chat.data.wrapper.IBesidaWrapper
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.datarepository.models.Banner
import com.example.global.extensions.isNetworkError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.get
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class HomeFeedViewModel(
    private val router: IziRouter,
    categoriesDataRepository: CategoriesDataRepository,
    private val favoriteProductsDataRepository: FavoriteProductsDataRepository,
    productStatisticsDataRepository: ProductStatisticsDataRepository,
    private val favoriteProductUseCase: FavoriteProductUseCase,
    userDataRepository: AuthUserDataRepository,
    globalDataRepository: GlobalDataRepository,
    besidaWrapper: IBesidaWrapper
) : BaseViewModel(), ShowAllVipHandler {

    /**
     * GoToChatUseCase shares this router, so a chat created here opens on the same navigation
     * stack.
     */
    private val createAndGoToChatUseCase = CreateAndGoToChatUseCase(besidaWrapper, GoToChatUseCase(router))

    val showAdultDialog = SingleLiveEvent<Pair<Int, Int>>()
    val productPreviewEvent = SingleLiveEvent<Product>()

    val showNetworkError = SingleLiveEvent<Boolean>()

    /**
     * This must be declared before the init block, because properties and init run in source order
     * and init reads dataSource.
     */
    internal val dataSource = HomeFeedDataSource(
        this,
        categoriesDataRepository,
        globalDataRepository,
        get<ProductUIConverter>(),
        ::onError
    )
    /**
     * A getter, so each read returns the data source's current list, while listFlow is read once
     * at construction.
     */
    val list get() = dataSource.list
    val listFlow = dataSource.listFlow

    /**
     * Implements ShowAllVipHandler by opening the catalog filtered to the category id it is given.
     */
    override fun onShowAllClicked(id: Int) = router.navigateTo(HomeScreens.Catalog(CatalogScreenData(categoryId = id)))

    fun loadNextPage() = dataSource.loadNewPage()
    fun loadCorruptedPage() = dataSource.loadCorruptedPage()

    fun onCategoryClicked(id: Int) {
        analyticsEventReceiver.send(MainCategoryChoise(id))
        router.navigateTo(HomeScreens.Catalog(CatalogScreenData(categoryId = id)))
    }

    fun onShowAllCategoriesClicked() = router.navigateTo(
        HomeScreens.Categories(1, CategoryConfig(false, true, false, null, emptyList(), true))
    )

    fun onBannerClicked(banner: Banner, openLink: (String) -> (suspend () -> Unit)?) {
        analyticsEventReceiver.send(MainBanner(banner.url))

        // Relative banner links point to the shop's own site
        val url = banner.url
        val bannerUrl = if (url.startsWith("http"))
            url
        else
            "https://shop.example/$url"

        val method = if (bannerUrl.contains("https://shop.example/")) openLink(bannerUrl) else null

        if (method != null)
            launch { method.invoke() }
        else
            context.openLink(bannerUrl)
    }

    fun onSearchStarted() {
        analyticsEventReceiver.send(SearchStart("HomeFeedFragment"))
        // SearchStarter is resolved from Koin on every call rather than held as a field.
        get<SearchStarter>().search(router)
    }

    /**
     * Two helpers share one statistics repository and this scope, one for single products and one
     * for product blocks.
     */
    val productScrollHelper = ProductScrollHelper(
        productStatisticsDataRepository,
        coroutineScope = this
    )
    val productBlockScrollHelper = ProductScrollHelper(
        productStatisticsDataRepository,
        coroutineScope = this
    )

    /**
     * Koin resolves this on first access, with the router as its parameter. That happens when
     * productHandler is first built.
     */
    private val openChatUseCase: OpenChatUseCase by inject { parametersOf(router) }

    /**
     * Built lazily, so the chat use case and handler exist only once the view touches
     * productHandler.
     */
    val productHandler: ProductHandler by lazy {
        ProductHandlerImpl(
            router = router,
            userDataRepository = userDataRepository,
            scope = this,
            favoriteProductUseCase = favoriteProductUseCase,
            openChatUseCase = openChatUseCase,
            showAdultDialog = showAdultDialog::invoke,
            showPreview = productPreviewEvent::invoke
        )
    }

    private val productClickedUseCase = ProductClickedUseCase(
        showAdultDialog,
        analyticsEventReceiver,
        router,
        userDataRepository
    )

    /**
     * Runs in the view model's scope, so the chat request is cancelled with the view model.
     */
    fun openChat(product: Product) {
        launch {
            createAndGoToChatUseCase.invoke(product)
        }
    }

    /**
     * Passed to the data source as its error callback. Network failures only raise the
     * showNetworkError event, and everything else goes to sendError.
     */
    private fun onError(th: Throwable) {
        if (th.isNetworkError())
            showNetworkError(true)
        else
            sendError(th)
    }

    init {
        // Keep the favourite state of already loaded products in sync
        launch {
            // collectLatest drops work for a transaction still in progress when a newer one
            // arrives. Only the first loaded ProductUI with a matching id is changed, and products
            // not yet loaded are skipped.
            favoriteProductsDataRepository.getFavoritesTransactions()
                .collectLatest { transaction ->
                    dataSource.list
                        .filterIsInstance<ProductUI>()
                        .firstOrNull { it.product.id == transaction.productId }
                        ?.product
                        ?.run {
                            // Both the field and the observable are set so the stored value and
                            // any bound view agree.
                            favorite = transaction.isFavorite
                            observableFavorite.set(transaction.isFavorite)
                        }
                }
        }
    }
}
