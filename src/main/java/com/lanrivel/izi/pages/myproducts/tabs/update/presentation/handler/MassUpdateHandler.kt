/*
 * Receives taps on the bump-all block; UpdateProductsViewModel implements it.
 */
package com.lanrivel.izi.pages.myproducts.tabs.update.presentation.handler

import com.lanrivel.izi.pages.myproducts.tabs.update.presentation.models.MassUpdate

interface MassUpdateHandler {
    fun onMassUpdateClicked(massUpdate: MassUpdate)
}
