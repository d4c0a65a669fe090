/*
 * Ties PublishForm items to the item_form_publish row; compare treats any two PublishForm items as
 * the same row, whatever their publishing state.
 */
package com.lanrivel.izi.global.form.publish

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit

/**
 * Draws the publish button (item_form_publish); any two forms are the same row.
 */
class PublishFormCU(override val handler: PublishFormHandler) : CompositeUnit {
    override val clazz: Class<*> = PublishForm::class.java
    override val layoutId: Int = R.layout.item_form_publish
    override val compare: (Any, Any) -> Boolean = { f, s -> f is PublishForm && s is PublishForm }
}
