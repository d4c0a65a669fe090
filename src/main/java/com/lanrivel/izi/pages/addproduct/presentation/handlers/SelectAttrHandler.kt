/*
 * Receives taps on a select attribute, along with its AttributeSelectBlock.
 */
package com.lanrivel.izi.pages.addproduct.presentation.handlers

import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock

interface SelectAttrHandler {
    fun onAttributeClicked(attribute: AttributeSelectBlock)
}
