/*
 * Pairs the PopularTitle model class with the item_popular_title layout for a CompositeUnit list,
 * and takes no click handler.
 */
package com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.addproduct.presentation.dialogs.manufacture.presentation.models.PopularTitle

class PopularTitleCU : CompositeUnit {

    override val clazz: Class<*>
        get() = PopularTitle::class.java

    override val layoutId: Int
        get() = R.layout.item_popular_title

    /**
     * Returns false here; the other units in this package do not override binding.
     */
    override val binding: Boolean
        get() = false

}
