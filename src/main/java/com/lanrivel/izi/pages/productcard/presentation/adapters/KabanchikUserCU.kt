/*
 * Pairs the KabanchikUser model class with the item_product_user_kabanchik layout and overrides
 * nothing else of CompositeUnit.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.models.KabanchikUser

class KabanchikUserCU : CompositeUnit {
    override val clazz: Class<*> get() =  KabanchikUser::class.java
    override val layoutId: Int get() = R.layout.item_product_user_kabanchik
}
