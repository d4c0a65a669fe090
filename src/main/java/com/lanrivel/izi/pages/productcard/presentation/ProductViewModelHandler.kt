/*
 * Handles product-item actions for ProductCardViewModel through the ProductHandler interface. Item
 * clicks go to a ProductClickedUseCase built once at construction. That use case receives
 * showAdultDialog along with the view model's analytics receiver and router. Favorites run in the
 * view model's coroutine scope, and chat opens directly through openChatUseCase.
 */
package com.lanrivel.izi.pages.productcard.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.getStatsProduct
import com.lanrivel.izi.pages.homefeed.logic.ProductClickedUseCase
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.productdbapi.Product
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendProductContext
import kotlin.Pair
import kotlinx.coroutines.launch

class ProductViewModelHandler(
    private val viewModel: ProductCardViewModel,
    private val favoriteProductUseCase: FavoriteProductUseCase,
    userDataRepository: AuthUserDataRepository,
) : ProductHandler {

    /**
     * Single-shot event for the screen to observe; it is handed to productClickedUseCase and is
     * never fired by this class itself.
     */
    val showAdultDialog = SingleLiveEvent<Pair<Int, Int>>()

    /**
     * Built during construction, so viewModel.analyticsEventReceiver and router must already be
     * initialized when this handler is created.
     */
    private val productClickedUseCase = ProductClickedUseCase(
        showAdultDialog,
        viewModel.analyticsEventReceiver,
        viewModel.router,
        userDataRepository
    )

    override fun onFavoriteClicked(product: Product) {
        // The favorite toggle runs asynchronously, and the click returns immediately.
        viewModel.launch {
            favoriteProductUseCase.onFavoriteClicked(product)
        }
    }

    override fun onItemClicked(
        product: Product,
    ) {
        productClickedUseCase(product)
    }

    override fun onChatClicked(
        product: Product,
    ) {
        // Unlike the seller chat path, this opens without a login check or a dialog statistic, and
        // the stats use StatInfo.DEFAULT instead of the view model's statsInfo.
        viewModel.openChatUseCase.open(
            SendMessageInitData(
                userId = product.ownerId,
                screenName = viewModel.screenName,
                sendProductContext = SendProductContext(
                    itemId = product.id,
                    price = product.clearPrice,
                    currency = product.currency,
                    title = product.name,
                    imageUrl = product.imageUrl
                ),
                productStats = product.getStatsProduct(StatInfo.DEFAULT)
            )
        )
    }

    override fun onItemLongClicked(
        product: Product,
    ): Boolean {
        // Always returns false and ignores the product.
        return false
    }
}
