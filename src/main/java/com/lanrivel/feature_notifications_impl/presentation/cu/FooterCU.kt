/*
 * Pairs the empty Footer model with the item_notification_footer layout; unlike the other two
 * units, it sets binding to false.
 */
package com.lanrivel.feature_notifications_impl.presentation.cu

import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.feature_notifications_impl.presentation.models.Footer

internal class FooterCU : com.lanrivel.izi.cu.base.CompositeUnit {
    override val clazz: Class<*> = Footer::class.java
    override val layoutId: Int = R.layout.item_notification_footer
    override val binding: Boolean = false
}
