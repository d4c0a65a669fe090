/*
 * Backs the single-choice attribute dialog. The AttributeSelectBlock is popped from dataProvider
 * under dataKey when data is first read. A click selects the item in that block and then fires
 * close.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled

import com.lanrivel.core_components.SingleLiveEvent
import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler

/**
 * The choice of one value of a select attribute; the block is handed over through the data
 * provider under dataKey.
 */
class AttributeSelectViewModel(private val dataKey: String) : BaseViewModel(), SelectableItemHandler {

    /**
     * Popped once, on first read, and kept for the rest of the view model's life.
     */
    val data: AttributeSelectBlock by lazy {
        dataProvider.pop(dataKey) as AttributeSelectBlock
    }

    val close = SingleLiveEvent<Any>()

    override fun onClicked(attributeItem: AttributeItem) {
        data.select(attributeItem)
        close("")
    }
}
