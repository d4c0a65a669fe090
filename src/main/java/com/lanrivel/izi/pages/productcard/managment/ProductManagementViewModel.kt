/*
 * Backs the owner's management screen of one product: it extends the product card view model,
 * loads the full management info and publishes the bottom bar model and statistics as state flows
 * for the UI. Bar and menu actions call the activate, deactivate, mark-as-sold, delete and promote
 * use cases, and each change ends in invalidate, which calls updateProduct and asks the profile
 * tabs to refresh. The needToPromoteOnLoad field is set by a successful activation and read by
 * checkIfNeedToPromote during the next loadInfo. Statistics arrive in two steps: loadInfo binds
 * them with the previous counts, then loadStats fetches the counts without blocking and replaces
 * them.
 */
package com.lanrivel.izi.pages.productcard.managment

import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenData
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenStarter
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.pages.moderation.presentation.ModerationCommentsScreen
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.BaseProfileTabViewModel
import com.lanrivel.izi.pages.productcard.logic.ActivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeactivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeleteProductUseCase
import com.lanrivel.izi.pages.productcard.managment.handlers.ManagementBarHandler
import com.lanrivel.izi.pages.productcard.managment.handlers.StatisticsHandler
import com.lanrivel.izi.pages.productcard.managment.models.ProductActionsData
import com.lanrivel.izi.pages.productcard.managment.models.PromoteAfterActivateState
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.lanrivel.izi.pages.profile.preferences.feedback.presentation.ui.ProfileFeedbackFragment
import com.lanrivel.izi.pages.promote.PromoteProductUseCase
import com.lanrivel.izimpp.stats.data.ProductStatsDataRepository
import com.lanrivel.productapi.models.ModerationComments
import com.lanrivel.productapi.models.ProductFullInfo
import com.lanrivel.productapi.models.ProductManagementBottomBarModel
import com.lanrivel.productapi.models.ProductManagementFullInfo
import com.lanrivel.productapi.models.ProductStatistics
import com.lanrivel.productapi.models.PromoInfo
import com.lanrivel.productapi.models.Stats
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.extensions.getSimpleName
import com.example.global.liveevent.MutableEvent
import com.example.global.product.getSelectOptions
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend
import com.example.result.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import org.koin.core.get
import org.koin.core.inject

/**
 * Implements both handler interfaces, so the bar and statistics views call back straight into this
 * view model.
 */
