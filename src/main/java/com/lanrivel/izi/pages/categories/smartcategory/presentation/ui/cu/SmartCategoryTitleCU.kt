/*
 * Binds the SmartCatTitle data class to the item_smart_category_title layout through the clazz and
 * layoutId properties of CompositeUnit.
 */
package com.lanrivel.izi.pages.categories.smartcategory.presentation.ui.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.categories.smartcategory.data.SmartCatTitle

class SmartCategoryTitleCU : CompositeUnit {
    override val clazz: Class<*> get() = SmartCatTitle::class.java
    override val layoutId: Int get() = R.layout.item_smart_category_title
}
