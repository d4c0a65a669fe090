/*
 * Supplies the dialog's attribute block, looked up once by key.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock

class AttributeMultiSelectViewModel(private val dataKey: String) : BaseViewModel() {

    /**
     * Lazy keeps one instance for every later read.
     */
    val data: AttributeSelectBlock by lazy {
        dataProvider.pop(dataKey) as AttributeSelectBlock
    }
}
