/*
 * Binds a UserBlock to its name and phone fields. The rules text is handed to initPolicy once,
 * when the row view is created. Each bind then points the block's error callbacks at this row's
 * fields, so errors the form raises later land on whichever view currently shows the block.
 */
package com.lanrivel.izi.pages.addproduct.presentation.adapters

import android.view.View
import android.widget.TextView
import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.models.blocks.UserBlock
import com.example.views.HintedEditText

/**
 * The seller's name and phone (a guest types them in and accepts the rules); initPolicy gets the
 * rules text to make its links.
 */
class UserBlockCompositeUnit(
    private val initPolicy: (TextView) -> Unit
) : CompositeUnit {
    override val clazz: Class<*> = UserBlock::class.java
    override val layoutId: Int = R.layout.item_add_product_user
    override val compare: (Any, Any) -> Boolean = { f, s -> f is UserBlock && s is UserBlock }

    override val createAction: (View) -> Unit = {
        initPolicy(it.findViewById(R.id.policyText))
    }

    override val action: (View, Any) -> Unit = { view, item ->
        val block = item as UserBlock
        val name = view.findViewById<HintedEditText>(R.id.name)
        val phone = view.findViewById<HintedEditText>(R.id.phone)
        name.removeErrorOnInput = true
        phone.removeErrorOnInput = true
        block.showNameError = { name.setError(it) }
        block.showPhoneError = { phone.setError(it) }
    }
}
