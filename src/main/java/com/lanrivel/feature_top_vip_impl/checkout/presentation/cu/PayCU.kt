/*
 * Shows a Pay model with the item_pay layout and exposes the given PayHandler through the
 * overridden handler property.
 */
package com.lanrivel.feature_top_vip_impl.checkout.presentation.cu

import com.lanrivel.feature_top_vip_impl.R
import com.lanrivel.feature_top_vip_impl.checkout.models.Pay
import com.lanrivel.feature_top_vip_impl.checkout.presentation.handler.PayHandler
import com.lanrivel.izi.cu.base.CompositeUnit

internal class PayCU(
    override val handler: PayHandler
) : CompositeUnit {

    override val clazz: Class<*> = Pay::class.java

    override val layoutId: Int = R.layout.item_pay

    /**
     * Matches only when both arguments are Pay and equal, so a Pay never matches another model
     * type.
     */
    override val compare: (Any, Any) -> Boolean
        get() = { f, s ->
            f is Pay && s is Pay && f == s
        }
}
