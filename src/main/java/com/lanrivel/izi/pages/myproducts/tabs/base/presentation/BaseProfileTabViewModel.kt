/*
 * Drives one tab of the user's own product list: the tab's paged list is loaded through a data
 * source factory whose page loader calls the subclass's load, then AddProductStatsUseCase, then
 * mapPage. User actions (delete, activate, deactivate, sell, promote, edit, stats) run use cases
 * in coroutines, set the loading flag, and then refresh the list. After most actions the edited
 * product is fetched again and either replaced in the factory or removed from it; the live data
 * source is invalidated so the list rebuilds. All instances share invalidateLiveData, and a
 * pending promotion is remembered between activation and the next refresh of that product.
 */
package com.lanrivel.izi.pages.myproducts.tabs.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenData
import com.lanrivel.feature_product_statistics_api.ProductStatsScreenStarter
import com.lanrivel.feature_top_vip_api.TopVipSelectSource
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.addproduct.AddProductDataRepository
import com.lanrivel.izi.feature_config_api.Config
import com.lanrivel.izi.global.adapter.ListEndingWithDelayedLoading
import com.lanrivel.izi.global.logic.MarkAsSoldUseCase
import com.lanrivel.izi.pages.myproducts.tabs.base.logic.AddProductStatsUseCase
import com.lanrivel.izi.pages.myproducts.tabs.base.presentation.handlers.OwnProductHandler
import com.lanrivel.izi.pages.productcard.logic.ActivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeactivateProductUseCase
import com.lanrivel.izi.pages.productcard.logic.DeleteProductUseCase
import com.lanrivel.izi.pages.productcard.managment.models.PromoteAfterActivateState
import com.lanrivel.izi.pages.productcard.managment.ui.ProductCardManagementFragment
import com.lanrivel.izi.pages.promote.PromoteProductUseCase
import com.lanrivel.productapi.models.Stats
import com.example.auth.user.AuthUserProductsDataRepository
import com.example.core_navigation.cicerone.IziRouter
import com.example.core_navigation.common.DialogOpener
import com.example.global.liveevent.MutableEvent
import com.example.global.product.OwnProduct
import com.example.logger.Logger
import com.example.result.Result
import com.example.result.ifError
import com.example.result.ifSuccess
import com.example.result.ifSuccessSuspend

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.core.get
import org.koin.core.inject

