/*
 * Holds the more-attributes block for the dialog and sends each clicked attribute to the matching
 * follow-up dialog. The block is taken from dataProvider under the given key on the first read of
 * data. Each clicked attribute is added back to dataProvider, and the value that add returns is
 * what the chosen screen receives.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.more

import com.lanrivel.core_components.base.BaseViewModel
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeSelectBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.ManufacturerAttributeBlock
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.ManufacturerScreen
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.multiselect.TitledAttributeMultiSelectDialogScreen
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.titled.TitledAttributeSelectDialogScreen
import com.lanrivel.izi.pages.addproduct.presentation.handlers.SelectAttrHandler
import com.example.core_navigation.common.DialogOpener

class MoreAttributesViewModel(
    private val dataKey: String,
    private val dialogOpener: DialogOpener
) : BaseViewModel(), SelectAttrHandler {

    /**
     * Lazy, so pop runs only once, on the first read; later reads return the cached block.
     */
    val data by lazy { dataProvider.pop<MoreAttributesBlock>(dataKey) }

    /**
     * Single-select manufacturer attributes open the manufacturer screen, other single-select ones
     * open the titled select dialog, and multi-select ones open the multi-select dialog.
     */
    override fun onAttributeClicked(attribute: AttributeSelectBlock) {
        if (attribute.singleSelect) {
            if (attribute is ManufacturerAttributeBlock) {
                dialogOpener.open(ManufacturerScreen(dataProvider.add(attribute)))
            } else {
                dialogOpener.open(TitledAttributeSelectDialogScreen(dataProvider.add(attribute)))
            }
        } else {
            dialogOpener.open(TitledAttributeMultiSelectDialogScreen(dataProvider.add(attribute)))
        }
    }
}
