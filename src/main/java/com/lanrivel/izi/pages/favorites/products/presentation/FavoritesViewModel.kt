/*
 * Drives the favorites product list: a paged list built from a data-source factory that reports
 * its empty state through ListEnding and flags network errors, plus a product handler whose
 * favorite action removes items from favorites. The init block turns each favorites change from
 * the repository into a call on the shared invalidateEvent, and invalidate() makes the current
 * data source reload. Product clicks either ask for adult confirmation or open the product screen.
 */
package com.lanrivel.izi.pages.favorites.products.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.core_pagination.ListEnding
import com.lanrivel.core_pagination.PagingHelper
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.izi.analytics.SearchStart
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.datarepository.ads.FavoriteProductsDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.homefeed.presentation.ProductHandlerImpl
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.preferenceapi.PreferencesDataRepository
import com.lanrivel.productdbapi.Product
import com.example.chat.OpenChatUseCase
import com.example.core_navigation.cicerone.IziRouter
import com.example.global.extensions.isNetworkError
import com.example.global.liveevent.MutableEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class FavoritesViewModel(
    private val router: IziRouter,
    private val productFeedDataRepository: FavoriteProductsDataRepository,
    private val userDataRepository: AuthUserDataRepository
) : BaseViewModel(), KoinComponent {

    /**
     * Set to true on the first network failure and never reset in this class.
     */
    var isNetworkError = false

    companion object {
        /**
         * Held in the companion object, so one event is shared by every instance of this view
         * model.
         */
        val invalidateEvent = MutableEvent()
    }

    val productPreviewEvent = SingleLiveEvent<Product>()
    val showAdultDialog = SingleLiveEvent<Pair<Int, Int>>()

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    /**
     * Empty-state changes from ListEnding are posted into _isEmpty, so they can arrive from any
     * thread.
     */
    val listEnding = ListEnding().apply { setEmptyChanged { _isEmpty.postValue(it) } }

    private val openChatUseCase: OpenChatUseCase by lazy {
        getKoin().rootScope.get(OpenChatUseCase::class.java) {
            parametersOf(
                router
            )
        }
    }

    /**
     * The callback reacts only to errors that isNetworkError() classifies as network failures; it
     * shows the error and records the flag, and it ignores all other errors.
     */
    private val dataSourceFactory =
        BaseFavoriteDataSourceRepository(
            listEnding,
            getKoin().rootScope.get(),
            getKoin().rootScope.get(),
            getKoin().rootScope.get()
        ) {
            if (it.isNetworkError()) {
                showNetworkError.invoke(true)
                isNetworkError = true
            }
        }
    val pagingList = PagingHelper.getLivePagedList(dataSourceFactory)

    val showNetworkError = SingleLiveEvent<Boolean>()

    // On this screen a favorite click always removes the product from favorites
    private val favoriteProductUseCase = object : FavoriteProductUseCase(
        getKoin().rootScope.get(),
        getKoin().rootScope.get(),
        analyticsEventReceiver
    ) {
        // Ignores screen and statInfo and runs the removal in this view model's scope, so the call
        // returns before the removal finishes.
        override suspend fun onFavoriteClicked(product: Product, screen: String, statInfo: StatInfo) {
            this@FavoritesViewModel.launch {
                productFeedDataRepository.removeFromFavorite(product)
            }
        }
    }

    val productHandler: ProductHandler by lazy {
        ProductHandlerImpl(
            router, userDataRepository, this, favoriteProductUseCase,
            openChatUseCase, showAdultDialog::invoke, productPreviewEvent::invoke
        )
    }

    init {
        // Any change of the favorites triggers the shared invalidate event
        launch {
            // Each emission fires the event; the collected value itself is not used.
            productFeedDataRepository.getFavoritesTransactions().collectLatest {
                invalidateEvent.call()
            }
        }
    }

    fun onProductClicked(product: Product) {
        // The dialog is shown only when adult content is not yet allowed and the product is for
        // adults; it receives the pair (product id, owner id).
        if (!PreferencesDataRepository.isAdult.get() && product.isForAdults) {
            showAdultDialog.invoke(product.id to product.ownerId)
        } else {
            val user = userDataRepository.user
            // The flag is true when the signed-in user owns the product; with no user, user?.id is
            // null and is compared as such.
            router.navigateTo(HomeScreens.Product(product.id, user?.id == product.ownerId))
        }
    }

    fun invalidate() {
        // Before the first paged list exists, value is null and nothing is invalidated.
        launch { pagingList.value?.dataSource?.invalidate() }
    }

    fun onSearchStarted() {
        analyticsEventReceiver.send(SearchStart("FavoritesFragment"))
    }
}
