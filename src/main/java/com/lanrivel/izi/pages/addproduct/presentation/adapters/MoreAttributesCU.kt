/*
 * Shows a MoreAttributesBlock row whose click hands the clicked block to the MoreAttrsHandler
 * given in the constructor.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import com.lanrivel.core_ui_ext.onClick
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.MoreAttributesBlock
import com.lanrivel.izi.pages.addproduct.presentation.handlers.MoreAttrsHandler

/**
 * The row that opens the dialog of the category's optional attributes.
 */
class MoreAttributesCU(override val handler: MoreAttrsHandler) : CompositeUnit {
    override val clazz: Class<*>
        get() = MoreAttributesBlock::class.java
    override val layoutId: Int = R.layout.item_more_attributes
    /**
     * The item is cast without a check, so this must only get items of clazz; the click listener
     * goes on the row view passed in.
     */
    override val action: (View, Any) -> Unit = { view, item ->
        view.onClick { handler.onMoreAttrsClicked(item as MoreAttributesBlock) }
    }
}
