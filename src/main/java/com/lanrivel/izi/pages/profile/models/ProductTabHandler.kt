/*
 * Callback contract for reacting when a product tab is clicked.
 */
package com.lanrivel.izi.pages.profile.models

import com.lanrivel.izi.pages.myproducts.presentation.ui.ProductTab

interface ProductTabHandler {

    fun onProductTabClicked(productTab: ProductTab)

}
