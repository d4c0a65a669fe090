/*
 * View model of a product's preview dialog. goTo and chat are events with no payload, fired by the
 * press callbacks. isFavorite reads the product's flag. A favorite tap passes the unchanged
 * product to FavoriteProductUseCase in this model's coroutine scope.
 */
package com.lanrivel.izi.pages.productpreview.presentation

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.global.favorites.FavoriteProductUseCase
import com.lanrivel.productdbapi.Product
import kotlinx.coroutines.launch

/**
 * The quick preview of a product: releasing the finger on one of its buttons opens the product,
 * writes to the seller, or toggles the favorite.
 */
class ProductPreviewViewModel(
    private val product: Product,
    private val favoriteProductUseCase: FavoriteProductUseCase,
) : BaseViewModel() {

    val goTo = SingleLiveEvent<Any>()
    val chat = SingleLiveEvent<Any>()

    fun isFavorite(): Boolean = product.favorite

    fun onGoToPressed() = goTo.call()

    fun onChatPressed() = chat.call()

    fun onFavoriteClicked() {
        launch { favoriteProductUseCase.onFavoriteClicked(product) }
    }
}
