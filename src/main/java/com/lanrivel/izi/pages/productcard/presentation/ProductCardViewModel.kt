/*
 * Backs a product card screen: it loads a product's full info, pushes its photo, header and
 * bottom-bar data into LiveData, and turns it into the list items of the first page, while later
 * pages hold related products. The paging helper drives loading by calling loadInfo, which stores
 * the product in currentModel; the Kabanchik order, product number and view tracking code read
 * that field and do nothing while it is null. Banner and feedback clicks open dialogs or screens
 * through the router. A subclass that overrides forManagementPage to true hides favorite and
 * subtitle, drops the scroll-to-related event and always gets the safe-payment dialog.
 */
package com.lanrivel.izi.pages.productcard.presentation

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrivel.banners_api.handlers.JustinFreeDeliveryHandlerImpl
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.feature_feedback_api.ComplaintIds
import com.lanrivel.feature_meest_impl.handlers.MeestBannerHandlerImpl
import com.lanrivel.feature_product_statistics_api.ProductStatisticsDataRepository
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_web_view_api.LinkHelper
import com.lanrivel.feature_web_view_api.WebViewStarter
import com.lanrivel.izi.analytics.BeginCheckoutKabanchik
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.ProductFeedDataRepository
import com.lanrivel.izi.datarepository.global.GlobalDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.getStatsProduct
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.stats.ProductScrollHelper
import com.lanrivel.izi.global.product.ProductUIConverter
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.productcard.freedelivery.JustinNewPricesDialogScreen
import com.lanrivel.izi.pages.productcard.models.ProductDeliveryUIBlock
import com.lanrivel.izi.pages.productcard.models.ProductId
import com.lanrivel.izi.pages.productcard.models.UserBottomBarModel
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductDeliveryBlockHandler
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductNumberHandler
import com.lanrivel.productapi.ProductDataRepository
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductHeader
import com.lanrivel.productapi.models.ProductPhotoHeader
import com.lanrivel.productapi.models.canBeBought
import com.example.chat.OpenChatUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.getPrice
import com.example.global.liveevent.LiveToggle
import com.example.result.Result
import com.example.result.ifError
import com.example.result.map
import com.tellevik.dialogs.FreeDeliveryDialogScreen
import com.tellevik.dialogs.SafePaymentDialogScreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * productId picks both the product to load and the related feed to page through; statsInfo is
 * attached to the view statistic sent after a load.
 */