class ProductManagementViewModel(
    router: IziRouter,
    productId: Int,
    private val markAsSoldUseCase: MarkAsSoldUseCase,
    private val productStatsDataRepository: ProductStatsDataRepository,
    private val productStatsScreenStarter: ProductStatsScreenStarter,
    private val config: Config
) : ProductCardViewModel(
    router,
    productId,
    StatInfo.DEFAULT,
    (::ProductManagementViewModel).getSimpleName()
), ManagementBarHandler, StatisticsHandler {
    override val forManagementPage: Boolean = true

    /**
     * Both flows stay null until the first successful loadInfo, and topVipVisible ignores them
     * until then.
     */
    val managementBarData = MutableStateFlow<ProductManagementBottomBarModel?>(null)
    val statistics = MutableStateFlow<ProductStatistics?>(null)
    val showEditProductDialog = SingleLiveEvent<Int>()
    val showMoreLiveEvent = SingleLiveEvent<ProductActionsData>()
    val showThankYouPage = MutableEvent()

    val showSoldLiveEvent = SingleLiveEvent<Any>()
    val showSoldInAnotherPlace = SingleLiveEvent<ProductFullInfo>()
    val loading = MutableLiveData<Boolean>()

    /**
     * zip pairs the n-th non-null bar model with the n-th non-null statistics, and loadInfo
     * assigns one of each per load. TOP/VIP shows only when both allow promotion: a bar with
     * canBePromoted true and a state with canBePromoted false gives false. The flow starts false
     * and begins collecting on its first subscriber.
     */
    val topVipVisible: StateFlow<Boolean> = managementBarData
        .filterNotNull()
        .zip(statistics.filterNotNull()) { data, stats ->
            data.canBePromoted && stats.state.canBePromoted
        }
        .stateIn(this, SharingStarted.Lazily, false)

    private val activateProductUseCase: ActivateProductUseCase by inject()
    private val deactivateProductUseCase: DeactivateProductUseCase by inject()

    private val deleteProductUseCase: DeleteProductUseCase by inject()

    /**
     * Works as a one-shot flag: activate sets it and checkIfNeedToPromote resets it to NONE on the
     * next load.
     */
    internal var needToPromoteOnLoad: PromoteAfterActivateState = PromoteAfterActivateState.NONE

    /**
     * The loading indicator is disabled on both success and error.
     */
    override suspend fun loadInfo(): Result<List<Any>> {
        productLoading.enable()
        return productDataRepository
            .getFullManagementInfo(productId)
            .map { product ->
                productLoading.disable()
                val items = onNewProduct(product.product)
                // A reload keeps the counts shown until loadStats brings the new ones: the fresh
                // statistics would otherwise bind unloaded (-1) and fade the stats and TOP/VIP out.
                product.statistics.stats.set(statistics.value?.stats?.get() ?: Stats.DEFAULT)
                // Statistics are assigned before the bar model because topVipVisible zips the two
                // flows.
                statistics.value = product.statistics
                managementBarData.value = product.bottomBarModel
                // Runs after the bar model is stored, so a promotion opened here follows the new
                // product state.
                checkIfNeedToPromote(product)
                // Runs without waiting, so the items are returned before the counts arrive.
                loadStats(product)
                items
            }
            .ifError {
                productLoading.disable()
            }
    }

    /**
     * An active product opens the sold dialog, and an inactive one is activated without the update
     * flag.
     */
    override fun onActionButtonClicked(model: ProductManagementBottomBarModel) {
        if (model.active) {
            showSoldLiveEvent.invoke("")
        } else {
            activate(false)
        }
    }

    /**
     * The update flag only chooses which promotion source the next load uses after a successful
     * activation.
     */
    private fun activate(update: Boolean) {
        launch {
            loading.postValue(true)
            activateProductUseCase(currentModel?.id ?: return@launch).ifSuccess {
                // The reloaded product decides whether the promotion checkout is shown
                needToPromoteOnLoad = if (update) {
                    PromoteAfterActivateState.AFTER_UPDATE
                } else {
                    PromoteAfterActivateState.AFTER_ACTIVATE
                }
            }
            // Called whether activation succeeded or failed, so the loading indicator is cleared
            // and the product reloaded either way.
            invalidate()
        }
    }

    override fun onUpdateClicked(model: ProductManagementBottomBarModel) {
        activate(true)
    }

    override fun onPromoteClicked(model: ProductManagementBottomBarModel) {
        buyPromo()
    }

    override fun onEditClicked() {
        currentModel?.id?.let { showEditProductDialog.invoke(it) }
    }

    override fun onMoreActionsClicked() {
        // Returns silently when there are no statistics yet or the state gives no options.
        val options = this.statistics.value?.let { stats ->
            stats.state?.getSelectOptions()
        } ?: return
        showMoreLiveEvent.invoke(ProductActionsData(options))
    }

    override fun onStatisticsClicked() {
        productStatsScreenStarter.start(
            router,
            ProductStatsScreenData(productId)
        )
    }

    /**
     * The router is passed twice, once cast to DialogOpener, and the source is always GENERAL.
     */
    override fun buyPromo() {
        launch {
            get<PromoteProductUseCase>().promote(
                router as DialogOpener,
                router,
                productId,
                TopVipSelectSource.GENERAL
            )
        }
    }

    /**
     * Runs the same promotion flow as buyPromo, with the GENERAL source.
     */
    override fun onRenewClicked(promoInfo: PromoInfo) {
        launch {
            get<PromoteProductUseCase>().promote(
                router as DialogOpener,
                router,
                productId,
                TopVipSelectSource.GENERAL
            )
        }
    }

    /**
     * Maps the option keys of the more-actions menu to actions. Nothing runs while no product is
     * loaded, and unknown keys are only logged.
     */
    fun onOptionSelected(option: String) {
        val productId = currentModel?.id ?: return
        when (option) {
            "deactivate" -> showSoldLiveEvent.invoke("")
            "activate" -> activate(false)
            "soldAnotherPlace" -> soldOnAnotherPlace()
            "soldOnIzi" -> soldOnIzi(productId)
            "delete" -> onRemoveProductClicked()
            "canBeUpdated" -> activate(true)
            "promote" -> promote(productId)
            "edit" -> onEditClicked()
            "notSold" -> notSold(productId)
            else -> Logger.debug("PRODUCT_MANAGEMENT_VIEW_MODEL", "unknown option selected")
        }
    }

    fun writeToSupport() {
        // The product id may be null here when no product is loaded.
        router.navigateTo(ProfileFeedbackFragment.Companion.Screen(currentModel?.id))
    }

    fun onRejectDetailsClicked() {
        val product = this.currentModel ?: return
        // Both the product and its statistics are needed, since the screen takes whether the
        // product can be edited and its moderation comments.
        val statsValue = statistics.value ?: return
        router.navigateTo(
            ModerationCommentsScreen(
                product.id,
                statsValue.state.canBeEdited,
                ModerationComments(statsValue.moderationComments)
            )
        )
    }

    private fun soldOnIzi(productId: Int) {
        launch {
            loading.postValue(true)
            // Loading is cleared only on error, and on success the thank-you page replaces this
            // screen's state.
            markAsSoldUseCase(productId, 0, "")
                .ifError {
                    loading.postValue(false)
                }
                .ifSuccess {
                    showThankYouPage.call()
                }
        }
    }

    private fun promote(
        productId: Int,
        source: TopVipSelectSource = TopVipSelectSource.GENERAL
    ) {
        // GENERAL promotions always continue. Promotions after activation or update need the
        // config flag: source ACTIVATED with the flag false returns at once.
        if (source != TopVipSelectSource.GENERAL && !config.canShowPromoCheckoutAfterActivation) {
            return
        }
        launch {
            get<PromoteProductUseCase>().promote(
                router as DialogOpener,
                router,
                productId,
                source
            )
        }
    }

    private fun soldOnAnotherPlace() {
        currentModel?.let { this.showSoldInAnotherPlace.invoke(it) }
    }

    /**
     * On success invalidate reloads the product and clears loading, and on error only loading is
     * cleared.
     */
    private fun notSold(productId: Int) {
        launch {
            loading.postValue(true)
            deactivateProductUseCase.invoke(productId)
                .ifError {
                    loading.postValue(false)
                }
                .ifSuccess {
                    invalidate()
                }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    internal fun loadStats(
        product: ProductManagementFullInfo
    ) {
        // Any exception from either repository call is reported through sendError and leaves the
        // current counts untouched.
        launch {
            try {
                val stats = productStatsDataRepository.getProductStats(productId)
                val canShowAllStats = productStatsDataRepository.canShowOrdersStats(productId)
                // Writes into the stats holder of the currently published statistics. Favorites
                // come from the management info because the stats repository result has no
                // favorites count here.
                statistics.value?.stats?.set(
                    Stats(
                        stats.viewCount,
                        stats.showCount,
                        product.statistics.favoritesCount,
                        stats.createOrderCount,
                        stats.openChatCount,
                        stats.showPhoneCount,
                        canShowAllStats
                    )
                )
            } catch (e: Exception) {
                sendError(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * With AFTER_UPDATE and a promotable bar it promotes with source UPDATED, and with
     * AFTER_ACTIVATE it uses ACTIVATED.
     */
    internal fun checkIfNeedToPromote(product: ProductManagementFullInfo) {
        if (needToPromoteOnLoad != PromoteAfterActivateState.NONE) {
            if (product.bottomBarModel.canBePromoted) {
                promote(
                    product.product.id,
                    if (needToPromoteOnLoad == PromoteAfterActivateState.AFTER_UPDATE) TopVipSelectSource.UPDATED else TopVipSelectSource.ACTIVATED
                )
            }
            // Reset even when the product cannot be promoted, so a later reload never opens the
            // checkout.
            needToPromoteOnLoad = PromoteAfterActivateState.NONE
        }
    }

    /**
     * The product id is read inside the coroutine, and loading is posted false at the end whatever
     * the result.
     */
    override fun onRemoveProductClicked() {
        launch {
            val productId = currentModel?.id ?: return@launch
            loading.postValue(true)
            deleteProductUseCase.invoke(productId)
                .ifError {
                    loading.postValue(false)
                }
                .ifSuccessSuspend {
                    invalidate()
                }
            loading.postValue(false)
        }
    }

    /**
     * Posts Update.ALL to the shared BaseProfileTabViewModel.invalidateLiveData so the profile
     * product tabs refresh after this change.
     */
    fun invalidate() {
        updateProduct()
        loading.postValue(false)
        BaseProfileTabViewModel.invalidateLiveData.postValue(BaseProfileTabViewModel.Companion.Update.ALL)
    }
}
