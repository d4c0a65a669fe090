/*
 * Handles the favorite tap on the card header. It flips the flag on the view model's current
 * model, plays the heart animation, logs additions, and then hands the change to the favorite use
 * case.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

import com.lanrivel.izi.R
import com.lanrivel.izi.analytics.ProductCardAddFavorite
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.lanrivel.productapi.models.toProduct
import com.example.views.CheckableAnimationView
import kotlinx.coroutines.launch

/**
 * The heart of the product card's header: it toggles the product's favorite and plays the matching
 * animation.
 */
class ViewModelHeaderHandler(
    private val favorite: CheckableAnimationView,
    private val viewModel: ProductCardViewModel,
) : ProductHeaderHandler {
    override fun onFavoriteClicked() {
        val model = viewModel.currentModel ?: return
        // The local favorite is the new state, while this.favorite is the heart view.
        val favorite = !model.productHeader.favorite
        model.productHeader.favorite = favorite
        this.favorite.setAnimation(if (favorite) R.raw.like else R.raw.dislike)
        this.favorite.playAnimation()
        if (favorite) viewModel.analyticsEventReceiver.send(ProductCardAddFavorite(model.id, ProductCardAddFavorite.PRODUCT_CARD))
        // The use case receives a product carrying the state from before the tap (!favorite),
        // while the model already holds the new state.
        viewModel.launch { viewModel.favoriteProductUseCase.onFavoriteClicked(model.toProduct().apply { this.favorite = !favorite }) }
    }
}
