/*
 * Callback contract for clicks on AttributeItem rows built by SelectableItemCompositeUnit.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers

import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem

interface SelectableItemHandler {

    fun onClicked(attributeItem: AttributeItem)

}
