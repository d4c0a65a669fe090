package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.text.InputType
import android.view.View
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.AttributeNumberBlock
import kotlinx.android.synthetic.main.item_attr_number.view.*

object AttributeNumberCU: CompositeUnit{
    override val clazz: Class<AttributeNumberBlock> =
        AttributeNumberBlock::class.java

    override val layoutId: Int = R.layout.item_attr_number

    override val action: (View, Any) -> Unit = { view, any ->
        (any as AttributeNumberBlock).run{
            view.attr.removeErrorOnInput = true

            // Views are recycled, so listeners left by an earlier bound block are dropped before
            // this block's text is set and its listener added, else they would write into another block.
            view.attr.clearAllListeners()
            view.attr.string = value

            view.attr.afterTextChanged{
                // The error is cleared only when the text really differs, so re-binding the same
                // value keeps a shown error.
                if (value != it) observableError.set("")
                value = it
            }

            // Integer attributes get digits only; others also allow a decimal point.
            view.attr.inputType = if (isInt) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }
}
