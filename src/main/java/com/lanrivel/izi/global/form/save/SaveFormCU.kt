package com.lanrivel.izi.global.form.save

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Row with a form's save button, bound to item_form_save.
 */
class SaveFormCU(
    override val handler: SaveFormHandler
) : CompositeUnit {
    override val clazz: Class<*> = SaveForm::class.java
    override val layoutId: Int = R.layout.item_form_save
}
