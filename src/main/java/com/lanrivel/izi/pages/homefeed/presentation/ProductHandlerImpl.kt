/*
 * Implements the product card callbacks by delegating each one to a collaborator. The router
 * handles opening, a coroutine in the given scope handles favorites, OpenChatUseCase handles chat,
 * and the two function parameters handle the age dialog and the preview. Opening applies the same
 * adult and ownership checks as ProductClickedUseCase but reports no analytics.
 */
package com.lanrivel.izi.pages.homefeed.presentation

import com.lanrivel.feature_product_statistics_api.models.StatInfo
import com.lanrivel.izi.authuserapi.AuthUserDataRepository
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.izi.global.getStatsProduct
import com.lanrivel.izi.pages.homecontainer.navigation.HomeScreens
import com.lanrivel.izi.pages.homefeed.presentation.handlers.ProductHandler
import com.lanrivel.productdbapi.Product
import com.example.chat.OpenChatUseCase
import com.example.chat.quick.SendMessageInitData
import com.example.chat.quick.SendProductContext
import com.example.core_navigation.cicerone.IziRouter
import com.lanrivel.preferenceapi.PreferencesDataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The product card taps of a list: a tap opens the product (an adult product first asks for the
 * age, until it was confirmed; the user's own product opens its managing card), the heart toggles the favorite, the chat icon writes to the seller
 * about the product, and a long press shows the quick preview.
 */
class ProductHandlerImpl(
    private val router: IziRouter,
    private val userDataRepository: AuthUserDataRepository,
    private val scope: CoroutineScope,
    private val favoriteProductUseCase: FavoriteProductUseCase,
    private val openChatUseCase: OpenChatUseCase,
    private val showAdultDialog: (Pair<Int, Int>) -> Unit,
    private val showPreview: (Product) -> Unit,
) : ProductHandler {

    override fun onItemClicked(product: Product) {
        // The age dialog receives the product id first and its category id second.
        if (product.isForAdults && !PreferencesDataRepository.isAdult.get()) {
            showAdultDialog(product.id to product.categoryId)
        } else {
            router.navigateTo(HomeScreens.Product(product.id, product.ownerId == userDataRepository.user?.id))
        }
    }

    override fun onFavoriteClicked(product: Product) {
        // The click returns at once; the toggle runs in scope and ends with it if the scope is
        // cancelled.
        scope.launch { favoriteProductUseCase.onFavoriteClicked(product) }
    }

    override fun onChatClicked(product: Product) {
        // The chat opens with the product's details as context, tagged with this handler's screen
        // name.
        openChatUseCase.open(
            SendMessageInitData(
                userId = product.ownerId,
                screenName = SCREEN_NAME,
                sendProductContext = SendProductContext(
                    itemId = product.id,
                    price = product.clearPrice,
                    currency = product.currency,
                    title = product.name,
                    imageUrl = product.imageUrl,
                ),
                productStats = product.getStatsProduct(StatInfo.DEFAULT),
            )
        )
    }

    /**
     * Returns true, the value Android long-click listeners use to mark the press as consumed.
     */
    override fun onItemLongClicked(product: Product): Boolean {
        showPreview(product)
        return true
    }

    private companion object {
        const val SCREEN_NAME = "ProductList"
    }
}
