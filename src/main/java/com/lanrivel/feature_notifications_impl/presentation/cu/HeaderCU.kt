/*
 * Pairs Header with the item_notification_header layout and exposes the HeaderHandler given to the
 * constructor; the settings fragment passes its view model, which must therefore implement that
 * interface.
 */
package com.lanrivel.feature_notifications_impl.presentation.cu

import com.lanrivel.feature_notifications_impl.R
import com.lanrivel.feature_notifications_impl.presentation.handlers.HeaderHandler
import com.lanrivel.feature_notifications_impl.presentation.models.Header

internal class HeaderCU(
    override val handler: HeaderHandler
) : com.lanrivel.izi.cu.base.CompositeUnit {
    override val clazz: Class<*> = Header::class.java
    override val layoutId: Int = R.layout.item_notification_header
}
