package com.lanrivel.izi.pages.productcard.presentation.models

/**
 * The title over the similar products under the card.
 */
object RelatedProductsTitle
