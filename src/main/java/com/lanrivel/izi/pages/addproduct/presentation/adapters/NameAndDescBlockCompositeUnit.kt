/*
 * Sets up the add-product name and description row. Creating the view marks both hints as
 * required. Binding wires the fields to the NameAndDescBlock: leaving the name field reports its
 * text, and typing in either field resets that field's error.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.NameAndDescBlock
import com.example.global.extensions.getAsRequired
import kotlinx.android.synthetic.main.item_add_product_name_desc.view.*

class NameAndDescBlockCompositeUnit(
    private val onNameChanged: (String?) -> Unit
) : CompositeUnit {
    override val layoutId: Int = R.layout.item_add_product_name_desc
    override val clazz: Class<*> = NameAndDescBlock::class.java

    // Only sets hints, which don't depend on the item, so no model is needed here.
    override val createAction: (view: View) -> Unit = {
        it.productName.hintText = it.context.getString(R.string.name_).getAsRequired()
        it.desc.hintText = it.context.getString(R.string.desc).getAsRequired()
    }

    override val action: (view: View, model: Any) -> Unit = { view, model ->
        val block = (model as NameAndDescBlock)

        view.productName.onFocusChanged = { hasFocus ->
            if (!hasFocus) {
                // Fires on focus loss only, so the name is reported when the user leaves the
                // field, not on each keystroke.
                onNameChanged(view.productName.string)
            }
        }

        view.productName.afterTextChanged {
            // Any edit overwrites the stored name error with an empty string.
            block.nameError.set("")
        }

        view.desc.afterTextChanged {
            block.descError.set("")
        }
    }

    // Any two NameAndDescBlock items compare as equal, regardless of content.
    override val compare: (old: Any, new: Any) -> Boolean = { f, s -> f is NameAndDescBlock && s is NameAndDescBlock }
}
