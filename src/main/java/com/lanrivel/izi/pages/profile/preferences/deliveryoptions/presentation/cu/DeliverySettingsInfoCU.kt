/*
 * Registers the DeliverySettingsInfo item with its own layout and with binding switched off.
 */
package com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.cu

import com.lanrivel.izi.R
import com.lanrivel.izi.cu.base.CompositeUnit
import com.lanrivel.izi.pages.profile.preferences.deliveryoptions.presentation.models.DeliverySettingsInfo

class DeliverySettingsInfoCU : CompositeUnit {

    override val binding: Boolean = false

    override val clazz: Class<*> = DeliverySettingsInfo::class.java

    override val layoutId: Int = R.layout.item_delivery_settings_info

    /**
     * Any two items compare as equal, so the info entry is always treated as one stable item.
     */
    override val compare: (Any, Any) -> Boolean = { _, _ -> true }

}
