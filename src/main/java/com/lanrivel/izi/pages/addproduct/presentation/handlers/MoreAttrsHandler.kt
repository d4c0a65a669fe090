/*
 * Receives taps on a MoreAttributesBlock row, along with that block.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock

interface MoreAttrsHandler {
    fun onMoreAttrsClicked(moreAttributesBlock: MoreAttributesBlock)
}
