/*
 * Ties SaveForm items to the item_form_save row; compare treats any two SaveForm items as the same
 * row, whatever their publishing state.
 */
package com.lanrivel.izi.global.form.save

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Draws the save button (item_form_save); any two forms are the same row.
 */
class SaveFormCU(override val handler: SaveFormHandler) : CompositeUnit {
    override val clazz: Class<*> = SaveForm::class.java
    override val layoutId: Int = R.layout.item_form_save
    override val compare: (Any, Any) -> Boolean = { f, s -> f is SaveForm && s is SaveForm }
}
