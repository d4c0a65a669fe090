/*
 * Adapter unit for the managing card's short seller row. It draws SimplifiedUser with
 * item_product_user_simplified and shares ProductUserHandler with the full row.
 */
package com.lanrivel.izi.pages.productcard.presentation.adapters

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.productcard.presentation.handlers.ProductUserHandler
import com.lanrivel.izi.pages.productcard.presentation.models.SimplifiedUser

class SimplifiedUserCU(override val handler: ProductUserHandler) : CompositeUnit {
    override val clazz: Class<*> = SimplifiedUser::class.java
    override val layoutId: Int = R.layout.item_product_user_simplified
}
