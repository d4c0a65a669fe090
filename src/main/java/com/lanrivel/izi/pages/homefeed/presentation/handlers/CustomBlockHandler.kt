/*
 * Receives a tap on a custom block's show-all action, given the whole block.
 */
package com.lanrivel.izi.pages.homefeed.presentation.handlers

import com.lanrivel.izi.pages.homefeed.presentation.adapters.CustomProductsBlockUI

interface CustomBlockHandler {
    fun onAllClicked(item: CustomProductsBlockUI)
}