abstract class BaseProfileTabViewModel constructor(
    protected val router: IziRouter,
    protected val dialogOpener: DialogOpener = router,
    protected val showTabs: Boolean = false,
) : BaseViewModel(),
    OwnProductHandler {

    companion object {

        /**
         * Tab kinds; invalidate skips NONE and the calling tab's own type.
         */
        enum class Update {
            ACTIVE,
            UPDATE,
            SOLD,
            DEACTIVATED,
            MODERATION,
            ALL,
            NONE
        }

        /**
         * Lives in the companion, so it is one stream shared by every tab view model.
         */
        val invalidateLiveData = MutableLiveData<Update>()
    }

    /**
     * Read while the base class is built, because it is passed into the factory at that point.
     */
    protected open val showLeaveFeedback = false

    protected val userDataRepository: AuthUserDataRepository by inject()
    protected val userProductsDataRepository: AuthUserProductsDataRepository by inject()
    private val markAsSoldUseCase : MarkAsSoldUseCase by inject()
    private val activateProductUseCase : ActivateProductUseCase by inject()
    private val deactivateProductUseCase : DeactivateProductUseCase by inject()
    private val deleteProductUseCase : DeleteProductUseCase by inject()
    private val config : Config by inject()
    protected val addProductStatsUseCase : AddProductStatsUseCase by inject()

    val productAdded: LiveData<Boolean> =
        get<AddProductDataRepository>().productAdded

    val showEditProductDialog = SingleLiveEvent<Int>()

    /**
     * Empty-state changes reported by the list ending are posted to isEmpty, and the loading
     * indicator starts out visible.
     */
    val listEnding: ListEnding = ListEndingWithDelayedLoading(200).apply {
        setEmptyChanged { _isEmpty.postValue(it) }
        loadingVisible.set(true)
    }

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    /**
     * Built during base construction by calling an open method, so an override must not rely on
     * subclass fields.
     */
    private val dataSourceFactory = getDataSourceFactory()

    /**
     * Created on first access, so the invalidate calls below also create the paged list if nothing
     * has observed it yet.
     */
    open val pagingList: LiveData<PagedList<Any>> by lazy {
        PagingHelper.getLivePagedList(dataSourceFactory)
    }

    /**
     * Each page request runs load, adds stats to the result, then hands it to mapPage with the
     * same page number.
     */
    open fun getDataSourceFactory(): BaseProfileDataSourceFactory =
        BaseProfileDataSourceFactory(
            listEnding,
            showLeaveFeedback,
            get()
        ) { page, pageSize ->
            load(page, pageSize).let {
                addProductStatsUseCase(it)
            }.let { mapPage(page, it) }
        }


    /**
     * This tab's own kind: invalidate ignores it, and invalidateThisSuspend posts it.
     */
    abstract val type: Update

    abstract suspend fun load(page: Int, pageSize: Int): Result<List<OwnProduct>>

    /**
     * Default passes the page through unchanged; subclasses can insert extra items, which is why
     * the list is typed Any.
     */
    open suspend fun mapPage(page: Int, items: Result<List<Any>>): Result<List<Any>> {
        return items
    }

    val showMoreLiveEvent = SingleLiveEvent<OwnProduct>()
    val showSoldLiveEvent = SingleLiveEvent<OwnProduct>()
    val showThankYouPage = MutableEvent()
    val showSoldInAnotherPlace = SingleLiveEvent<OwnProduct>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Pending promotion kind plus the id of the product it applies to; NONE with id 0 means
     * nothing is pending.
     */
    private var needToPromoteOnLoad: Pair<PromoteAfterActivateState, Int> = PromoteAfterActivateState.NONE to 0

    /**
     * Every non-null user emission reloads this tab, because ALL differs from each tab's type
     * unless the tab's type is ALL.
     */
    init {
        launch {
            userDataRepository.userFlow.collect {
                if (it != null) {
                    invalidate(Update.ALL)
                }
            }
        }
    }

    open fun onOptionSelected(productId: Int, option: String) {
        // Only products already loaded in the paged list can be acted on; placeholders are dropped
        // by the type filter, and an unknown id returns silently.
        val product = pagingList
            .value
            ?.asSequence()
            ?.filterIsInstance<OwnProduct>()
            ?.firstOrNull {
                it.id == productId
            } ?: return

        when (option) {
            "promote" -> promote(product)
            "soldOnIzi" -> soldOnIzi(product)
            "soldAnotherPlace" -> soldOnAnotherPlace(product)
            "deactivate" -> deactivate(product)
            "activate" -> activate(product, false)
            "edit" -> edit(product)
            "stats" -> showStats(productId)
            "delete" -> delete(product)
            "notSold" -> notSold(product)
            "canBeUpdated" -> activate(product, true)
            else -> Logger.debug("ACTIVE_PRODUCTS_VIEW_MODEL", "unknown option selected")
        }
    }

    /**
     * Opens the management card for this product by its id.
     */
    override fun onProductClicked(product: OwnProduct) {
        router.navigateTo(ProductCardManagementFragment.Companion.Screen(product.id))
    }

    override fun onMoreClicked(product: OwnProduct) {
        showMoreLiveEvent(product)
    }

    /**
     * The product's own action runs through the same option dispatch as the menu.
     */
    override fun onActionClicked(product: OwnProduct) {
        onOptionSelected(product.id, product.option.identifier)
    }

    fun edit(product: OwnProduct) {
        showEditProductDialog(product.id)
    }

    /**
     * Loading is cleared on error here; on success onProductDeleted clears it.
     */
    fun delete(product: OwnProduct) {
        launch {
            loading.postValue(true)
            deleteProductUseCase(product.id)
                .ifError {
                    onError(it)
                    loading.postValue(false)
                }
                .ifSuccess {
                    onProductDeleted(product)
                }
        }
    }

    /**
     * If the product can be marked sold, the user is first asked through showSoldLiveEvent;
     * otherwise it is deactivated directly.
     */
    private fun deactivate(product: OwnProduct) {
        if (product.statistics.state.canBeMarkedSold) {
            showSoldLiveEvent(product)
        } else {
            notSold(product)
        }
    }

    /**
     * Loading is cleared on error, or after the refresh on success; the pending promotion is
     * stored before the refresh so invalidateThisSuspend can pick it up.
     */
    private fun activate(product: OwnProduct, needToPromote: Boolean) {
        launch {
            loading.postValue(true)

            activateProductUseCase(product.id)
                .ifError {
                    onError(it)
                    loading.postValue(false)
                }
                .ifSuccessSuspend {
                    needToPromoteOnLoad = (if(needToPromote){
                        PromoteAfterActivateState.AFTER_UPDATE
                    }else{
                        PromoteAfterActivateState.AFTER_UPDATE
                    }) to product.id
                    invalidateThisSuspend(product)
                    loading.postValue(false)
                }
        }
    }

    /**
     * On success the thank-you page is triggered before the list refresh; invalidateThis clears
     * loading afterwards.
     */
    private fun soldOnIzi(product: OwnProduct) {
        launch {
            loading.postValue(true)
            markAsSoldUseCase(product.id, 0, "")
                .ifError {
                    onError(it)
                    loading.postValue(false)
                }
                .ifSuccess {
                    showThankYouPage.call()
                    invalidateThis(product)
                }
        }
    }

    private fun soldOnAnotherPlace(product: OwnProduct) {
        showSoldInAnotherPlace(product)
    }

    /**
     * Deactivates without asking whether the product was sold, then refreshes the product.
     */
    private fun notSold(product: OwnProduct) {
        launch {
            loading.postValue(true)
            deactivateProductUseCase(product.id)
                .ifError {
                    onError(it)
                    loading.postValue(false)
                }
                .ifSuccess {
                    invalidateThis(product)
                }
        }
    }



    // Automatic promotion (non-GENERAL source) is allowed only when enabled in config
    internal fun promote(product: OwnProduct, source: TopVipSelectSource = TopVipSelectSource.GENERAL) {
        // A GENERAL source always proceeds.
        if(source!= TopVipSelectSource.GENERAL && !config.canShowPromoCheckoutAfterActivation) return
        launch {
            // The use case is fetched from Koin on each call and gets both the dialog opener and
            // the router.
            get<PromoteProductUseCase>().promote(dialogOpener, router, product.id, source)
        }
    }

    private fun showStats(productId: Int){
        // Resolves the stats screen starter from Koin and opens it for this product id.
        getKoin().get<ProductStatsScreenStarter>().start(router, ProductStatsScreenData(productId))
    }

    /**
     * Example: a SOLD tab that receives ACTIVE clears its factory and invalidates its data source,
     * while receiving SOLD or NONE does nothing.
     */
    fun invalidate(type: Update){
        if (type != this.type && type != Update.NONE) {
            launch {
                dataSourceFactory.clear()
                pagingList.value?.dataSource?.invalidate()
                loading.postValue(false)
            }
        }
    }

    /**
     * Clears loading only after the refresh coroutine body finishes.
     */
    protected fun invalidateThis(ownProduct: OwnProduct) {
        launch {
            invalidateThisSuspend(ownProduct)
            loading.postValue(false)
        }
    }

    /**
     * A failed fetch or a null product changes nothing, including a pending promotion.
     */
    internal suspend fun invalidateThisSuspend(ownProduct: OwnProduct) {
        userProductsDataRepository.getAuthUserProductInfo(ownProduct.id)
            .ifSuccess {
                it ?: return@ifSuccess
                // The same state label means the product stays in this tab, so it is swapped in
                // place; the old stats are copied over, or DEFAULT when there are none.
                if (it.statistics.state.label == ownProduct.statistics.state.label) {
                    //заменить
                    it.statistics.stats.set(ownProduct.statistics.stats.get() ?: Stats.DEFAULT)
                    dataSourceFactory.replace(ownProduct, it)
                    pagingList.value?.dataSource?.invalidate()
                } else {
                    // A changed state means it belongs to another tab: it is removed here, and
                    // this tab's type is posted to the shared stream.
                    onProductDeleted(ownProduct)
                    invalidateLiveData.postValue(type)
                }

                // promote после загрузки
                val pair = needToPromoteOnLoad
                // The pending promotion is used only when the refreshed product is the one it was
                // stored for, and it is then reset whether or not the product can be promoted.
                // AFTER_UPDATE maps to the UPDATED source, and other states map to ACTIVATED.
                if (pair.first != PromoteAfterActivateState.NONE && it.id == pair.second) {
                    if (it.statistics.state.canBePromoted) {
                        promote(it,
                            if(pair.first == PromoteAfterActivateState.AFTER_UPDATE) TopVipSelectSource.UPDATED
                            else TopVipSelectSource.ACTIVATED)
                    }
                    needToPromoteOnLoad = PromoteAfterActivateState.NONE to 0
                }
            }
            .ifError { }

    }

    /**
     * Removes the product from the factory and rebuilds the list; this also ends loading on
     * success paths.
     */
    internal fun onProductDeleted(ownProduct: OwnProduct) {
        dataSourceFactory.remove(ownProduct)
        pagingList.value?.dataSource?.invalidate()
        loading.postValue(false)
    }

    internal fun onError(e : Throwable) {
        // Falls back to the localized message when message is null.
        messageSender.send(e.message ?: e.localizedMessage)
    }
}
