/*
 * Describes how AttributeItem entries appear in the selectable-attribute list: it names the model
 * class and row layout, passes clicks to a SelectableItemHandler, and supplies an item identity
 * check.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeItem
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.handlers.SelectableItemHandler

class SelectableItemCompositeUnit(
    override val handler: SelectableItemHandler
) : CompositeUnit {

    override val clazz: Class<*>
        get() = AttributeItem::class.java

    override val layoutId: Int
        get() = R.layout.item_bottom_dialog_selectable_attr

    /**
     * Two items match when their addProductAttribute ids are equal: both with id 5 match even if
     * other fields differ. Any pair that is not two AttributeItems gives false.
     */
    override val compare: (firstItem: Any, secondItem: Any) -> Boolean
        get() = { firstItem, secondItem ->
            if (firstItem is AttributeItem && secondItem is AttributeItem) {
                firstItem.addProductAttribute.id == secondItem.addProductAttribute.id
            } else {
                false
            }
        }

}
