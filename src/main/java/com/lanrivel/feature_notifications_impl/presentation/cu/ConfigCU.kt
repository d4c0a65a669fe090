/*
 * Pairs the ConfigUI model type with the item_notification_config layout as one unit for the
 * settings list adapter.
 */
package com.lanrivel.feature_notifications_impl.presentation.cu

import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.feature_notifications_impl.presentation.models.ConfigUI

internal class ConfigCU : com.lanrivel.izi.cu.base.CompositeUnit {
    override val clazz: Class<*> = ConfigUI::class.java
    override val layoutId: Int = R.layout.item_notification_config
}