open class ProductCardViewModel(
        val router: IziRouter,
        protected val productId: Int,
        internal val statsInfo: StatInfo,
        internal val screenName: String
) : BaseViewModel(), ProductNumberHandler,
        ProductDeliveryBlockHandler {

    /**
     * Read when a product arrives and when the delivery banner is clicked, not during
     * construction, so an overriding subclass value is in place by then.
     */
    protected open val forManagementPage: Boolean = false

    private val globalDataRepository: GlobalDataRepository by inject()
    internal val linkHelper: LinkHelper by inject()
    internal val productStatisticsDataRepository: ProductStatisticsDataRepository by inject()
    val productDataRepository: ProductDataRepository by inject()
    internal val favoriteProductUseCase: FavoriteProductUseCase by inject()
    private val userDataRepository: AuthUserDataRepository by inject()
    /**
     * parametersOf hands this view model's router to the chat use case's Koin definition, so chat
     * navigation goes through the same router.
     */
    internal val openChatUseCase: OpenChatUseCase by inject { parametersOf(router) }

    private val _userLiveData = MutableLiveData<UserBottomBarModel>()
    val userLiveData: LiveData<UserBottomBarModel>
        get() = _userLiveData

    private val _photoHeaderLiveData = MutableLiveData<ProductPhotoHeader>()
    val photoHeaderLiveData: LiveData<ProductPhotoHeader>
        get() = _photoHeaderLiveData

    /**
     * Posted only for products whose origin is kabanchik; no code here posts false.
     */
    private val _showKabanchikBottomBar = SingleLiveEvent<Boolean>()
    val showKabanchikBottomBar: LiveData<Boolean>
        get() = _showKabanchikBottomBar

    private val _productInfoHeaderLiveData = MutableLiveData<ProductHeader>()
    val productInfoHeaderLiveData: LiveData<ProductHeader>
        get() = _productInfoHeaderLiveData

    /**
     * Null until the first successful load and replaced on every reload through onNewProduct.
     */
    var currentModel: ProductFullInfo? = null
    internal val internalShowLogin = SingleLiveEvent<Any>()
    val showLogin: LiveData<Any> = internalShowLogin

    val chatLoading = ObservableBoolean(false)

    private val _errorLiveEvent = SingleLiveEvent<Any>()
    val errorLiveData: LiveData<Any> = _errorLiveEvent
    /**
     * Starts enabled so the screen shows loading before the first request; loadInfo disables it on
     * both the success and the error path.
     */
    val productLoading = LiveToggle(true)


    val showScrollToRelated = SingleLiveEvent<Boolean>()

    private val productFeedDataRepository: ProductFeedDataRepository by inject()

    // First page is the product itself, further pages are related products
    val productCardPagingListHelper = ProductCardPagingListHelper(
            { loadInfo() },
            { offset, limit -> productFeedDataRepository.getRelated(offset, limit, productId).map { getKoin().rootScope.get<ProductUIConverter>().map(it) } }
    )

    /**
     * Lazy helpers are built on first access and receive this view model, so they share its state
     * and repositories.
     */
    val productScrollHelper: ProductScrollHelper by lazy { ProductScrollHelper(productStatisticsDataRepository, this) }

    val productUserHandler: ProductUserViewModelHandler by lazy { ProductUserViewModelHandler(this, userDataRepository) }

    val productHandler: ProductViewModelHandler by lazy { ProductViewModelHandler(this, favoriteProductUseCase, userDataRepository) }

    /**
     * Inside map the order matters: onNewProduct sets currentModel before trackView reads it.
     * Values are posted rather than set because this suspend call may run off the main thread.
     */
    open suspend fun loadInfo(): Result<List<Any>> = productLoading.run {
        enable()
        val result = productDataRepository.getFullInfo(productId)
                .map { productFullInfo ->
                    val mapped = onNewProduct(productFullInfo)
                    trackView()
                    _userLiveData.postValue(
                            UserBottomBarModel(
                                    productFullInfo.user.showPhoneNumber,
                                    productFullInfo.isChatAllowed,
                                    productFullInfo.canBeBought,
                                    productFullInfo.signedId,
                                    productFullInfo.shouldShowPhoneNumber
                            )
                    )
                    disable()
                    mapped
                }.ifError { exception ->
                    disable()
                    // Only signals the error to the screen; the failed result itself still comes
                    // back from this function to the paging helper.
                    onError(exception)
                }
        result
    }

    fun updateProduct() {
        productCardPagingListHelper.update()
    }

    open fun onNewProduct(productFullInfo: ProductFullInfo): List<Any> {
        currentModel = productFullInfo

        _photoHeaderLiveData.postValue(productFullInfo.productImageHeader)
        // On a management page the header is copied with the favorite button hidden and an empty
        // subtitle; otherwise it is posted unchanged.
        _productInfoHeaderLiveData.postValue(productFullInfo.productHeader.let { if (forManagementPage) it.copy(isFavoriteVisible = false, subtitle = "") else it })

        if (productFullInfo.origin == "kabanchik") _showKabanchikBottomBar(true)
        // A product that is not visible asks the screen to scroll to related items, except on a
        // management page.
        if (!productFullInfo.isVisible) {
            if (!forManagementPage) showScrollToRelated(true)
        }
        // Config comes from the root Koin scope; the mapper gets the same forManagementPage flag,
        // so the list matches the header choice.
        return ProductFullInfoMapper().map(productFullInfo, context, getKoin().rootScope.get<Config>(), forManagementPage)
    }

    fun onError(it: Throwable) {
        // Switches to the main dispatcher before firing, since onError is reached from loadInfo's
        // coroutine.
        launch(Dispatchers.Main) {
            _errorLiveEvent.call()
        }
    }

    fun navigateToMain() {
        router.exit()
    }

    /**
     * The analytics event is sent before the URL is checked, so a product with a blank
     * kabanchikUrl still logs a checkout start but opens nothing.
     */
    fun onKabanchikOrderClicked() {
        val model = currentModel ?: return
        analyticsEventReceiver.send(BeginCheckoutKabanchik(model.price.getPrice(), model.currency, model.id))
        context.openLink(model.kabanchikUrl.takeIf { it.isNotBlank() } ?: return)
    }

    override fun onBannerClicked(deliveryBlock: ProductDeliveryUIBlock) {
        // A management page always shows safe payment; otherwise free delivery is shown only when
        // the block reports it enabled, for example freeDeliveryEnabled false leads to safe
        // payment.
        if (forManagementPage || !deliveryBlock.freeDeliveryEnabled) {
            router.showDialog(SafePaymentDialogScreen(forManagementPage))
        } else {
            router.showDialog(FreeDeliveryDialogScreen())
        }
    }

    override fun onJustinNewPriceBannerClicked() {
        router.showDialog(JustinNewPricesDialogScreen())
    }

    override fun onMeestFreeDeliveyClicked() {
        MeestBannerHandlerImpl(router).onBannerClicked()
    }

    /**
     * Uses the id passed by the caller, not this view model's productId.
     */
    override fun onLeaveFeedbackClicked(id: Int) {
        val complaintIds = ComplaintIds(productId = id)
        router.navigateTo(HomeScreens.Feedback(complaintIds))
    }

    override fun onJustinFreeDeliveryBannerClicked() {
        JustinFreeDeliveryHandlerImpl(
                router,
                getKoin().rootScope.get<WebViewStarter>(),
                getKoin().rootScope.get<LinkHelper>()
        ).onJustinFreeDeliveryInfoClicked()
    }

    /**
     * The copied link is built from currentModel's id and slug, not from the ProductId argument,
     * and nothing is copied before a load succeeds.
     */
    override fun onProductNumberClicked(productId: ProductId) {
        val model = currentModel ?: return
        context.copyTextToClipboard(linkHelper.getProductLink(
                model.id,
                model.slug
        ))
    }

    /**
     * Runs in its own coroutine; if currentModel is null or getStatsProduct yields null, no view
     * is recorded.
     */
    private fun trackView() {
        launch {
            currentModel?.getStatsProduct(statsInfo)?.let {
                productStatisticsDataRepository.markView(it)
            }
        }
    }
}
