/*
 * Wraps a CompositeUnit and delegates everything except createAction, which runs the wrapped
 * action and then sets 8 dp top and bottom margins on the view.
 */
package com.lanrivel.izi.pages.addproduct.presentation

import android.view.View
import com.lanrivel.core_ui_ext.dp
import com.lanrivel.core_ui_ext.setMargins
import com.lanrivel.izi.cu.base.CompositeUnit

class CardPartCUWrapper(
    private val compositeUnit: CompositeUnit,
) : CompositeUnit by compositeUnit {

    override val createAction: (View) -> Unit
        get() = {
            compositeUnit.createAction(it)
            (8.dp.toInt()).let { offset ->
                it.setMargins(
                    top = offset,
                    bottom = offset
                )
            }
        }
}
