/*
 * Back is forwarded unchanged. Share reads the view model's current model, analytics receiver,
 * link helper and context.
 */
package com.lanrivel.izi.pages.productcard.presentation.handlers

import com.lanrivel.izi.analytics.ProductCardShare
import com.lanrivel.izi.pages.productcard.presentation.ProductCardViewModel
import com.example.core_navigation.common.BackButtonListener

/**
 * Back and share over the product card's photos: back goes through the card's own back handling,
 * share offers the product's link.
 */
class ViewModelPhotoHeaderHandler(
    private val viewModel: ProductCardViewModel,
    private val backButtonListener: BackButtonListener,
) : BackAndShareHandler {
    override fun onBackPressed() {
        backButtonListener.onBackPressed()
    }

    override fun onSharePressed() {
        // Before a model has loaded, share does nothing and logs nothing.
        val model = viewModel.currentModel ?: return
        viewModel.analyticsEventReceiver.send(ProductCardShare(model.id))
        // The link is built from both the product's id and its slug.
        viewModel.context.share(viewModel.linkHelper.getProductLink(model.id, model.slug))
    }
}
